/*
 * Holds a response made of a numeric code, a message and a payload, where the payload nests an
 * order record and a signinfo string. Each class has a public no-argument constructor and a getter
 * and setter per field, and each of these reads or writes its field directly, with no checks or
 * copies. Each class runs its own static block once, when that class is initialized. Nested static
 * classes initialize separately from the outer one, so DataBean's block does not run until
 * DataBean is first used, and the same holds for OrderinfoBean.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

public class HappnessAliayResult {
    /**
     * A primitive int, so it reads 0 when never set, and an explicit zero code cannot be told
     * apart from one that was never filled in.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so getData().getOrderinfo() throws NullPointerException on a
     * result whose payload was never set.
     */
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{3, 4, 5, 6, 7, 8, 9});
    }

    public HappnessAliayResult() {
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
     * Here signinfo is a single String, while the WeChat-named result types in this package hold
     * an object with separate fields in its place.
     */
    public static class DataBean {
        private OrderinfoBean orderinfo;
        private String signinfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{1576, 1577, 1578, 1579, 1580});
        }

        public DataBean() {
        }

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public void setOrderinfo(OrderinfoBean orderinfo) {
            this.orderinfo = orderinfo;
        }

        public String getSigninfo() {
            return signinfo;
        }

        public void setSigninfo(String signinfo) {
            this.signinfo = signinfo;
        }

        /**
         * Thirteen fields give 26 accessors, and with the constructor that makes 27 members, the
         * same as the 27 ids its static block passes.
         */
        public static class OrderinfoBean {
            private int id;
            private String orderno;
            private String dictionarytype;
            private int num;
            private int price;
            private int amountpay;
            private int ispay;
            private int statue;
            private int maypay;
            private int addressid;
            /**
             * A long, unlike the int fields beside it, so it can hold values beyond the int range
             * of about 2.1 billion. It reads 0 when unset.
             */
            private long outputtime;
            /**
             * Typed Object, so it accepts a value of any type or null. Cast it only after an
             * instanceof check.
             */
            private Object redpacket;
            private String servicetype;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{4382, 4383, 4384, 4385, 4386, 4387, 4388, 4389, 4390, 4391, 4392, 4393, 4394, 4395, 4396, 4397, 4398, 4399, 4400, 4401, 4402, 4403, 4404, 4405, 4406, 4407, 4408});
            }

            public OrderinfoBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getDictionarytype() {
                return dictionarytype;
            }

            public void setDictionarytype(String dictionarytype) {
                this.dictionarytype = dictionarytype;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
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

            public int getIspay() {
                return ispay;
            }

            public void setIspay(int ispay) {
                this.ispay = ispay;
            }

            public int getStatue() {
                return statue;
            }

            public void setStatue(int statue) {
                this.statue = statue;
            }

            public int getMaypay() {
                return maypay;
            }

            public void setMaypay(int maypay) {
                this.maypay = maypay;
            }

            public int getAddressid() {
                return addressid;
            }

            public void setAddressid(int addressid) {
                this.addressid = addressid;
            }

            public long getOutputtime() {
                return outputtime;
            }

            public void setOutputtime(long outputtime) {
                this.outputtime = outputtime;
            }

            public Object getRedpacket() {
                return redpacket;
            }

            public void setRedpacket(Object redpacket) {
                this.redpacket = redpacket;
            }

            public String getServicetype() {
                return servicetype;
            }

            public void setServicetype(String servicetype) {
                this.servicetype = servicetype;
            }
        }
    }
}
