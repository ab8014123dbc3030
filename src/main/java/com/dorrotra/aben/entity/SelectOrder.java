/*
 * Holds one reply listing orders as DataBean items after the int code and message. getData returns
 * the stored list itself, which is null until set. Each order keeps its number, name and picture
 * as strings and its creation time as a long. Its two amounts, status and grade are ints, and
 * statusStr is kept as text beside status.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * 开心管家 orders of the user, one page per request.
 */
public class SelectOrder {

    private int code;
    private String message;
    private List<DataBean> data;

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
         * orderno is a String, so it is compared with equals, not ==.
         */
        private String orderno;
        private String blissname;
        private String picurl;
        private long ordercreatetime;
        /**
         * price is the amount before any red packet, amountpay the amount due.
         */
        private int price;
        /**
         * The gap between the two amounts is what the red packet took off. For example, price 30
         * with amountpay 25 means 5 off, and equal values mean none. Both are ints, so no fraction
         * of a unit is kept.
         */
        private int amountpay;
        /**
         * 4 waiting to be confirmed, 5 to 8 over, 11 waiting for payment.
         */
        private int status;
        /**
         * statusStr is stored apart from status, and no code in this class keeps the two in step.
         */
        private String statusStr;
        /**
         * grade is an int and reads 0 until set.
         */
        private int grade;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getBlissname() {
            return blissname;
        }

        public void setBlissname(String blissname) {
            this.blissname = blissname;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public long getOrdercreatetime() {
            return ordercreatetime;
        }

        public void setOrdercreatetime(long ordercreatetime) {
            this.ordercreatetime = ordercreatetime;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getAmountpay() {
            return amountpay;
        }

        public void setAmountpay(int amountpay) {
            this.amountpay = amountpay;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }
    }
}
