/*
 * Models a response whose data is a DataBean with four fixed slots, A1 to A4, each holding one
 * payment record with its own nested AddressBean. The four record classes declare the same field
 * names and accessors and differ only in type: paymoney is an int in A2Bean and a double in the
 * other three. Because each record class nests its own AddressBean, the four address types are
 * distinct and cannot be assigned to one another even though their fields match. All values pass
 * through plain getters and setters, and every class runs a fixHelper.fixfunc static block once
 * when first initialized.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

public class PayList {

    /**
     * An int code; if never set it reads 0.
     */
    private int code;
    /**
     * Null until setData runs, in which case none of the four payment records can be reached
     * through this object.
     */
    private DataBean data;
    private String message;

    static {
        fixHelper.fixfunc(new int[]{8807, 8808, 8809, 8810, 8811, 8812, 8813});
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Holds at most one record per slot; a slot that was never set stays null, so callers must
     * check each of getA1 to getA4 before use.
     */
    public static class DataBean {

        /**
         * Each slot is typed to its own record class, so an A1Bean cannot be stored in the A2 slot
         * even though the classes look alike.
         */
        private A1Bean A1;
        private A2Bean A2;
        private A3Bean A3;
        private A4Bean A4;

        static {
            // Runs once when DataBean is initialized, before any of its setters can be
            // called.
            fixHelper.fixfunc(new int[]{5950, 5951, 5952, 5953, 5954, 5955, 5956, 5957, 5958});
        }

        public A1Bean getA1() {
            return A1;
        }

        /**
         * Replaces the slot with the given reference, null included, without copying the record;
         * setA2, setA3 and setA4 work the same way for their slots.
         */
        public void setA1(A1Bean A1) {
            this.A1 = A1;
        }

        public A2Bean getA2() {
            return A2;
        }

        public void setA2(A2Bean A2) {
            this.A2 = A2;
        }

        public A3Bean getA3() {
            return A3;
        }

        public void setA3(A3Bean A3) {
            this.A3 = A3;
        }

        public A4Bean getA4() {
            return A4;
        }

        public void setA4(A4Bean A4) {
            this.A4 = A4;
        }

        /**
         * A payment record reached through getA1; its fields are independent and written only by
         * their own setters.
         */
        public static class A1Bean {

            private int id;
            /**
             * Holds a reference to an A1Bean.AddressBean, the nested type below, not to the
             * address types of the other slots.
             */
            private AddressBean address;
            private String paymenttypename;
            /**
             * ispay is an int with no range check; any int is accepted and an unset one reads 0.
             */
            private int ispay;
            /**
             * A double, so amounts can carry fractions; the int paymoney in A2Bean cannot.
             */
            private double paymoney;
            /**
             * paytime, paytypename, paytype, payunitname and orderno are typed Object, so any
             * value can be stored and callers must check the runtime type before use; each reads
             * null until set.
             */
            private Object paytime;
            private Object paytypename;
            private Object paytype;
            /**
             * paymonth is a plain int; nothing here limits the values it may take.
             */
            private int paymonth;
            /**
             * payunit is an int while payunitname is an Object; the two are set separately and
             * nothing keeps them in step.
             */
            private int payunit;
            /**
             * paymenttype (an int) and paymenttypename (a String) are likewise independent of each
             * other.
             */
            private int paymenttype;
            private Object payunitname;
            private int payuser;
            private Object orderno;
            /**
             * addressid is a separate int from the address object; setting one does not update the
             * other, so address.getId() and addressid can differ.
             */
            private int addressid;

            static {
                // This block belongs to A1Bean alone, so it runs when A1Bean is first initialized,
                // which is separate from DataBean's initialization.
                fixHelper.fixfunc(new int[]{10805, 10806, 10807, 10808, 10809, 10810, 10811, 10812, 10813, 10814, 10815,
                        10816, 10817, 10818, 10819, 10820, 10821, 10822, 10823, 10824, 10825, 10826, 10827, 10828,
                        10829, 10830, 10831, 10832, 10833, 10834, 10835});
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public AddressBean getAddress() {
                return address;
            }

            /**
             * Stores the given AddressBean reference, so later changes to that object show through
             * getAddress.
             */
            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getPaymenttypename() {
                return paymenttypename;
            }

            public void setPaymenttypename(String paymenttypename) {
                this.paymenttypename = paymenttypename;
            }

            public int getIspay() {
                return ispay;
            }

            public void setIspay(int ispay) {
                this.ispay = ispay;
            }

            public double getPaymoney() {
                return paymoney;
            }

            public void setPaymoney(double paymoney) {
                this.paymoney = paymoney;
            }

            public Object getPaytime() {
                return paytime;
            }

            public void setPaytime(Object paytime) {
                this.paytime = paytime;
            }

            public Object getPaytypename() {
                return paytypename;
            }

            public void setPaytypename(Object paytypename) {
                this.paytypename = paytypename;
            }

            public Object getPaytype() {
                return paytype;
            }

            public void setPaytype(Object paytype) {
                this.paytype = paytype;
            }

            public int getPaymonth() {
                return paymonth;
            }

            public void setPaymonth(int paymonth) {
                this.paymonth = paymonth;
            }

            public int getPayunit() {
                return payunit;
            }

            public void setPayunit(int payunit) {
                this.payunit = payunit;
            }

            public int getPaymenttype() {
                return paymenttype;
            }

            public void setPaymenttype(int paymenttype) {
                this.paymenttype = paymenttype;
            }

            public Object getPayunitname() {
                return payunitname;
            }

            public void setPayunitname(Object payunitname) {
                this.payunitname = payunitname;
            }

            public int getPayuser() {
                return payuser;
            }

            public void setPayuser(int payuser) {
                this.payuser = payuser;
            }

            public Object getOrderno() {
                return orderno;
            }

            public void setOrderno(Object orderno) {
                this.orderno = orderno;
            }

            public int getAddressid() {
                return addressid;
            }

            public void setAddressid(int addressid) {
                this.addressid = addressid;
            }

            /**
             * An address record nested in A1Bean; it is a distinct type from the AddressBean
             * classes in A2Bean, A3Bean and A4Bean, so moving an address between slots means
             * copying it field by field.
             */
            public static class AddressBean {

                /**
                 * lastchangmanager and lastchangtime are typed Object and read null until set,
                 * while createdmanager and createdtime are an int and a long and read 0.
                 */
                private Object lastchangmanager;
                /**
                 * unit, village, building, room, detailaddress and area are independent Strings;
                 * detailaddress is not built from the others here.
                 */
                private String unit;
                private int createdmanager;
                /**
                 * A long returned as stored; no date conversion happens in this class.
                 */
                private long createdtime;
                private String village;
                private String building;
                private String room;
                private String detailaddress;
                /**
                 * This id is the address's own field and is not linked to the enclosing record's
                 * addressid.
                 */
                private int id;
                private Object lastchangtime;
                private String area;

                static {
                    fixHelper.fixfunc(new int[]{13671, 13672, 13673, 13674, 13675, 13676, 13677, 13678, 13679, 13680,
                            13681, 13682, 13683, 13684, 13685, 13686, 13687, 13688, 13689, 13690, 13691, 13692, 13693});
                }

                public Object getLastchangmanager() {
                    return lastchangmanager;
                }

                public void setLastchangmanager(Object lastchangmanager) {
                    this.lastchangmanager = lastchangmanager;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public int getCreatedmanager() {
                    return createdmanager;
                }

                public void setCreatedmanager(int createdmanager) {
                    this.createdmanager = createdmanager;
                }

                public long getCreatedtime() {
                    return createdtime;
                }

                public void setCreatedtime(long createdtime) {
                    this.createdtime = createdtime;
                }

                public String getVillage() {
                    return village;
                }

                public void setVillage(String village) {
                    this.village = village;
                }

                public String getBuilding() {
                    return building;
                }

                public void setBuilding(String building) {
                    this.building = building;
                }

                public String getRoom() {
                    return room;
                }

                public void setRoom(String room) {
                    this.room = room;
                }

                public String getDetailaddress() {
                    return detailaddress;
                }

                public void setDetailaddress(String detailaddress) {
                    this.detailaddress = detailaddress;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getLastchangtime() {
                    return lastchangtime;
                }

                public void setLastchangtime(Object lastchangtime) {
                    this.lastchangtime = lastchangtime;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }
            }
        }

        /**
         * Its paymoney accessors take and return int, so a caller moving an amount from an A1Bean
         * into an A2Bean must narrow it explicitly.
         */
        public static class A2Bean {

            private int id;
            /**
             * Typed to A2Bean.AddressBean, so an address built for another slot will not fit here.
             */
            private AddressBean address;
            private String paymenttypename;
            private int ispay;
            /**
             * An int, so storing a double amount needs an explicit cast, which drops the
             * fractional part: (int) 12.75 gives 12.
             */
            private int paymoney;
            private Object paytime;
            private Object paytypename;
            private Object paytype;
            private int paymonth;
            private int payunit;
            private int paymenttype;
            private Object payunitname;
            private int payuser;
            private Object orderno;
            /**
             * Like A1Bean, addressid and the address object are set separately and can disagree.
             */
            private int addressid;

            static {
                // Runs once when A2Bean is initialized, before its setters can be called.
                fixHelper.fixfunc(new int[]{9295, 9296, 9297, 9298, 9299, 9300, 9301, 9302, 9303, 9304, 9305, 9306,
                        9307, 9308, 9309, 9310, 9311, 9312, 9313, 9314, 9315, 9316, 9317, 9318, 9319, 9320, 9321, 9322,
                        9323, 9324, 9325});
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns null if setAddress was never called, so a chained read such as
             * getAddress().getRoom() throws NullPointerException on an unset record.
             */
            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getPaymenttypename() {
                return paymenttypename;
            }

            public void setPaymenttypename(String paymenttypename) {
                this.paymenttypename = paymenttypename;
            }

            public int getIspay() {
                return ispay;
            }

            public void setIspay(int ispay) {
                this.ispay = ispay;
            }

            public int getPaymoney() {
                return paymoney;
            }

            public void setPaymoney(int paymoney) {
                this.paymoney = paymoney;
            }

            public Object getPaytime() {
                return paytime;
            }

            public void setPaytime(Object paytime) {
                this.paytime = paytime;
            }

            public Object getPaytypename() {
                return paytypename;
            }

            public void setPaytypename(Object paytypename) {
                this.paytypename = paytypename;
            }

            public Object getPaytype() {
                return paytype;
            }

            public void setPaytype(Object paytype) {
                this.paytype = paytype;
            }

            public int getPaymonth() {
                return paymonth;
            }

            public void setPaymonth(int paymonth) {
                this.paymonth = paymonth;
            }

            public int getPayunit() {
                return payunit;
            }

            public void setPayunit(int payunit) {
                this.payunit = payunit;
            }

            public int getPaymenttype() {
                return paymenttype;
            }

            public void setPaymenttype(int paymenttype) {
                this.paymenttype = paymenttype;
            }

            public Object getPayunitname() {
                return payunitname;
            }

            public void setPayunitname(Object payunitname) {
                this.payunitname = payunitname;
            }

            public int getPayuser() {
                return payuser;
            }

            public void setPayuser(int payuser) {
                this.payuser = payuser;
            }

            public Object getOrderno() {
                return orderno;
            }

            public void setOrderno(Object orderno) {
                this.orderno = orderno;
            }

            public int getAddressid() {
                return addressid;
            }

            public void setAddressid(int addressid) {
                this.addressid = addressid;
            }

            /**
             * A2Bean's own address type; same fields as the other slots' AddressBean classes but
             * not interchangeable with them.
             */
            public static class AddressBean {

                private Object lastchangmanager;
                private String unit;
                private int createdmanager;
                /**
                 * createdtime reads 0 until set, which a caller cannot tell apart from a stored
                 * zero.
                 */
                private long createdtime;
                private String village;
                private String building;
                private String room;
                private String detailaddress;
                private int id;
                private Object lastchangtime;
                private String area;

                static {
                    fixHelper.fixfunc(new int[]{7140, 7141, 7142, 7143, 7144, 7145, 7146, 7147, 7148, 7149, 7150, 7151,
                            7152, 7153, 7154, 7155, 7156, 7157, 7158, 7159, 7160, 7161, 7162});
                }

                public Object getLastchangmanager() {
                    return lastchangmanager;
                }

                public void setLastchangmanager(Object lastchangmanager) {
                    this.lastchangmanager = lastchangmanager;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public int getCreatedmanager() {
                    return createdmanager;
                }

                public void setCreatedmanager(int createdmanager) {
                    this.createdmanager = createdmanager;
                }

                public long getCreatedtime() {
                    return createdtime;
                }

                public void setCreatedtime(long createdtime) {
                    this.createdtime = createdtime;
                }

                public String getVillage() {
                    return village;
                }

                public void setVillage(String village) {
                    this.village = village;
                }

                public String getBuilding() {
                    return building;
                }

                public void setBuilding(String building) {
                    this.building = building;
                }

                public String getRoom() {
                    return room;
                }

                public void setRoom(String room) {
                    this.room = room;
                }

                public String getDetailaddress() {
                    return detailaddress;
                }

                public void setDetailaddress(String detailaddress) {
                    this.detailaddress = detailaddress;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getLastchangtime() {
                    return lastchangtime;
                }

                public void setLastchangtime(Object lastchangtime) {
                    this.lastchangtime = lastchangtime;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }
            }
        }

        /**
         * Reached through getA3; it matches A1Bean field for field, paymoney included.
         */
        public static class A3Bean {

            private int id;
            private AddressBean address;
            private String paymenttypename;
            private int ispay;
            /**
             * A double, so assigning an int amount such as 12 widens to 12.0 with no cast needed.
             */
            private double paymoney;
            private Object paytime;
            private Object paytypename;
            /**
             * paytype and paytypename are both Object and independent; any pairing of values is
             * accepted.
             */
            private Object paytype;
            private int paymonth;
            private int payunit;
            private int paymenttype;
            private Object payunitname;
            private int payuser;
            private Object orderno;
            /**
             * addressid is independent of address, as in the other record classes.
             */
            private int addressid;

            static {
                // Runs when A3Bean is first initialized, separately from DataBean and from the
                // other record classes.
                fixHelper.fixfunc(new int[]{13394, 13395, 13396, 13397, 13398, 13399, 13400, 13401, 13402, 13403, 13404,
                        13405, 13406, 13407, 13408, 13409, 13410, 13411, 13412, 13413, 13414, 13415, 13416, 13417,
                        13418, 13419, 13420, 13421, 13422, 13423, 13424});
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns null until setAddress runs; check before reading address fields.
             */
            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getPaymenttypename() {
                return paymenttypename;
            }

            public void setPaymenttypename(String paymenttypename) {
                this.paymenttypename = paymenttypename;
            }

            public int getIspay() {
                return ispay;
            }

            public void setIspay(int ispay) {
                this.ispay = ispay;
            }

            public double getPaymoney() {
                return paymoney;
            }

            public void setPaymoney(double paymoney) {
                this.paymoney = paymoney;
            }

            public Object getPaytime() {
                return paytime;
            }

            public void setPaytime(Object paytime) {
                this.paytime = paytime;
            }

            public Object getPaytypename() {
                return paytypename;
            }

            public void setPaytypename(Object paytypename) {
                this.paytypename = paytypename;
            }

            public Object getPaytype() {
                return paytype;
            }

            public void setPaytype(Object paytype) {
                this.paytype = paytype;
            }

            public int getPaymonth() {
                return paymonth;
            }

            public void setPaymonth(int paymonth) {
                this.paymonth = paymonth;
            }

            public int getPayunit() {
                return payunit;
            }

            public void setPayunit(int payunit) {
                this.payunit = payunit;
            }

            public int getPaymenttype() {
                return paymenttype;
            }

            public void setPaymenttype(int paymenttype) {
                this.paymenttype = paymenttype;
            }

            public Object getPayunitname() {
                return payunitname;
            }

            public void setPayunitname(Object payunitname) {
                this.payunitname = payunitname;
            }

            public int getPayuser() {
                return payuser;
            }

            public void setPayuser(int payuser) {
                this.payuser = payuser;
            }

            public Object getOrderno() {
                return orderno;
            }

            public void setOrderno(Object orderno) {
                this.orderno = orderno;
            }

            public int getAddressid() {
                return addressid;
            }

            public void setAddressid(int addressid) {
                this.addressid = addressid;
            }

            /**
             * A3Bean's own address type, separate from the other three AddressBean classes despite
             * the matching fields.
             */
            public static class AddressBean {

                private Object lastchangmanager;
                private String unit;
                private int createdmanager;
                /**
                 * createdtime is a long; createdmanager beside it is an int, and both read 0 until
                 * set.
                 */
                private long createdtime;
                private String village;
                private String building;
                private String room;
                private String detailaddress;
                private int id;
                private Object lastchangtime;
                private String area;

                static {
                    fixHelper.fixfunc(new int[]{11897, 11898, 11899, 11900, 11901, 11902, 11903, 11904, 11905, 11906,
                            11907, 11908, 11909, 11910, 11911, 11912, 11913, 11914, 11915, 11916, 11917, 11918, 11919});
                }

                public Object getLastchangmanager() {
                    return lastchangmanager;
                }

                public void setLastchangmanager(Object lastchangmanager) {
                    this.lastchangmanager = lastchangmanager;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public int getCreatedmanager() {
                    return createdmanager;
                }

                public void setCreatedmanager(int createdmanager) {
                    this.createdmanager = createdmanager;
                }

                public long getCreatedtime() {
                    return createdtime;
                }

                public void setCreatedtime(long createdtime) {
                    this.createdtime = createdtime;
                }

                public String getVillage() {
                    return village;
                }

                public void setVillage(String village) {
                    this.village = village;
                }

                public String getBuilding() {
                    return building;
                }

                public void setBuilding(String building) {
                    this.building = building;
                }

                public String getRoom() {
                    return room;
                }

                public void setRoom(String room) {
                    this.room = room;
                }

                public String getDetailaddress() {
                    return detailaddress;
                }

                public void setDetailaddress(String detailaddress) {
                    this.detailaddress = detailaddress;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getLastchangtime() {
                    return lastchangtime;
                }

                public void setLastchangtime(Object lastchangtime) {
                    this.lastchangtime = lastchangtime;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }
            }
        }

        /**
         * Reached through getA4; it matches A1Bean field for field, including the double paymoney.
         */
        public static class A4Bean {

            private int id;
            private AddressBean address;
            private String paymenttypename;
            private int ispay;
            /**
             * A double like the A1 and A3 slots, so amounts from those records copy over directly,
             * while an A2 int amount widens on assignment.
             */
            private double paymoney;
            private Object paytime;
            private Object paytypename;
            private Object paytype;
            private int paymonth;
            private int payunit;
            private int paymenttype;
            private Object payunitname;
            private int payuser;
            /**
             * orderno is typed Object and reads null until set; nothing here checks its form.
             */
            private Object orderno;
            private int addressid;

            static {
                // Runs once when A4Bean is initialized, before its setters can be called.
                fixHelper.fixfunc(new int[]{2981, 2982, 2983, 2984, 2985, 2986, 2987, 2988, 2989, 2990, 2991, 2992,
                        2993, 2994, 2995, 2996, 2997, 2998, 2999, 3000, 3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008,
                        3009, 3010, 3011});
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the stored reference or null; no default address is created when none was
             * set.
             */
            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getPaymenttypename() {
                return paymenttypename;
            }

            public void setPaymenttypename(String paymenttypename) {
                this.paymenttypename = paymenttypename;
            }

            public int getIspay() {
                return ispay;
            }

            public void setIspay(int ispay) {
                this.ispay = ispay;
            }

            public double getPaymoney() {
                return paymoney;
            }

            public void setPaymoney(double paymoney) {
                this.paymoney = paymoney;
            }

            public Object getPaytime() {
                return paytime;
            }

            public void setPaytime(Object paytime) {
                this.paytime = paytime;
            }

            public Object getPaytypename() {
                return paytypename;
            }

            public void setPaytypename(Object paytypename) {
                this.paytypename = paytypename;
            }

            public Object getPaytype() {
                return paytype;
            }

            public void setPaytype(Object paytype) {
                this.paytype = paytype;
            }

            public int getPaymonth() {
                return paymonth;
            }

            public void setPaymonth(int paymonth) {
                this.paymonth = paymonth;
            }

            public int getPayunit() {
                return payunit;
            }

            public void setPayunit(int payunit) {
                this.payunit = payunit;
            }

            public int getPaymenttype() {
                return paymenttype;
            }

            public void setPaymenttype(int paymenttype) {
                this.paymenttype = paymenttype;
            }

            public Object getPayunitname() {
                return payunitname;
            }

            public void setPayunitname(Object payunitname) {
                this.payunitname = payunitname;
            }

            public int getPayuser() {
                return payuser;
            }

            public void setPayuser(int payuser) {
                this.payuser = payuser;
            }

            public Object getOrderno() {
                return orderno;
            }

            public void setOrderno(Object orderno) {
                this.orderno = orderno;
            }

            public int getAddressid() {
                return addressid;
            }

            public void setAddressid(int addressid) {
                this.addressid = addressid;
            }

            /**
             * A4Bean's own address type; like the others it only stores and returns values.
             */
            public static class AddressBean {

                private Object lastchangmanager;
                private String unit;
                private int createdmanager;
                private long createdtime;
                private String village;
                private String building;
                private String room;
                private String detailaddress;
                /**
                 * This id belongs to the address and is set on its own, apart from A4Bean's
                 * addressid.
                 */
                private int id;
                private Object lastchangtime;
                private String area;

                static {
                    fixHelper.fixfunc(new int[]{6679, 6680, 6681, 6682, 6683, 6684, 6685, 6686, 6687, 6688, 6689, 6690,
                            6691, 6692, 6693, 6694, 6695, 6696, 6697, 6698, 6699, 6700, 6701});
                }

                public Object getLastchangmanager() {
                    return lastchangmanager;
                }

                public void setLastchangmanager(Object lastchangmanager) {
                    this.lastchangmanager = lastchangmanager;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public int getCreatedmanager() {
                    return createdmanager;
                }

                public void setCreatedmanager(int createdmanager) {
                    this.createdmanager = createdmanager;
                }

                public long getCreatedtime() {
                    return createdtime;
                }

                public void setCreatedtime(long createdtime) {
                    this.createdtime = createdtime;
                }

                public String getVillage() {
                    return village;
                }

                public void setVillage(String village) {
                    this.village = village;
                }

                public String getBuilding() {
                    return building;
                }

                public void setBuilding(String building) {
                    this.building = building;
                }

                public String getRoom() {
                    return room;
                }

                public void setRoom(String room) {
                    this.room = room;
                }

                public String getDetailaddress() {
                    return detailaddress;
                }

                public void setDetailaddress(String detailaddress) {
                    this.detailaddress = detailaddress;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getLastchangtime() {
                    return lastchangtime;
                }

                public void setLastchangtime(Object lastchangtime) {
                    this.lastchangtime = lastchangtime;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }
            }
        }
    }
}
