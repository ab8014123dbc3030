package com.dorrotra.aben.entity;

import com.ali.fixHelper;

/**
 * Response holder with an int code, a message and one DataBean. Its seven fixHelper ids match the
 * six accessors plus the constructor in count. The empty constructor leaves code at 0 and message
 * and data null until set.
 */
public class HappnessAliayResult {
    private int code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{3, 4, 5, 6, 7, 8, 9});
    }

    public HappnessAliayResult() {
    }

    /**
     * Declared native with no Java body, so a call throws UnsatisfiedLinkError unless an
     * implementation has been bound. The static block always runs before the first call.
     */
    public native int getCode();

    public native void setCode(int code);

    public native String getMessage();

    public native void setMessage(String message);

    public native DataBean getData();

    public native void setData(DataBean data);

    public static class DataBean {
        private OrderinfoBean orderinfo;
        /**
         * signinfo is a plain String here, while the wechat results carry a SigninfoBean object in
         * this slot.
         */
        private String signinfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{1576, 1577, 1578, 1579, 1580});
        }

        public DataBean() {
        }

        public native OrderinfoBean getOrderinfo();

        public native void setOrderinfo(OrderinfoBean orderinfo);

        public native String getSigninfo();

        public native void setSigninfo(String signinfo);

        /**
         * Same fields, types and order as the OrderinfoBean of HappyAlipayResult and
         * HappyWechatResult. Changing one shape leaves the others untouched. Thirteen fields give
         * 26 accessors, which with the constructor are the 27 ids.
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
             * Typed Object, so check the runtime type before any cast. It is null until set.
             */
            private Object redpacket;
            private String servicetype;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{4382, 4383, 4384, 4385, 4386, 4387, 4388, 4389, 4390, 4391, 4392, 4393, 4394, 4395, 4396, 4397, 4398, 4399, 4400, 4401, 4402, 4403, 4404, 4405, 4406, 4407, 4408});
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
