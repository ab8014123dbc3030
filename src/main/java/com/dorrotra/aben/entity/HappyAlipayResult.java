/*
 * Holds a response with a string code, a message and a payload that nests an order record and a
 * signinfo string. It has the same shape as HappnessAliayResult, except that code is a String
 * rather than an int, so an absent code reads null here instead of 0. All accessors read or write
 * fields directly. Each class runs its static block once, when that class is first initialized,
 * and nested classes initialize separately from the outer one.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

public class HappyAlipayResult {
    /**
     * A String, so compare it with equals rather than ==, and check for null first, since it stays
     * null when never set.
     */
    private String code;
    private String message;
    /**
     * Null until set, so chained calls such as getData().getSigninfo() need a null check on the
     * payload first.
     */
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{14132, 14133, 14134, 14135, 14136, 14137, 14138});
    }

    public HappyAlipayResult() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
     * Two fields give four accessors, and with the constructor that makes five members, matching
     * the five ids in its static block.
     */
    public static class DataBean {
        private OrderinfoBean orderinfo;
        /**
         * One String, not the object of separate fields that the WeChat-named result types hold
         * here.
         */
        private String signinfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{8331, 8332, 8333, 8334, 8335});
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
         * Thirteen fields give 26 accessors, which with the constructor are the 27 ids in
         * the static block. The fields match the OrderinfoBean of HappnessAliayResult.
         */
        public static class OrderinfoBean {
            private int id;
            private String orderno;
            private String dictionarytype;
            /**
             * num is an int here but a String in the order records of HappnessRmbResult and
             * HappnessWechatResult.
             */
            private int num;
            private int price;
            private int amountpay;
            private int ispay;
            private int statue;
            private int maypay;
            private int addressid;
            /**
             * A long while the fields beside it are ints, so it holds values beyond the int range.
             * It reads 0 when unset.
             */
            private long outputtime;
            /**
             * Typed Object, so it can hold a value of any type or null. Check with instanceof
             * before casting.
             */
            private Object redpacket;
            private String servicetype;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{7739, 7740, 7741, 7742, 7743, 7744, 7745, 7746, 7747, 7748, 7749, 7750, 7751, 7752, 7753, 7754, 7755, 7756, 7757, 7758, 7759, 7760, 7761, 7762, 7763, 7764, 7765});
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
