/*
 * Models a response made of an int code, a message and a list of notice entries, each a DataBean
 * with creation, level, title, content, sending and read fields. Instances start empty: int and
 * long fields read 0 and reference fields read null until their setters run. Nothing in either
 * class checks, converts or derives a value. Loading either class first runs its static block,
 * which passes a fixed int array to fixHelper.fixfunc before any accessor can be used.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

/**
 * Holds an int code, a message and a list of notices. Every accessor reads or writes its field
 * directly.
 */
public class NoticeContent {

    private int code;
    private String message;
    /**
     * The list reference is stored exactly as passed to setData, with no copy, so adding to or
     * removing from the list returned by getData changes this object's contents; it reads null
     * until setData runs.
     */
    private List<DataBean> data;

    static {
        // Runs once, at class initialization, so it has finished before any NoticeContent
        // constructor or accessor executes.
        fixHelper.fixfunc(new int[]{1331, 1332, 1333, 1334, 1335, 1336, 1337});
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so entries can be created and filled without any NoticeContent
     * instance and then placed in the outer list.
     */
    public static class DataBean {

        /**
         * createdtime is a long and is returned as stored; no date conversion happens in this
         * class.
         */
        private long createdtime;
        private int level;
        private int id;
        private int createdmanager;
        private String title;
        /**
         * lastchangtime and lastchangmanager are typed Object, so they accept any value and read
         * null until set, and a caller must check the runtime type before treating either as a
         * time or an id.
         */
        private Object lastchangtime;
        private Object lastchangmanager;
        private String content;
        private String sendaddress;
        /**
         * sendtype and isread are plain ints with no range check; any int is accepted and an unset
         * one reads 0.
         */
        private int sendtype;
        private int isread;
        private String url;

        static {
            // DataBean is initialized separately from NoticeContent, so this block runs the first
            // time DataBean itself is used, not when the outer class loads.
            fixHelper.fixfunc(new int[]{5210, 5211, 5212, 5213, 5214, 5215, 5216, 5217, 5218, 5219, 5220, 5221, 5222,
                    5223, 5224, 5225, 5226, 5227, 5228, 5229, 5230, 5231, 5232, 5233, 5234});
        }

        public long getCreatedtime() {
            return createdtime;
        }

        public void setCreatedtime(long createdtime) {
            this.createdtime = createdtime;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCreatedmanager() {
            return createdmanager;
        }

        public void setCreatedmanager(int createdmanager) {
            this.createdmanager = createdmanager;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getLastchangtime() {
            return lastchangtime;
        }

        public void setLastchangtime(Object lastchangtime) {
            this.lastchangtime = lastchangtime;
        }

        public Object getLastchangmanager() {
            return lastchangmanager;
        }

        public void setLastchangmanager(Object lastchangmanager) {
            this.lastchangmanager = lastchangmanager;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSendaddress() {
            return sendaddress;
        }

        public void setSendaddress(String sendaddress) {
            this.sendaddress = sendaddress;
        }

        public int getSendtype() {
            return sendtype;
        }

        public void setSendtype(int sendtype) {
            this.sendtype = sendtype;
        }

        public int getIsread() {
            return isread;
        }

        public void setIsread(int isread) {
            this.isread = isread;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
