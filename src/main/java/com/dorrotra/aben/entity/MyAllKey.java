/*
 * Holds one reply with the user's keys as a list of DataBean groups, each pairing a gardenname
 * string with its own list of ResultBean keys. Reaching one key takes two steps: a group from
 * getData, then a key from that group's getResult. Every list is null until set, and getters
 * return the stored lists, not copies.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * The user's door keys, grouped by community.
 */
public class MyAllKey {

    private int code;
    private String message;
    /**
     * A null list and an empty one differ: null means data was never set, and getData().size()
     * then throws NullPointerException.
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

    /**
     * The keys of one community.
     */
    public static class DataBean {

        /**
         * gardenname is the group's only label, and nothing in this class ties it to a key's
         * villageid.
         */
        private String gardenname;
        private List<ResultBean> result;

        public String getGardenname() {
            return gardenname;
        }

        public void setGardenname(String gardenname) {
            this.gardenname = gardenname;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One key. It is also kept as JSON in the preferences, so the door opens without the network.
         */
        public static class ResultBean {

            /**
             * lockid, villageid and buildid are the same three int ids, in the same order, that
             * UpOpenRecord's constructor takes as its first three arguments.
             */
            private int lockid;
            /**
             * The string deviceid and the int lockid are two separate values for the lock, and
             * this class derives neither from the other.
             */
            private String deviceid;
            private String openpwd;
            private int villageid;
            private int buildid;
            /**
             * lockname and locktype are both strings, so a lock's type is held as text, not as a
             * number code.
             */
            private String lockname;
            private String locktype;
            /**
             * Icon of the kind of lock.
             */
            private String picurl;
            /**
             * Time the key stops being valid.
             */
            private long endtime;

            public int getLockid() {
                return lockid;
            }

            public void setLockid(int lockid) {
                this.lockid = lockid;
            }

            public String getDeviceid() {
                return deviceid;
            }

            public void setDeviceid(String deviceid) {
                this.deviceid = deviceid;
            }

            public String getOpenpwd() {
                return openpwd;
            }

            public void setOpenpwd(String openpwd) {
                this.openpwd = openpwd;
            }

            public int getVillageid() {
                return villageid;
            }

            public void setVillageid(int villageid) {
                this.villageid = villageid;
            }

            public int getBuildid() {
                return buildid;
            }

            public void setBuildid(int buildid) {
                this.buildid = buildid;
            }

            public String getLockname() {
                return lockname;
            }

            public void setLockname(String lockname) {
                this.lockname = lockname;
            }

            public String getLocktype() {
                return locktype;
            }

            public void setLocktype(String locktype) {
                this.locktype = locktype;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }
        }
    }
}
