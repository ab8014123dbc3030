package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

/**
 * Response holder whose data is a list of DataBean groups and whose code is a String. The list is
 * null until set, so check it before iterating.
 */
public class HomeDeractor {
    private String code;
    private String message;
    private List<DataBean> data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{6959, 6960, 6961, 6962, 6963, 6964, 6965});
    }

    public HomeDeractor() {
    }

    public native String getCode();

    public native void setCode(String code);

    public native String getMessage();

    public native void setMessage(String message);

    public native List<DataBean> getData();

    public native void setData(List<DataBean> data);

    /**
     * Seven ids: three fields give six accessors, plus the constructor.
     */
    public static class DataBean {
        private String key;
        private String keyName;
        /**
         * value is a nested list, so each group holds zero or more ValueBean items. An empty list
         * and null are different states.
         */
        private List<ValueBean> value;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{12739, 12740, 12741, 12742, 12743, 12744, 12745});
        }

        public DataBean() {
        }

        public native String getKey();

        public native void setKey(String key);

        public native String getKeyName();

        public native void setKeyName(String keyName);

        public native List<ValueBean> getValue();

        public native void setValue(List<ValueBean> value);

        /**
         * Nineteen fields give 38 native accessors, which with the constructor are the 39 ids in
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
             * lastchangtime and createdtime are longs while the manager ids beside them are ints.
             * Narrowing the times would truncate values above 2147483647.
             */
            private long lastchangtime;
            private int createdmanager;
            private long createdtime;
            private int category;
            /**
             * row and col are plain ints, so an absent value reads as 0, the same as a real 0.
             */
            private int row;
            private int col;
            /**
             * useRedpacket and isWebView are int flags, not booleans, so test the value directly.
             * Like row and col, they read 0 when absent.
             */
            private int useRedpacket;
            /**
             * The medium, small and large picture URLs and picurl are separate strings. Any of
             * them may be null while the others are set.
             */
            private String mediumPicUrl;
            private String smallPicUrl;
            private String largePicUrl;
            private String webUrl;
            private int isWebView;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{7086, 7087, 7088, 7089, 7090, 7091, 7092, 7093, 7094, 7095, 7096, 7097, 7098, 7099, 7100, 7101, 7102, 7103, 7104, 7105, 7106, 7107, 7108, 7109, 7110, 7111, 7112, 7113, 7114, 7115, 7116, 7117, 7118, 7119, 7120, 7121, 7122, 7123, 7124});
            }

            public ValueBean() {
            }

            public native int getId();

            public native void setId(int id);

            public native int getVillage();

            public native void setVillage(int village);

            public native String getPicurl();

            public native void setPicurl(String picurl);

            public native String getBlissname();

            public native void setBlissname(String blissname);

            public native String getType();

            public native void setType(String type);

            public native String getDescription();

            public native void setDescription(String description);

            public native int getLastchangmanager();

            public native void setLastchangmanager(int lastchangmanager);

            public native long getLastchangtime();

            public native void setLastchangtime(long lastchangtime);

            public native int getCreatedmanager();

            public native void setCreatedmanager(int createdmanager);

            public native long getCreatedtime();

            public native void setCreatedtime(long createdtime);

            public native int getCategory();

            public native void setCategory(int category);

            public native int getRow();

            public native void setRow(int row);

            public native int getCol();

            public native void setCol(int col);

            public native int getUseRedpacket();

            public native void setUseRedpacket(int useRedpacket);

            public native String getMediumPicUrl();

            public native void setMediumPicUrl(String mediumPicUrl);

            public native String getSmallPicUrl();

            public native void setSmallPicUrl(String smallPicUrl);

            public native String getLargePicUrl();

            public native void setLargePicUrl(String largePicUrl);

            public native String getWebUrl();

            public native void setWebUrl(String webUrl);

            public native int getIsWebView();

            public native void setIsWebView(int isWebView);
        }
    }
}
