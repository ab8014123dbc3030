/*
 * Holds a response with a string code, a message and a list of groups. Each group carries a key, a
 * display name and a list of entries. Each entry has ids, names, image addresses in three sizes, a
 * grid row and column, flags and timestamps. The outer class and each nested class pair a public
 * no-argument constructor with a getter and setter per field that read or write the field
 * directly. Both lists are therefore held by reference, and the getters hand back the same list
 * objects the setters received. Each class runs its own static block once, when that class is
 * first initialized.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

public class HomeDeractor {
    private String code;
    private String message;
    /**
     * Null until set, so a caller should null-check it before iterating. getData returns this same
     * list, so changes a caller makes to it show up in the bean.
     */
    private List<DataBean> data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{6959, 6960, 6961, 6962, 6963, 6964, 6965});
    }

    public HomeDeractor() {
    }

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

    /**
     * Three fields give six accessors, and with the constructor that makes seven members, matching
     * the seven ids in its static block.
     */
    public static class DataBean {
        /**
         * Nothing here keeps keys unique, so two groups in the outer list may share a key, and
         * groups stay in the order they were given.
         */
        private String key;
        private String keyName;
        /**
         * Null until set. Its entries keep their given order and are not sorted here, not even by
         * row or col.
         */
        private List<ValueBean> value;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{12739, 12740, 12741, 12742, 12743, 12744, 12745});
        }

        public DataBean() {
        }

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

        /**
         * Nineteen fields give 38 accessors, which with the constructor are the 39 ids in
         * the static block.
         */
        public static class ValueBean {
            private int id;
            private int village;
            private String picurl;
            private String blissname;
            private String type;
            private String description;
            private int lastchangmanager;
            /**
             * lastchangtime and createdtime are longs, so values beyond the int range fit. Each
             * reads 0 when unset.
             */
            private long lastchangtime;
            private int createdmanager;
            private long createdtime;
            private int category;
            /**
             * row and col are plain ints with no range check. When unset, both read 0, which
             * cannot be told apart from a real row or column of 0.
             */
            private int row;
            private int col;
            /**
             * useRedpacket and isWebView are ints rather than booleans, so any int value is kept,
             * not just 0 and 1.
             */
            private int useRedpacket;
            /**
             * Three image addresses sit beside picurl. Each is a separate String, and any of them
             * may be null when unset.
             */
            private String mediumPicUrl;
            private String smallPicUrl;
            private String largePicUrl;
            /**
             * Stored as given; nothing here checks that it is a well-formed address.
             */
            private String webUrl;
            private int isWebView;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{7086, 7087, 7088, 7089, 7090, 7091, 7092, 7093, 7094, 7095, 7096, 7097, 7098, 7099, 7100, 7101, 7102, 7103, 7104, 7105, 7106, 7107, 7108, 7109, 7110, 7111, 7112, 7113, 7114, 7115, 7116, 7117, 7118, 7119, 7120, 7121, 7122, 7123, 7124});
            }

            public ValueBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getVillage() {
                return village;
            }

            public void setVillage(int village) {
                this.village = village;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getBlissname() {
                return blissname;
            }

            public void setBlissname(String blissname) {
                this.blissname = blissname;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getLastchangmanager() {
                return lastchangmanager;
            }

            public void setLastchangmanager(int lastchangmanager) {
                this.lastchangmanager = lastchangmanager;
            }

            public long getLastchangtime() {
                return lastchangtime;
            }

            public void setLastchangtime(long lastchangtime) {
                this.lastchangtime = lastchangtime;
            }

            public int getCreatedmanager() {
                return createdmanager;
            }

            public void setCreatedmanager(int createdmanager) {
                this.createdmanager = createdmanager;
            }

            public long getCreatedtime() {
                return createdtime;
            }

            public void setCreatedtime(long createdtime) {
                this.createdtime = createdtime;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public int getRow() {
                return row;
            }

            public void setRow(int row) {
                this.row = row;
            }

            public int getCol() {
                return col;
            }

            public void setCol(int col) {
                this.col = col;
            }

            public int getUseRedpacket() {
                return useRedpacket;
            }

            public void setUseRedpacket(int useRedpacket) {
                this.useRedpacket = useRedpacket;
            }

            public String getMediumPicUrl() {
                return mediumPicUrl;
            }

            public void setMediumPicUrl(String mediumPicUrl) {
                this.mediumPicUrl = mediumPicUrl;
            }

            public String getSmallPicUrl() {
                return smallPicUrl;
            }

            public void setSmallPicUrl(String smallPicUrl) {
                this.smallPicUrl = smallPicUrl;
            }

            public String getLargePicUrl() {
                return largePicUrl;
            }

            public void setLargePicUrl(String largePicUrl) {
                this.largePicUrl = largePicUrl;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public void setWebUrl(String webUrl) {
                this.webUrl = webUrl;
            }

            public int getIsWebView() {
                return isWebView;
            }

            public void setIsWebView(int isWebView) {
                this.isWebView = isWebView;
            }
        }
    }
}
