/*
 * Carries the preview of an order before payment: a status code and message, then one DataBean.
 * That DataBean holds the amount due, the detail rows to display and the red packets the user
 * could apply. The class only stores values: nothing here subtracts a packet's money from
 * amountPay or checks a packet's rule, so the caller must do any such sum.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Order preview of a service: the rows to show, the amount and the usable red packets.
 */
public class CreateOrderResult {

    private int code;
    private String message;
    /**
     * A single object, not a list as in the paging responses. It is null until setData is called.
     */
    private DataBean data;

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

        /**
         * The amount due before any red packet.
         */
        private int amountPay;
        /**
         * The rows keep the order of the list, so they can be shown as they come. The same key may
         * appear more than once, since nothing here merges duplicates.
         */
        private List<DynamicInfoBean> dynamicInfo;
        private List<RedpacketDataBean> redpacketData;

        public int getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(int amountPay) {
            this.amountPay = amountPay;
        }

        public List<DynamicInfoBean> getDynamicInfo() {
            return dynamicInfo;
        }

        public void setDynamicInfo(List<DynamicInfoBean> dynamicInfo) {
            this.dynamicInfo = dynamicInfo;
        }

        public List<RedpacketDataBean> getRedpacketData() {
            return redpacketData;
        }

        public void setRedpacketData(List<RedpacketDataBean> redpacketData) {
            this.redpacketData = redpacketData;
        }

        /**
         * One row of the order: key is the title, value the content.
         */
        public static class DynamicInfoBean {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * A red packet the order may use, in the shape of PacketList.DataBean.
         */
        public static class RedpacketDataBean {

            private int redPacketUserid;
            /**
             * For example, with amountPay 120, a packet with rule 100 may be used because 120 is
             * at least 100, and with money 20 it would leave 100 to pay. A packet with rule 150
             * may not be used.
             */
            private int money;
            /**
             * The least order amount the packet needs.
             */
            private int rule;
            /**
             * start and end are longs. Nothing here checks that start comes before end or compares
             * either with the current time.
             */
            private long start;
            private long end;
            /**
             * redpacketType is the numeric kind and redpacketTypeStr its display text. The two are
             * set separately, and nothing keeps them in step.
             */
            private int redpacketType;
            private String redpacketTypeStr;

            public int getRedPacketUserid() {
                return redPacketUserid;
            }

            public void setRedPacketUserid(int redPacketUserid) {
                this.redPacketUserid = redPacketUserid;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getRule() {
                return rule;
            }

            public void setRule(int rule) {
                this.rule = rule;
            }

            public long getStart() {
                return start;
            }

            public void setStart(long start) {
                this.start = start;
            }

            public long getEnd() {
                return end;
            }

            public void setEnd(long end) {
                this.end = end;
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
        }
    }
}
