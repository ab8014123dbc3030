package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

/**
 * Response wrapper holding a result code, a message and a list of DataBean entries. Every accessor
 * is native, so the private fields are read and written only through the bound implementations.
 */
public class WuyePay {

    private int code;
    private String message;
    private List<DataBean> data;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{253, 254, 255, 256, 257, 258, 259});
    }

    public WuyePay() {
    }

    public native int getCode();

    public native void setCode(int code);

    public native String getMessage();

    public native void setMessage(String message);

    public native List<DataBean> getData();

    public native void setData(List<DataBean> data);

    /**
     * One entry of the data list. The address field is typed Object, so callers must check its
     * runtime type before casting.
     */
    public static class DataBean {

        private Object address;
        private int ispay;
        private String introduce;
        private int paymoney;
        private String title;
        private int addressid;
        private String orderno;
        private int id;
        /**
         * This is a long, unlike the int fields beside it, so values past the int range fit here.
         */
        private long outputtime;
        private String payunit;
        private String paymenttypeStr;

        static {
            // Binds the native methods of this class to their implementations.
            fixHelper.fixfunc(new int[]{5245, 5246, 5247, 5248, 5249, 5250, 5251, 5252, 5253, 5254, 5255, 5256, 5257,
                    5258, 5259, 5260, 5261, 5262, 5263, 5264, 5265, 5266, 5267});
        }

        public DataBean() {
        }

        public native Object getAddress();

        public native void setAddress(Object address);

        public native int getIspay();

        public native void setIspay(int ispay);

        public native String getIntroduce();

        public native void setIntroduce(String introduce);

        public native int getPaymoney();

        public native void setPaymoney(int paymoney);

        public native String getTitle();

        public native void setTitle(String title);

        public native int getAddressid();

        public native void setAddressid(int addressid);

        public native String getOrderno();

        public native void setOrderno(String orderno);

        public native int getId();

        public native void setId(int id);

        public native long getOutputtime();

        public native void setOutputtime(long outputtime);

        public native String getPayunit();

        public native void setPayunit(String payunit);

        public native String getPaymenttypeStr();

        public native void setPaymenttypeStr(String paymenttypeStr);
    }
}
