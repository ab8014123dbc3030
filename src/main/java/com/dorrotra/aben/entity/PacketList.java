/*
 * Models a response whose code is a String, unlike the int code in most sibling response classes,
 * alongside a message and a list of packet entries. Each DataBean entry holds an int money, a
 * start and end pair of longs, a packet type as both an int and a String, an int rule and a String
 * blissType. Values pass in and out unchanged, and nothing here orders the list or relates start
 * to end.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

public class PacketList {

    /**
     * A String, so an unset code reads null rather than 0, and comparisons must use equals rather
     * than ==.
     */
    private String code;
    private String message;
    /**
     * Stored by reference as passed to setData, so changes made through the returned list show up
     * in this object.
     */
    private List<DataBean> data;

    static {
        fixHelper.fixfunc(new int[]{7598, 7599, 7600, 7601, 7602, 7603, 7604});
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One packet entry; every field is independent and is written only by its own setter.
     */
    public static class DataBean {

        private int money;
        private long start;
        private int redPacketUserid;
        /**
         * redpacketType and redpacketTypeStr are set separately, so nothing here keeps the int and
         * its String form consistent with each other.
         */
        private int redpacketType;
        private String redpacketTypeStr;
        private int rule;
        /**
         * start and end are longs set through separate setters; the class neither compares them
         * nor rejects an end below start.
         */
        private long end;
        private String blissType;

        static {
            fixHelper.fixfunc(new int[]{12974, 12975, 12976, 12977, 12978, 12979, 12980, 12981, 12982, 12983, 12984,
                    12985, 12986, 12987, 12988, 12989, 12990});
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public int getRedPacketUserid() {
            return redPacketUserid;
        }

        public void setRedPacketUserid(int redPacketUserid) {
            this.redPacketUserid = redPacketUserid;
        }

        public int getRedpacketType() {
            return redpacketType;
        }

        public void setRedpacketType(int redpacketType) {
            this.redpacketType = redpacketType;
        }

        public String getRedpacketTypeStr() {
            return redpacketTypeStr;
        }

        public void setRedpacketTypeStr(String redpacketTypeStr) {
            this.redpacketTypeStr = redpacketTypeStr;
        }

        public int getRule() {
            return rule;
        }

        public void setRule(int rule) {
            this.rule = rule;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public String getBlissType() {
            return blissType;
        }

        public void setBlissType(String blissType) {
            this.blissType = blissType;
        }
    }
}
