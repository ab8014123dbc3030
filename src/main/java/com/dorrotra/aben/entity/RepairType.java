/*
 * Holds one reply listing the kinds of repair as DataBean items after the int code and message.
 * data is null until set, and getData returns the stored list itself.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Kinds of home repair.
 */
public class RepairType {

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

    /**
     * A kind carries an int id and three strings: title, content and picurl. Any string left unset
     * stays null.
     */
    public static class DataBean {

        /**
         * The list keeps the order in which it was set; nothing here sorts kinds by id.
         */
        private int id;
        private String title;
        private String content;
        private String picurl;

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

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
