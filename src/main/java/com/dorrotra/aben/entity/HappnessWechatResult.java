/*
 * Holds a response with a numeric code, a message and a payload that nests an order record and a
 * block of signing fields. The order record carries the same twenty-one fields as
 * HappnessRmbResult's DataBean. The signing block holds seven strings, and the Gson annotation
 * binds one of them to the JSON key package. Every accessor reads or writes its field directly
 * with no checks. Each of the four classes runs its own static block once, when that class is
 * first initialized, not when the outer class is.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;

public class HappnessWechatResult {
    /**
     * An int here, while the Happy-named results type code as a String. With Gson, a JSON number
     * or a quoted numeric string fills it, but a non-numeric string makes the parse fail.
     */
    private int code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{12789, 12790, 12791, 12792, 12793, 12794, 12795});
    }

    public HappnessWechatResult() {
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
        private OrderinfoBean orderinfo;
        /**
         * An object here, where the Alipay-named results hold signinfo as one String. With Gson, a
         * payload whose signinfo is a plain string fails to bind to this type.
         */
        private SigninfoBean signinfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{13635, 13636, 13637, 13638, 13639});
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
         * Twenty-one fields give forty-two accessors, and with the constructor that makes
         * forty-three members, matching the forty-three ids its static block passes.
         */
        public static class OrderinfoBean {
            private String date;
            private int address;
            private int price;
            private String num;
            /**
             * shuttle, businfo, rpacket, businfoname and rpacketmoney are typed Object. Gson fills
             * such fields with null, a String, a Double for any number, a List or a Map, depending
             * on the JSON, so cast only after checking the type.
             */
            private Object shuttle;
            private Object businfo;
            private Object rpacket;
            private Object businfoname;
            private Object rpacketmoney;
            private int id;
            private int user;
            private int paytype;
            private int ispaid;
            private int maypaid;
            private int amountpaid;
            /**
             * A long, so Gson can fill it with numbers beyond the int range. If the key is absent
             * from the JSON, it stays 0.
             */
            private long ordercreatetime;
            private String orderno;
            /**
             * Also typed Object, so a numeric time arrives from Gson as a Double rather than a
             * long.
             */
            private Object paidtime;
            private int archives;
            private String archivesname;
            private int blisstype;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{7312, 7313, 7314, 7315, 7316, 7317, 7318, 7319, 7320, 7321, 7322, 7323, 7324, 7325, 7326, 7327, 7328, 7329, 7330, 7331, 7332, 7333, 7334, 7335, 7336, 7337, 7338, 7339, 7340, 7341, 7342, 7343, 7344, 7345, 7346, 7347, 7348, 7349, 7350, 7351, 7352, 7353, 7354});
            }

            public OrderinfoBean() {
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getAddress() {
                return address;
            }

            public void setAddress(int address) {
                this.address = address;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public Object getShuttle() {
                return shuttle;
            }

            public void setShuttle(Object shuttle) {
                this.shuttle = shuttle;
            }

            public Object getBusinfo() {
                return businfo;
            }

            public void setBusinfo(Object businfo) {
                this.businfo = businfo;
            }

            public Object getRpacket() {
                return rpacket;
            }

            public void setRpacket(Object rpacket) {
                this.rpacket = rpacket;
            }

            public Object getBusinfoname() {
                return businfoname;
            }

            public void setBusinfoname(Object businfoname) {
                this.businfoname = businfoname;
            }

            public Object getRpacketmoney() {
                return rpacketmoney;
            }

            public void setRpacketmoney(Object rpacketmoney) {
                this.rpacketmoney = rpacketmoney;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser() {
                return user;
            }

            public void setUser(int user) {
                this.user = user;
            }

            public int getPaytype() {
                return paytype;
            }

            public void setPaytype(int paytype) {
                this.paytype = paytype;
            }

            public int getIspaid() {
                return ispaid;
            }

            public void setIspaid(int ispaid) {
                this.ispaid = ispaid;
            }

            public int getMaypaid() {
                return maypaid;
            }

            public void setMaypaid(int maypaid) {
                this.maypaid = maypaid;
            }

            public int getAmountpaid() {
                return amountpaid;
            }

            public void setAmountpaid(int amountpaid) {
                this.amountpaid = amountpaid;
            }

            public long getOrdercreatetime() {
                return ordercreatetime;
            }

            public void setOrdercreatetime(long ordercreatetime) {
                this.ordercreatetime = ordercreatetime;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public Object getPaidtime() {
                return paidtime;
            }

            public void setPaidtime(Object paidtime) {
                this.paidtime = paidtime;
            }

            public int getArchives() {
                return archives;
            }

            public void setArchives(int archives) {
                this.archives = archives;
            }

            public String getArchivesname() {
                return archivesname;
            }

            public void setArchivesname(String archivesname) {
                this.archivesname = archivesname;
            }

            public int getBlisstype() {
                return blisstype;
            }

            public void setBlisstype(int blisstype) {
                this.blisstype = blisstype;
            }
        }

        /**
         * Seven String fields give fourteen accessors, and with the constructor that makes fifteen
         * members, matching the fifteen ids in its static block.
         */
        public static class SigninfoBean {
            private String appid;
            private String noncestr;
            /**
             * package is a reserved word in Java, so the field takes another name, and this
             * annotation tells Gson to read and write it under the JSON key package. Without it,
             * Gson would use the key packageX and this field would stay null.
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String prepayid;
            /**
             * A String, not a number, so its text passes through as received, without numeric
             * conversion.
             */
            private String timestamp;
            /**
             * Stored as given; nothing here computes it or checks it against the other fields.
             */
            private String sign;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{3375, 3376, 3377, 3378, 3379, 3380, 3381, 3382, 3383, 3384, 3385, 3386, 3387, 3388, 3389});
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

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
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
