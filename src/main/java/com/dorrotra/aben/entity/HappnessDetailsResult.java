package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

/**
 * Response holder with an int code. The empty constructor leaves code 0 and message and data null
 * until set.
 */
public class HappnessDetailsResult {
    private int code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{3565, 3566, 3567, 3568, 3569, 3570, 3571});
    }

    public HappnessDetailsResult() {
    }

    public native int getCode();

    public native void setCode(int code);

    public native String getMessage();

    public native void setMessage(String message);

    public native DataBean getData();

    public native void setData(DataBean data);

    public static class DataBean {
        /**
         * These use camelCase names such as amountPay and mapPay, unlike the lowercase amountpay
         * and maypay of the order beans.
         */
        private int amountPay;
        private int mapPay;
        private int redpacketMoney;
        private int isPay;
        private int isEvaluate;
        private String orderno;
        /**
         * This is a List of key and value pairs rather than a Map, so order is kept and two
         * entries may share a key. It is null until set, and an empty list is a separate state.
         */
        private List<DynamicInfoBean> dynamicInfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{1769, 1770, 1771, 1772, 1773, 1774, 1775, 1776, 1777, 1778, 1779, 1780, 1781, 1782, 1783});
        }

        public DataBean() {
        }

        public native int getAmountPay();

        public native void setAmountPay(int amountPay);

        public native int getMapPay();

        public native void setMapPay(int mapPay);

        public native int getRedpacketMoney();

        public native void setRedpacketMoney(int redpacketMoney);

        public native int getIsPay();

        public native void setIsPay(int isPay);

        public native int getIsEvaluate();

        public native void setIsEvaluate(int isEvaluate);

        public native String getOrderno();

        public native void setOrderno(String orderno);

        public native List<DynamicInfoBean> getDynamicInfo();

        public native void setDynamicInfo(List<DynamicInfoBean> dynamicInfo);

        /**
         * Holds one key and one value string. Five ids cover four accessors plus the constructor.
         */
        public static class DynamicInfoBean {
            private String key;
            private String value;

            static {
                // method ids handed to the fixHelper runtime
                fixHelper.fixfunc(new int[]{8614, 8615, 8616, 8617, 8618});
            }

            public DynamicInfoBean() {
            }

            public native String getKey();

            public native void setKey(String key);

            public native String getValue();

            public native void setValue(String value);
        }
    }
}
