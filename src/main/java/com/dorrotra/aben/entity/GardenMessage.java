/*
 * Holds one community, returned with a status code and message: its numeric id and its name, in a
 * single DataBean rather than a list.
 */
package com.dorrotra.aben.entity;

/**
 * One community (garden): its id and its name.
 */
public class GardenMessage {

    private int code;
    private String message;
    /**
     * Null until setData is called, so check it before reading the id. An unset id reads as 0.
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

        private int id;
        private String gardenname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGardenname() {
            return gardenname;
        }

        public void setGardenname(String gardenname) {
            this.gardenname = gardenname;
        }
    }
}
