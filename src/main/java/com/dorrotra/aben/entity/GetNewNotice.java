/*
 * Carries the latest community notices with a status code and message. Each DataBean gives a
 * notice's id, title, body text and link. The class only stores values, so a missing list or field
 * stays null.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Latest notices of the community, shown in the home marquee.
 */
public class GetNewNotice {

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
        private String title;
        private String content;
        /**
         * The link is kept as plain text. Nothing here checks that it is present or well formed.
         */
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
