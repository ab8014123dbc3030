/*
 * Holds one reply listing files as DataBean items, where one DataBean type serves both kinds of
 * file. The fields that belong to the other kind stay null unless set, and the int fields stay 0.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Baby or health files of the user.
 */
public class SelectAllFile {

    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * sex and age are ints, so an unset value reads 0 and cannot be told apart here from a
         * real 0.
         */
        private int sex;
        private int age;
        /**
         * clasz and school belong to baby files, address to health files.
         */
        private String clasz;
        private String school;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getClasz() {
            return clasz;
        }

        public void setClasz(String clasz) {
            this.clasz = clasz;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
