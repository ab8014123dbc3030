/*
 * Holds one page of repair requests: a status code, a message and a list of DataBean rows. Each
 * row has a picture, title, text, creation time, a display number and a status already turned into
 * text. Fields start at their Java defaults, and nothing here validates them.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Repairs of one classify, one page per request.
 */
public class AllRepire {

    private int code;
    private String message;
    /**
     * Null until setData runs, so a reader must tell an unset list apart from an empty page.
     */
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
        private String picurl;
        private String title;
        private String content;
        private long createdtime;
        /**
         * The number shown on the row (编号), not the id used to open the detail.
         */
        private String repairno;
        /**
         * The status as ready-made text. The row holds no numeric status, so code can branch on
         * status only by comparing strings.
         */
        private String statusStr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatedtime() {
            return createdtime;
        }

        public void setCreatedtime(long createdtime) {
            this.createdtime = createdtime;
        }

        public String getRepairno() {
            return repairno;
        }

        public void setRepairno(String repairno) {
            this.repairno = repairno;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }
    }
}
