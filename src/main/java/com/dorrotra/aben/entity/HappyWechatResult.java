package com.dorrotra.aben.entity;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;

/**
 * Response holder whose code is a String, so compare it with equals. Its order bean matches
 * HappyAlipayResult's, while signinfo is an object.
 */
public class HappyWechatResult {
    private String code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{7727, 7728, 7729, 7730, 7731, 7732, 7733});
    }

    public HappyWechatResult() {
    }

    /**
     * Native with no Java body, so a call throws UnsatisfiedLinkError if no implementation has
     * been bound.
     */
    public native String getCode();

    public native void setCode(String code);

    public native String getMessage();

    public native void setMessage(String message);

    public native DataBean getData();

    public native void setData(DataBean data);

    public static class DataBean {
        private OrderinfoBean orderinfo;
        private SigninfoBean signinfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{13560, 13561, 13562, 13563, 13564});
        }

        public DataBean() {
        }

        public native OrderinfoBean getOrderinfo();

        public native void setOrderinfo(OrderinfoBean orderinfo);

        public native SigninfoBean getSigninfo();

        public native void setSigninfo(SigninfoBean signinfo);

        /**
         * Same thirteen fields as HappyAlipayResult.DataBean.OrderinfoBean, not the 21-field order
         * of HappnessWechatResult. The two wechat results therefore return different order shapes.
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
            private long outputtime;
            /**
             * Typed Object, so check the runtime type before casting. It is null until set.
             */
            private Object redpacket;
            private String servicetype;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{10707, 10708, 10709, 10710, 10711, 10712, 10713, 10714, 10715, 10716, 10717, 10718, 10719, 10720, 10721, 10722, 10723, 10724, 10725, 10726, 10727, 10728, 10729, 10730, 10731, 10732, 10733});
            }

            public OrderinfoBean() {
            }

            public native int getId();

            public native void setId(int id);

            public native String getOrderno();

            public native void setOrderno(String orderno);

            public native String getDictionarytype();

            public native void setDictionarytype(String dictionarytype);

            public native int getNum();

            public native void setNum(int num);

            public native int getPrice();

            public native void setPrice(int price);

            public native int getAmountpay();

            public native void setAmountpay(int amountpay);

            public native int getIspay();

            public native void setIspay(int ispay);

            public native int getStatue();

            public native void setStatue(int statue);

            public native int getMaypay();

            public native void setMaypay(int maypay);

            public native int getAddressid();

            public native void setAddressid(int addressid);

            public native long getOutputtime();

            public native void setOutputtime(long outputtime);

            public native Object getRedpacket();

            public native void setRedpacket(Object redpacket);

            public native String getServicetype();

            public native void setServicetype(String servicetype);
        }

        /**
         * Same seven fields as HappnessWechatResult.DataBean.SigninfoBean, but declared in another
         * order. Gson binds by key, not by position, so the order does not change parsing.
         */
        public static class SigninfoBean {
            private String appid;
            private String noncestr;
            private String partnerid;
            private String prepayid;
            /**
             * "package" is a Java keyword, so the field is packageX. The annotation keeps the JSON
             * key "package"; without it Gson would expect "packageX".
             */
            @SerializedName("package")
            private String packageX;
            /**
             * timestamp is a String, like the other signing values, so this class does no numeric
             * parsing of it.
             */
            private String timestamp;
            private String sign;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{12829, 12830, 12831, 12832, 12833, 12834, 12835, 12836, 12837, 12838, 12839, 12840, 12841, 12842, 12843});
            }

            public SigninfoBean() {
            }

            public native String getAppid();

            public native void setAppid(String appid);

            public native String getNoncestr();

            public native void setNoncestr(String noncestr);

            public native String getPartnerid();

            public native void setPartnerid(String partnerid);

            public native String getPrepayid();

            public native void setPrepayid(String prepayid);

            public native String getPackageX();

            public native void setPackageX(String packageX);

            public native String getTimestamp();

            public native void setTimestamp(String timestamp);

            public native String getSign();

            public native void setSign(String sign);
        }
    }
}
