package com.dorrotra.aben.entity;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;

/**
 * Response holder with an int code, like HappnessRmbResult. Here the data carries both an order
 * and a signing object.
 */
public class HappnessWechatResult {
    private int code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{12789, 12790, 12791, 12792, 12793, 12794, 12795});
    }

    public HappnessWechatResult() {
    }

    public native int getCode();

    public native void setCode(int code);

    public native String getMessage();

    public native void setMessage(String message);

    public native DataBean getData();

    public native void setData(DataBean data);

    public static class DataBean {
        private OrderinfoBean orderinfo;
        /**
         * signinfo is a SigninfoBean object here, where the alipay results hold a plain String.
         */
        private SigninfoBean signinfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{13635, 13636, 13637, 13638, 13639});
        }

        public DataBean() {
        }

        public native OrderinfoBean getOrderinfo();

        public native void setOrderinfo(OrderinfoBean orderinfo);

        public native SigninfoBean getSigninfo();

        public native void setSigninfo(SigninfoBean signinfo);

        /**
         * Field-for-field match of HappnessRmbResult.DataBean, with the same types. The 43 ids
         * cover 42 accessors plus the constructor, so an accessor added without an id would be
         * outside this list.
         */
        public static class OrderinfoBean {
            private String date;
            private int address;
            private int price;
            /**
             * num is a String, whereas HappyWechatResult's order bean holds num as an int.
             */
            private String num;
            /**
             * The Object-typed fields need a runtime type check before any cast. Each one is null
             * until set.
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
             * A long, unlike the int ids around it. Narrowing to int would truncate values above
             * 2147483647.
             */
            private long ordercreatetime;
            private String orderno;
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

            public native String getDate();

            public native void setDate(String date);

            public native int getAddress();

            public native void setAddress(int address);

            public native int getPrice();

            public native void setPrice(int price);

            public native String getNum();

            public native void setNum(String num);

            public native Object getShuttle();

            public native void setShuttle(Object shuttle);

            public native Object getBusinfo();

            public native void setBusinfo(Object businfo);

            public native Object getRpacket();

            public native void setRpacket(Object rpacket);

            public native Object getBusinfoname();

            public native void setBusinfoname(Object businfoname);

            public native Object getRpacketmoney();

            public native void setRpacketmoney(Object rpacketmoney);

            public native int getId();

            public native void setId(int id);

            public native int getUser();

            public native void setUser(int user);

            public native int getPaytype();

            public native void setPaytype(int paytype);

            public native int getIspaid();

            public native void setIspaid(int ispaid);

            public native int getMaypaid();

            public native void setMaypaid(int maypaid);

            public native int getAmountpaid();

            public native void setAmountpaid(int amountpaid);

            public native long getOrdercreatetime();

            public native void setOrdercreatetime(long ordercreatetime);

            public native String getOrderno();

            public native void setOrderno(String orderno);

            public native Object getPaidtime();

            public native void setPaidtime(Object paidtime);

            public native int getArchives();

            public native void setArchives(int archives);

            public native String getArchivesname();

            public native void setArchivesname(String archivesname);

            public native int getBlisstype();

            public native void setBlisstype(int blisstype);
        }

        /**
         * Fifteen ids: seven fields give fourteen accessors, plus the constructor.
         */
        public static class SigninfoBean {
            private String appid;
            private String noncestr;
            /**
             * "package" is a Java keyword, so the field is named packageX and Gson binds it to the
             * JSON key "package". Without the annotation, Gson's default naming would look for
             * "packageX" and leave this field null.
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String prepayid;
            /**
             * timestamp is held as a String, so this class does no numeric parsing of it.
             */
            private String timestamp;
            private String sign;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{3375, 3376, 3377, 3378, 3379, 3380, 3381, 3382, 3383, 3384, 3385, 3386, 3387, 3388, 3389});
            }

            public SigninfoBean() {
            }

            public native String getAppid();

            public native void setAppid(String appid);

            public native String getNoncestr();

            public native void setNoncestr(String noncestr);

            /**
             * The accessor keeps the packageX name; only the serialized key is "package".
             */
            public native String getPackageX();

            public native void setPackageX(String packageX);

            public native String getPartnerid();

            public native void setPartnerid(String partnerid);

            public native String getPrepayid();

            public native void setPrepayid(String prepayid);

            public native String getTimestamp();

            public native void setTimestamp(String timestamp);

            public native String getSign();

            public native void setSign(String sign);
        }
    }
}
