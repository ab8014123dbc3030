/*
 * Holds one reply listing cars as DataBean items after the int code and message. data is null
 * until set, and getData returns the stored list itself.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Cars the user can choose for an order.
 */
public class SelectCarList {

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
         * id is the only number of a car; name, time, start and end are all strings.
         */
        private int id;
        private String name;
        /**
         * time is a String, not a long like createdtime in the other replies, so it must be parsed
         * before any comparison or arithmetic.
         */
        private String time;
        /**
         * Where the car starts and where it ends, as names.
         */
        private String start;
        private String end;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }
}
