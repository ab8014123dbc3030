/*
 * Holds a response with a numeric code, a message and a payload for one order. The payload has
 * amounts and flags plus a list of key and value string pairs. The getters and setters read and
 * write fields directly, so the list passed to setDynamicInfo is stored as that same reference and
 * getDynamicInfo hands it back. A caller that changes that list therefore changes the bean.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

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
         * All five amounts and flags are primitive ints, so any of them left unset reads 0 rather
         * than null.
         */
        private int amountPay;
        private int mapPay;
        private int redpacketMoney;
        private int isPay;
        private int isEvaluate;
        private String orderno;
        /**
         * Null until set, so iterate it only after a null check. Entries keep the order in which
         * the list was given, and duplicate keys are not merged.
         */
        private List<DynamicInfoBean> dynamicInfo;

        static {
            // method ids handed to the fixHelper runtime
            fixHelper.fixfunc(new int[]{1769, 1770, 1771, 1772, 1773, 1774, 1775, 1776, 1777, 1778, 1779, 1780, 1781, 1782, 1783});
        }

        public DataBean() {
        }

        public int getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(int amountPay) {
            this.amountPay = amountPay;
        }

        public int getMapPay() {
            return mapPay;
        }

        public void setMapPay(int mapPay) {
            this.mapPay = mapPay;
        }

        public int getRedpacketMoney() {
            return redpacketMoney;
        }

        public void setRedpacketMoney(int redpacketMoney) {
            this.redpacketMoney = redpacketMoney;
        }

        public int getIsPay() {
            return isPay;
        }

        public void setIsPay(int isPay) {
            this.isPay = isPay;
        }

        public int getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(int isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<DynamicInfoBean> getDynamicInfo() {
            return dynamicInfo;
        }

        public void setDynamicInfo(List<DynamicInfoBean> dynamicInfo) {
            this.dynamicInfo = dynamicInfo;
        }

        /**
         * Two String fields give four accessors, and with the constructor that makes five members,
         * matching the five ids in its static block.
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
    }
}
