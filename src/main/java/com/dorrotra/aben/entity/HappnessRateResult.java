package com.dorrotra.aben.entity;

import com.ali.fixHelper;

/**
 * Response holder with a single DataBean rather than a list. code starts at 0 and data at null.
 */
public class HappnessRateResult {
    private int code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{3088, 3089, 3090, 3091, 3092, 3093, 3094});
    }

    public HappnessRateResult() {
    }

    public native int getCode();

    public native void setCode(int code);

    public native String getMessage();

    public native void setMessage(String message);

    public native DataBean getData();

    public native void setData(DataBean data);

    public static class DataBean {
        private int evaluatenum;
        private int id;
        private String evaluatecontent;
        /**
         * createdtime is a long while id and userid are ints. Keep it long, because values above
         * 2147483647 do not fit an int.
         */
        private long createdtime;
        private String orderno;
        private int userid;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{12062, 12063, 12064, 12065, 12066, 12067, 12068, 12069, 12070, 12071, 12072, 12073, 12074});
        }

        public DataBean() {
        }

        public native int getEvaluatenum();

        public native void setEvaluatenum(int evaluatenum);

        public native int getId();

        public native void setId(int id);

        public native String getEvaluatecontent();

        public native void setEvaluatecontent(String evaluatecontent);

        public native long getCreatedtime();

        public native void setCreatedtime(long createdtime);

        public native String getOrderno();

        public native void setOrderno(String orderno);

        public native int getUserid();

        public native void setUserid(int userid);
    }
}
