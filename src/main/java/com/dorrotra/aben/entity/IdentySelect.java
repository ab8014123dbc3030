package com.dorrotra.aben.entity;

/**
 * What the server holds for the identity check of one address.
 */
public class IdentySelect {

    private int code;
    private String message;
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
         * The identity recorded for the address (1 owner, 2 family, 3 tenant, 4 guest), 0 when none.
         */
        private int identytype;
        /**
         * Leading part of the owner's ID number on file; the user types the rest. Empty when
         * the property holds no owner for the home.
         */
        private String idnumleft;

        public int getIdentytype() {
            return identytype;
        }

        public void setIdentytype(int identytype) {
            this.identytype = identytype;
        }

        public String getIdnumleft() {
            return idnumleft;
        }

        public void setIdnumleft(String idnumleft) {
            this.idnumleft = idnumleft;
        }
    }
}
