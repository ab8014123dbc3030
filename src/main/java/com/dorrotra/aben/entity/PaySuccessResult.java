package com.dorrotra.aben.entity;

import com.ali.fixHelper;

public class PaySuccessResult {

    /**
     * A String code, as in PacketList, so compare it as text rather than as a number.
     */
    private String code;
    private DataBean data;
    private String message;

    static {
        fixHelper.fixfunc(new int[]{13843, 13844, 13845, 13846, 13847, 13848, 13849});
    }

    public String getCode() {
        return code;
    }

    public native void setCode(String code);

    public DataBean getData() {
        return data;
    }

    public native void setData(DataBean data);

    public String getMessage() {
        return message;
    }

    public native void setMessage(String message);

    public static class DataBean {

        /**
         * The only field of DataBean. It stays null until assigned.
         */
        private String giftUrl;

        static {
            fixHelper.fixfunc(new int[]{6095, 6096, 6097});
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public native void setGiftUrl(String giftUrl);
    }
}
