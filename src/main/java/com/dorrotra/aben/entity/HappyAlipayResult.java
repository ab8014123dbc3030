package com.dorrotra.aben.entity;

import com.ali.fixHelper;

/**
 * Same shape as HappnessAliayResult, except that code is a String. Seven ids cover six accessors
 * plus the constructor.
 */
public class HappyAlipayResult {
    /**
     * code is a String here, so compare it with equals rather than ==. A missing value leaves it
     * null, not 0.
     */
    private String code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{14132, 14133, 14134, 14135, 14136, 14137, 14138});
    }

    public HappyAlipayResult() {
    }

    public native String getCode();

    public native void setCode(String code);

    public native String getMessage();

    public native void setMessage(String message);

    public native DataBean getData();

    public native void setData(DataBean data);

    public static class DataBean {
        private OrderinfoBean orderinfo;
        /**
         * signinfo is a plain String, unlike the SigninfoBean in the wechat results.
         */
        private String signinfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{8331, 8332, 8333, 8334, 8335});
        }

        public DataBean() {
        }

        public native OrderinfoBean getOrderinfo();

        public native void setOrderinfo(OrderinfoBean orderinfo);

        public native String getSigninfo();

        public native void setSigninfo(String signinfo);

        /**
         * Thirteen fields give 26 native accessors, which with the constructor are the 27 ids in
         * the static block. The fields match the OrderinfoBean of HappnessAliayResult.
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
             * outputtime is a long. Keep it long, because values above 2147483647 do not fit an
             * int.
             */
            private long outputtime;
            /**
             * Typed Object, so check the runtime type before casting. It is null until set.
             */
            private Object redpacket;
            private String servicetype;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{7739, 7740, 7741, 7742, 7743, 7744, 7745, 7746, 7747, 7748, 7749, 7750, 7751, 7752, 7753, 7754, 7755, 7756, 7757, 7758, 7759, 7760, 7761, 7762, 7763, 7764, 7765});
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
    }
}
