/*
 * Models a response with a String code, a message and one DataBean holding only a giftUrl String.
 * Accessors store and return values unchanged, and each class calls fixHelper.fixfunc once in a
 * static block on first initialization.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

public class PaySuccessResult {

    private String code;
    /**
     * Null until setData runs, in which case there is no giftUrl to read.
     */
    private DataBean data;
    private String message;

    static {
        fixHelper.fixfunc(new int[]{13843, 13844, 13845, 13846, 13847, 13848, 13849});
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Stored as given; nothing here checks that it is non-empty or well formed.
         */
        private String giftUrl;

        static {
            fixHelper.fixfunc(new int[]{6095, 6096, 6097});
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }
    }
}
