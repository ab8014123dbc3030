package com.dorrotra.aben.entity;

import com.ali.fixHelper;

/**
 * Response holder with an int code. The empty constructor leaves code 0 and message and data null
 * until set.
 */
public class HappnessRmbResult {
    private int code;
    private String message;
    private DataBean data;

    static {
        // method ids handed to the fixHelper runtime
        fixHelper.fixfunc(new int[]{1314, 1315, 1316, 1317, 1318, 1319, 1320});
    }

    public HappnessRmbResult() {
    }

    public native int getCode();

    public native void setCode(int code);

    public native String getMessage();

    public native void setMessage(String message);

    public native DataBean getData();

    public native void setData(DataBean data);

    /**
     * Has the same 21 fields as HappnessWechatResult.DataBean.OrderinfoBean. The 43 ids are the 42
     * accessors plus the constructor, so an added accessor would fall outside them.
     */
    public static class DataBean {
        private String date;
        private int address;
        private int price;
        /**
         * num is a String here but an int in the order beans of the alipay results. Convert it
         * before any arithmetic.
         */
        private String num;
        /**
         * shuttle, businfo, rpacket, businfoname and rpacketmoney are typed Object. Check the
         * runtime type before casting, and expect null when unset.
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
         * ordercreatetime is a long but paidtime is an Object. The two cannot be compared until
         * paidtime is checked and converted.
         */
        private long ordercreatetime;
        private String orderno;
        private Object paidtime;
        private int archives;
        private String archivesname;
        private int blisstype;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{12142, 12143, 12144, 12145, 12146, 12147, 12148, 12149, 12150, 12151, 12152, 12153, 12154, 12155, 12156, 12157, 12158, 12159, 12160, 12161, 12162, 12163, 12164, 12165, 12166, 12167, 12168, 12169, 12170, 12171, 12172, 12173, 12174, 12175, 12176, 12177, 12178, 12179, 12180, 12181, 12182, 12183, 12184});
        }

        public DataBean() {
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
}
