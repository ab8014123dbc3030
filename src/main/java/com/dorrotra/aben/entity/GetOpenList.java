/*
 * Carries the user's door-open records with a status code and message. Each DataBean gives the
 * time of an opening, the kind of place, the place itself and an icon link. Nothing here sorts the
 * rows or checks their fields.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Door-open records of the user.
 */
public class GetOpenList {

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
         * A long, wide enough for a millisecond timestamp. The class does no formatting, so the
         * view must turn it into a date.
         */
        private long opentime;
        /**
         * placetype is text, not a code, so it can be shown as it is.
         */
        private String placetype;
        private String place;
        /**
         * Icon of the kind of door.
         */
        private String picurl;

        public long getOpentime() {
            return opentime;
        }

        public void setOpentime(long opentime) {
            this.opentime = opentime;
        }

        public String getPlacetype() {
            return placetype;
        }

        public void setPlacetype(String placetype) {
            this.placetype = placetype;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
