package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

/**
 * 已完成缴费
 */

public class PaiedBill {
    /**
     * The code is an int here, unlike the String code in PacketList.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    static {
        fixHelper.fixfunc(new int[]{2252, 2253, 2254, 2255, 2256, 2257, 2258});
    }

    public int getCode() {
        return code;
    }

    public native void setCode(int code);

    public String getMessage() {
        return message;
    }

    public native void setMessage(String message);

    /**
     * Returns the stored list itself, or null if data was never assigned.
     */
    public List<DataBean> getData() {
        return data;
    }

    public native void setData(List<DataBean> data);

    public static class DataBean {

        /**
         * A long, so values past the int range fit.
         */
        private long paytime;
        /**
         * The address is a plain String here, not an address bean as in PayList.
         */
        private String address;
        private String payTypeStr;
        private String payunit;
        private String orderno;
        private String paymenttypeStr;
        private String title;
        /**
         * An int, so no fraction can be held. An unset value reads 0.
         */
        private int paymoney;

        static {
            fixHelper.fixfunc(new int[]{9702, 9703, 9704, 9705, 9706, 9707, 9708, 9709, 9710, 9711, 9712, 9713, 9714,
                    9715, 9716, 9717, 9718});
        }

        public long getPaytime() {
            return paytime;
        }

        public native void setPaytime(long paytime);

        public String getAddress() {
            return address;
        }

        public native void setAddress(String address);

        public String getPayTypeStr() {
            return payTypeStr;
        }

        public native void setPayTypeStr(String payTypeStr);

        public String getPayunit() {
            return payunit;
        }

        public native void setPayunit(String payunit);

        public String getOrderno() {
            return orderno;
        }

        public native void setOrderno(String orderno);

        public String getPaymenttypeStr() {
            return paymenttypeStr;
        }

        public native void setPaymenttypeStr(String paymenttypeStr);

        public String getTitle() {
            return title;
        }

        public native void setTitle(String title);

        public int getPaymoney() {
            return paymoney;
        }

        public native void setPaymoney(int paymoney);
    }
}
