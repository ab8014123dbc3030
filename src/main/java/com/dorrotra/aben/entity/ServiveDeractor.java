/*
 * Holds one reply with the service tiles as a list of DataBean groups. Each group has a key, a
 * keyName and its own list of ValueBean tiles. Reaching a tile takes getData, then getValue on the
 * group. Unlike the other replies here, code is a String, not an int.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Service tiles by group, in the shape of HomeDeractor.
 */
public class ServiveDeractor {

    /**
     * Because code is a String, it is compared with equals, and a missing code reads null rather
     * than 0.
     */
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

        private String key;
        private String keyName;
        /**
         * value holds the whole list of a group's tiles. getValue returns that list itself, which
         * is null until set.
         */
        private List<ValueBean> value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public static class ValueBean {

            private String blissname;
            private String picurl;
            /**
             * category is an int and type is a String, so they classify a tile in two separate
             * ways, and neither is derived from the other.
             */
            private int category;
            private String type;

            public String getBlissname() {
                return blissname;
            }

            public void setBlissname(String blissname) {
                this.blissname = blissname;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
