/*
 * Wraps a list of baby car videos, returned with a status code and message. Each row keeps only a
 * picture link and a title, with no id or video address.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Videos of the baby car service: a picture and a title each.
 */
public class BabyCarVideo {

    private int code;
    private String message;
    /**
     * Stays null until setData is called.
     */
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

        private String picurl;
        private String title;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
