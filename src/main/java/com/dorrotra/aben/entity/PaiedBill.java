/*
 * Models a response listing paid-bill entries, with an int code and a message. Each DataBean entry
 * stores paytime as a long, paymoney as an int, and address, pay type, pay unit, order number,
 * payment type and title as Strings. Accessors only read and assign fields, so entries keep
 * whatever values were set, and unset fields read 0 or null.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

/**
 * 已完成缴费
 */

public class PaiedBill {
    private int code;
    private String message;
    /**
     * Reads null until setData runs; a null list and an empty list are separate states a caller
     * must handle.
     */
    private List<DataBean> data;

    static {
        fixHelper.fixfunc(new int[]{2252, 2253, 2254, 2255, 2256, 2257, 2258});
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * paytime is a long returned as stored; formatting it as a date is left to the caller.
         */
        private long paytime;
        private String address;
        /**
         * payTypeStr and paymenttypeStr are separate Strings with near-identical names; each has
         * its own accessor pair, so setting one leaves the other unchanged.
         */
        private String payTypeStr;
        private String payunit;
        private String orderno;
        private String paymenttypeStr;
        private String title;
        /**
         * paymoney is a whole int, unlike the double paymoney in PayList's A1Bean, A3Bean and
         * A4Bean.
         */
        private int paymoney;

        static {
            fixHelper.fixfunc(new int[]{9702, 9703, 9704, 9705, 9706, 9707, 9708, 9709, 9710, 9711, 9712, 9713, 9714,
                    9715, 9716, 9717, 9718});
        }

        public long getPaytime() {
            return paytime;
        }

        public void setPaytime(long paytime) {
            this.paytime = paytime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPayTypeStr() {
            return payTypeStr;
        }

        public void setPayTypeStr(String payTypeStr) {
            this.payTypeStr = payTypeStr;
        }

        public String getPayunit() {
            return payunit;
        }

        public void setPayunit(String payunit) {
            this.payunit = payunit;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getPaymenttypeStr() {
            return paymenttypeStr;
        }

        public void setPaymenttypeStr(String paymenttypeStr) {
            this.paymenttypeStr = paymenttypeStr;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(int paymoney) {
            this.paymoney = paymoney;
        }
    }
}
