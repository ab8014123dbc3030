/*
 * Models a response carrying an int code, a message and one DataBean of summary values: datecount
 * as a String, plus account, rpacketcount and price as ints. No method computes anything; each
 * getter returns its field and each setter overwrites it. The static blocks call fixHelper.fixfunc
 * once as each class is initialized.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

public class OverMessage {

    private int code;
    private String message;
    /**
     * Holds one summary object rather than a list; it reads null until setData is called.
     */
    private DataBean data;

    static {
        fixHelper.fixfunc(new int[]{914, 915, 916, 917, 918, 919, 920});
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

    public static class DataBean {

        /**
         * datecount is kept as a String, not a number, so any counting, parsing or arithmetic on
         * it is left to the caller.
         */
        private String datecount;
        private int account;
        private int rpacketcount;
        /**
         * account, rpacketcount and price are ints that default to 0, so an unset value cannot be
         * told apart from a real zero.
         */
        private int price;

        static {
            fixHelper.fixfunc(new int[]{9810, 9811, 9812, 9813, 9814, 9815, 9816, 9817, 9818});
        }

        public String getDatecount() {
            return datecount;
        }

        public void setDatecount(String datecount) {
            this.datecount = datecount;
        }

        public int getAccount() {
            return account;
        }

        public void setAccount(int account) {
            this.account = account;
        }

        public int getRpacketcount() {
            return rpacketcount;
        }

        public void setRpacketcount(int rpacketcount) {
            this.rpacketcount = rpacketcount;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
