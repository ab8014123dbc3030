/*
 * Holds a response whose payload is a single record: an integer rating, text content, a creation
 * time, an order number and a user id. Every accessor reads or writes its field directly, and each
 * class runs its static block once, when that class is first initialized.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Six fields give twelve accessors, and with the constructor that makes thirteen members,
     * matching the thirteen ids its static block passes.
     */
    public static class DataBean {
        /**
         * A primitive int, so an unset rating reads 0 rather than null.
         */
        private int evaluatenum;
        private int id;
        private String evaluatecontent;
        /**
         * A long, so it can carry values beyond the int range. It reads 0 when never set.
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

        public int getEvaluatenum() {
            return evaluatenum;
        }

        public void setEvaluatenum(int evaluatenum) {
            this.evaluatenum = evaluatenum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEvaluatecontent() {
            return evaluatecontent;
        }

        public void setEvaluatecontent(String evaluatecontent) {
            this.evaluatecontent = evaluatecontent;
        }

        public long getCreatedtime() {
            return createdtime;
        }

        public void setCreatedtime(long createdtime) {
            this.createdtime = createdtime;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
