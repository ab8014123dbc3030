/*
 * Holds a response whose payload is one flat order record of twenty-one fields. Amounts and flags
 * are ints, the creation time is a long, several fields are text and six values are typed Object.
 * The outer class and DataBean each pair a public no-argument constructor with a plain getter and
 * setter per field, and each runs its own static block once, when that class is initialized. The
 * same twenty-one fields, with the same types, make up the OrderinfoBean nested in
 * HappnessWechatResult.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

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

    /**
     * Twenty-one fields give forty-two accessors, and with the constructor that makes forty-three
     * members, matching the forty-three ids in its static block.
     */
    public static class DataBean {
        /**
         * Kept as text, so no date parsing or validation happens here.
         */
        private String date;
        private int address;
        private int price;
        /**
         * A String here, whereas the OrderinfoBean in the Alipay-named results types num as an
         * int.
         */
        private String num;
        /**
         * The fields from shuttle through rpacketmoney are typed Object, so each takes a value of
         * any type or null. Test with instanceof before casting.
         */
        private Object shuttle;
        private Object businfo;
        private Object rpacket;
        private Object businfoname;
        private Object rpacketmoney;
        private int id;
        private int user;
        private int paytype;
        /**
         * ispaid, maypaid and amountpaid are primitive ints that read 0 when unset.
         */
        private int ispaid;
        private int maypaid;
        private int amountpaid;
        /**
         * A long, so values beyond the int range fit. It reads 0 when unset.
         */
        private long ordercreatetime;
        private String orderno;
        /**
         * Also typed Object, unlike the long ordercreatetime above, so reading it as a time needs
         * a type check first.
         */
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getAddress() {
            return address;
        }

        public void setAddress(int address) {
            this.address = address;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public Object getShuttle() {
            return shuttle;
        }

        public void setShuttle(Object shuttle) {
            this.shuttle = shuttle;
        }

        public Object getBusinfo() {
            return businfo;
        }

        public void setBusinfo(Object businfo) {
            this.businfo = businfo;
        }

        public Object getRpacket() {
            return rpacket;
        }

        public void setRpacket(Object rpacket) {
            this.rpacket = rpacket;
        }

        public Object getBusinfoname() {
            return businfoname;
        }

        public void setBusinfoname(Object businfoname) {
            this.businfoname = businfoname;
        }

        public Object getRpacketmoney() {
            return rpacketmoney;
        }

        public void setRpacketmoney(Object rpacketmoney) {
            this.rpacketmoney = rpacketmoney;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser() {
            return user;
        }

        public void setUser(int user) {
            this.user = user;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public int getIspaid() {
            return ispaid;
        }

        public void setIspaid(int ispaid) {
            this.ispaid = ispaid;
        }

        public int getMaypaid() {
            return maypaid;
        }

        public void setMaypaid(int maypaid) {
            this.maypaid = maypaid;
        }

        public int getAmountpaid() {
            return amountpaid;
        }

        public void setAmountpaid(int amountpaid) {
            this.amountpaid = amountpaid;
        }

        public long getOrdercreatetime() {
            return ordercreatetime;
        }

        public void setOrdercreatetime(long ordercreatetime) {
            this.ordercreatetime = ordercreatetime;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public Object getPaidtime() {
            return paidtime;
        }

        public void setPaidtime(Object paidtime) {
            this.paidtime = paidtime;
        }

        public int getArchives() {
            return archives;
        }

        public void setArchives(int archives) {
            this.archives = archives;
        }

        public String getArchivesname() {
            return archivesname;
        }

        public void setArchivesname(String archivesname) {
            this.archivesname = archivesname;
        }

        public int getBlisstype() {
            return blisstype;
        }

        public void setBlisstype(int blisstype) {
            this.blisstype = blisstype;
        }
    }
}
