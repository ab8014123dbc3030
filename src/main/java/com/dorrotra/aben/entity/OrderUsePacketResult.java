/*
 * Models a response holding an int code, a message and a single DataBean with two int amounts,
 * amountPay and redpacketMoney. Every accessor reads or writes its field directly, with no checks,
 * and each class runs its fixHelper.fixfunc static block once when first initialized.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

public class OrderUsePacketResult {

    private int code;
    private String message;
    /**
     * A single object, not a list, and null until setData runs, so callers must check it before
     * reading either amount.
     */
    private DataBean data;

    static {
        fixHelper.fixfunc(new int[]{5713, 5714, 5715, 5716, 5717, 5718, 5719});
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

        private int amountPay;
        /**
         * Both amounts are whole ints with no unit conversion here; a never-set amount reads 0.
         */
        private int redpacketMoney;

        static {
            fixHelper.fixfunc(new int[]{14258, 14259, 14260, 14261, 14262});
        }

        public int getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(int amountPay) {
            this.amountPay = amountPay;
        }

        public int getRedpacketMoney() {
            return redpacketMoney;
        }

        public void setRedpacketMoney(int redpacketMoney) {
            this.redpacketMoney = redpacketMoney;
        }
    }
}
