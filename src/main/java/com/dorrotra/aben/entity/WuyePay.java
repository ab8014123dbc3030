/*
 * Holds a server reply as an int code, a String message and a list of DataBean entries. Each
 * DataBean is a plain set of eleven fields with a getter and setter per field. Neither class
 * checks, converts or computes anything: values are only stored and handed back, so whatever fills
 * them decides their content. Both classes keep a public no-argument constructor, so they can be
 * created empty and filled through the setters.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

/**
 * Response wrapper holding a result code, a message and a list of DataBean entries.
 */
public class WuyePay {

    /**
     * Primitive, so it reads 0 until setCode is called.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called. getData returns this same list reference, so changes made
     * through either the setter's caller or the getter's caller show up in both.
     */
    private List<DataBean> data;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{253, 254, 255, 256, 257, 258, 259});
    }

    public WuyePay() {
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

    /**
     * Static nested class, so a DataBean can be created without a WuyePay instance.
     */
    public static class DataBean {

        /**
         * Typed as Object, so any value can be stored here and a caller must check its runtime
         * type before using it.
         */
        private Object address;
        /**
         * An int rather than a boolean, and no allowed range is enforced here.
         */
        private int ispay;
        private String introduce;
        /**
         * Whole-number int; nothing here fixes its unit.
         */
        private int paymoney;
        private String title;
        private int addressid;
        private String orderno;
        private int id;
        /**
         * A long, unlike the int fields. Like them it defaults to 0, while the String and Object
         * fields default to null.
         */
        private long outputtime;
        private String payunit;
        private String paymenttypeStr;

        static {
            // Binds the native methods of this class to their implementations.
            fixHelper.fixfunc(new int[]{5245, 5246, 5247, 5248, 5249, 5250, 5251, 5252, 5253, 5254, 5255, 5256, 5257,
                    5258, 5259, 5260, 5261, 5262, 5263, 5264, 5265, 5266, 5267});
        }

        public DataBean() {
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public int getIspay() {
            return ispay;
        }

        public void setIspay(int ispay) {
            this.ispay = ispay;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(int paymoney) {
            this.paymoney = paymoney;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getAddressid() {
            return addressid;
        }

        public void setAddressid(int addressid) {
            this.addressid = addressid;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getOutputtime() {
            return outputtime;
        }

        public void setOutputtime(long outputtime) {
            this.outputtime = outputtime;
        }

        public String getPayunit() {
            return payunit;
        }

        public void setPayunit(String payunit) {
            this.payunit = payunit;
        }

        public String getPaymenttypeStr() {
            return paymenttypeStr;
        }

        public void setPaymenttypeStr(String paymenttypeStr) {
            this.paymenttypeStr = paymenttypeStr;
        }
    }
}
