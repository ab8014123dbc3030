package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

public class PacketList {

    /**
     * The code is a String here, not an int as in most result classes, so compare it as text.
     */
    private String code;
    private String message;
    private List<DataBean> data;

    static {
        fixHelper.fixfunc(new int[]{7598, 7599, 7600, 7601, 7602, 7603, 7604});
    }

    public String getCode() {
        return code;
    }

    public native void setCode(String code);

    public String getMessage() {
        return message;
    }

    public native void setMessage(String message);

    /**
     * Returns the stored list, not a copy. Changes made through it show in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public native void setData(List<DataBean> data);

    public static class DataBean {

        private int money;
        /**
         * The start and end values are longs. Nothing here checks that start comes before end.
         */
        private long start;
        private int redPacketUserid;
        private int redpacketType;
        /**
         * Both an int type and a String form are kept. Nothing here keeps the two in step.
         */
        private String redpacketTypeStr;
        private int rule;
        private long end;
        /**
         * A String, while rule above is an int. An unset value reads null, not 0.
         */
        private String blissType;

        static {
            fixHelper.fixfunc(new int[]{12974, 12975, 12976, 12977, 12978, 12979, 12980, 12981, 12982, 12983, 12984,
                    12985, 12986, 12987, 12988, 12989, 12990});
        }

        public int getMoney() {
            return money;
        }

        public native void setMoney(int money);

        public long getStart() {
            return start;
        }

        public native void setStart(long start);

        public int getRedPacketUserid() {
            return redPacketUserid;
        }

        public native void setRedPacketUserid(int redPacketUserid);

        public int getRedpacketType() {
            return redpacketType;
        }

        public native void setRedpacketType(int redpacketType);

        public String getRedpacketTypeStr() {
            return redpacketTypeStr;
        }

        public native void setRedpacketTypeStr(String redpacketTypeStr);

        public int getRule() {
            return rule;
        }

        public native void setRule(int rule);

        public long getEnd() {
            return end;
        }

        public native void setEnd(long end);

        public String getBlissType() {
            return blissType;
        }

        public native void setBlissType(String blissType);
    }
}
