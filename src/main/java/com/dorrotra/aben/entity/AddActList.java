/*
 * Holds one page of activities as returned for a request: a status code, a message and the rows in
 * data. Each row is a DataBean with the text, links, time window, sign-up count and check-in flag
 * of one activity. The class only stores values through getters and setters and checks nothing, so
 * every field keeps its Java default (0 or null) until it is set.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Activity list, one page per request; the same rows serve all activities and my activities.
 */
public class AddActList {

    private int code;
    private String message;
    /**
     * Stays null until setData is called, so code that walks the rows must check it first.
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

        private int id;
        private String title;
        private String content;
        private String picurl;
        private String url;
        /**
         * starttime and endtime are longs, wide enough for millisecond timestamps. Nothing here
         * converts them or checks that starttime comes before endtime.
         */
        private long starttime;
        private long endtime;
        /**
         * 0 not started, 1 under way, 2 over; picks the tab image of the row.
         */
        private int state;
        /**
         * How many people have signed up.
         */
        private int number;
        /**
         * An int flag, 1 once the user has checked in at the activity.
         */
        private int ischeckin;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        /**
         * Returns the raw value. Nothing here keeps it within 0 to 2, so a row view needs a branch
         * for any other value.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * An int, not a boolean: test it against 1 rather than treating it as a truth value.
         */
        public int getIscheckin() {
            return ischeckin;
        }

        public void setIscheckin(int ischeckin) {
            this.ischeckin = ischeckin;
        }
    }
}
