/*
 * Holds one reply listing the user's addresses as DataBean items after the int code and message.
 * getData returns the stored list itself, which is null until set.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Addresses of the user.
 */
public class SelectLocation {

    private int code;
    private String message;
    private List<DataBean> data;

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

    public static class DataBean {

        /**
         * id is an int and createdtime a long. A null title or content means that field was never
         * set.
         */
        private int id;
        /**
         * The community; content holds the building and home.
         */
        private String title;
        private String content;
        private long createdtime;
        /**
         * identytype has the same name and int type as IdentySelect.DataBean.identytype, and it
         * reads 0 until set.
         */
        private int identytype;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatedtime() {
            return createdtime;
        }

        public void setCreatedtime(long createdtime) {
            this.createdtime = createdtime;
        }

        public int getIdentytype() {
            return identytype;
        }

        public void setIdentytype(int identytype) {
            this.identytype = identytype;
        }
    }
}
