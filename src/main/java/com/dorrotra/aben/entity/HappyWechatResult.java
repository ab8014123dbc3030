/*
 * Holds a response with a string code, a message and a payload that nests an order record and a
 * block of seven signing strings. The order record has the thirteen fields of the Alipay-named
 * results, not the twenty-one of HappnessWechatResult. The signing block matches
 * HappnessWechatResult's except for field order, which Gson does not use when matching keys. Each
 * accessor reads or writes its field directly, and each class runs its own static block once, when
 * that class is initialized.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;

public class HappyWechatResult {
    /**
     * A String here, unlike in HappnessWechatResult. Gson stores a JSON number in it as text, and
     * it stays null if the key is absent.
     */
    private String code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{7727, 7728, 7729, 7730, 7731, 7732, 7733});
    }

    public HappyWechatResult() {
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

    public static class DataBean {
        private OrderinfoBean orderinfo;
        /**
         * An object of separate fields. A payload that carries signinfo as a plain JSON string
         * makes Gson fail with a syntax error on this type.
         */
        private SigninfoBean signinfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{13560, 13561, 13562, 13563, 13564});
        }

        public DataBean() {
        }

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public void setOrderinfo(OrderinfoBean orderinfo) {
            this.orderinfo = orderinfo;
        }

        public SigninfoBean getSigninfo() {
            return signinfo;
        }

        public void setSigninfo(SigninfoBean signinfo) {
            this.signinfo = signinfo;
        }

        /**
         * Thirteen fields give twenty-six accessors, and with the constructor that makes
         * twenty-seven members, matching the twenty-seven ids in its static block.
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
             * A long, so a timestamp beyond the int range fits. It stays 0 when the key is absent.
             */
            private long outputtime;
            /**
             * Typed Object, so Gson fills it with null, a String, a Double, a List or a Map
             * according to the JSON. Check the type before casting.
             */
            private Object redpacket;
            private String servicetype;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{10707, 10708, 10709, 10710, 10711, 10712, 10713, 10714, 10715, 10716, 10717, 10718, 10719, 10720, 10721, 10722, 10723, 10724, 10725, 10726, 10727, 10728, 10729, 10730, 10731, 10732, 10733});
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

        /**
         * Seven String fields give fourteen accessors, and with the constructor that makes fifteen
         * members, matching the fifteen ids in its static block.
         */
        public static class SigninfoBean {
            private String appid;
            private String noncestr;
            private String partnerid;
            private String prepayid;
            /**
             * Java reserves package as a keyword, so the field is named packageX, and this
             * annotation maps it to the JSON key package. Without the annotation, Gson would look
             * for packageX instead and leave the field null.
             */
            @SerializedName("package")
            private String packageX;
            /**
             * Held as a String, so a numeric timestamp arrives as its text, without conversion.
             */
            private String timestamp;
            private String sign;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{12829, 12830, 12831, 12832, 12833, 12834, 12835, 12836, 12837, 12838, 12839, 12840, 12841, 12842, 12843});
            }

            public SigninfoBean() {
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
