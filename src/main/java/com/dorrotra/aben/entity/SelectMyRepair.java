/*
 * Holds one reply listing entries as DataBean items after the int code and message. getData
 * returns the stored list itself, which is null until set.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Advice and complaints of the user, one page per request.
 */
public class SelectMyRepair {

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
         * An entry carries an int id, two strings and a long createdtime.
         */
        private int id;
        /**
         * typeString is a String, so an entry's type is held here as text, not as a number code.
         */
        private String typeString;
        private String repairInfo;
        private long createdtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeString() {
            return typeString;
        }

        public void setTypeString(String typeString) {
            this.typeString = typeString;
        }

        public String getRepairInfo() {
            return repairInfo;
        }

        public void setRepairInfo(String repairInfo) {
            this.repairInfo = repairInfo;
        }

        public long getCreatedtime() {
            return createdtime;
        }
    }
}
