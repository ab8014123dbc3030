/*
 * Holds one reply with a single repair order in DataBean. Its fields fall into four groups: the
 * request with its pictures, the handling steps in managers, the result with its own pictures, and
 * the rating. Any group not yet set reads as null strings and lists and 0 numbers. Getters return
 * the stored lists themselves, not copies.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * One repair order with its handling, result and rating.
 */
public class RepairDetail {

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
         * repairno is a String, not a number, so it is compared with equals.
         */
        private String repairno;
        /**
         * The step reached: 1 submitted, 2 being handled, 3 done.
         */
        private int status;
        private String name;
        private String place;
        /**
         * The time the user asked for, as the user chose it.
         */
        private String repairtime;
        private String content;
        /**
         * pics holds one string per picture of the request, and resultpics does the same for the
         * result. Either list is null until set.
         */
        private List<String> pics;
        /**
         * The steps keep the order in which the list was set; nothing here sorts them.
         */
        private List<ManagersBean> managers;
        private String result;
        /**
         * resulttime is a long while repairtime is a String, so the two times cannot be compared
         * without first parsing repairtime.
         */
        private long resulttime;
        private String resultname;
        private String resultphone;
        private List<String> resultpics;
        /**
         * The rating, 1 to 5; 0 while the repair is not rated.
         */
        private int grade;
        private String evaluate;

        public String getRepairno() {
            return repairno;
        }

        public void setRepairno(String repairno) {
            this.repairno = repairno;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Setters store any value as given: setStatus accepts numbers outside 1 to 3, and setGrade
         * accepts numbers outside 1 to 5, with no check.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getRepairtime() {
            return repairtime;
        }

        public void setRepairtime(String repairtime) {
            this.repairtime = repairtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<ManagersBean> getManagers() {
            return managers;
        }

        public void setManagers(List<ManagersBean> managers) {
            this.managers = managers;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public long getResulttime() {
            return resulttime;
        }

        public void setResulttime(long resulttime) {
            this.resulttime = resulttime;
        }

        public String getResultname() {
            return resultname;
        }

        public void setResultname(String resultname) {
            this.resultname = resultname;
        }

        public String getResultphone() {
            return resultphone;
        }

        public void setResultphone(String resultphone) {
            this.resultphone = resultphone;
        }

        public List<String> getResultpics() {
            return resultpics;
        }

        public void setResultpics(List<String> resultpics) {
            this.resultpics = resultpics;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        /**
         * One step of the handling: what was done, and who did it.
         */
        public static class ManagersBean {

            /**
             * A step's title, name and phone are separate strings, so a step whose title alone was
             * set leaves name and phone null.
             */
            private String title;
            private String name;
            private String phone;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
