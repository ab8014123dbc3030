/*
 * Holds one home-page reply as plain mutable fields: an int code and a message beside a DataBean,
 * which holds three lists, one each of AdsBean, AnnouncesBean and NewsBean. No constructor is
 * declared, so a new object starts with code 0 and every reference null until its setter runs.
 * Getters return the stored object or list itself, not a copy. A caller that changes a returned
 * list therefore changes this reply too.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Home page: banner adverts, announcements and one page of news.
 */
public class HomeMessage {

    /**
     * code and message sit beside data, not inside it, so data can still be null when both of them
     * are set.
     */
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

    /**
     * Each of the three lists is null until its setter runs, so iterating one that was never set
     * throws NullPointerException.
     */
    public static class DataBean {

        private List<AdsBean> ads;
        private List<AnnouncesBean> announces;
        private List<NewsBean> news;

        public List<AdsBean> getAds() {
            return ads;
        }

        public void setAds(List<AdsBean> ads) {
            this.ads = ads;
        }

        public List<AnnouncesBean> getAnnounces() {
            return announces;
        }

        public void setAnnounces(List<AnnouncesBean> announces) {
            this.announces = announces;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        /**
         * An ad has a picture and a link but no content string, unlike the other two kinds here.
         */
        public static class AdsBean {

            private int id;
            private String title;
            private String picurl;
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

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * An announcement has content and a link but no picture field.
         */
        public static class AnnouncesBean {

            private int id;
            private String title;
            private String content;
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

        /**
         * A news item has the same six fields, with the same types, as MessageContent.DataBean.
         * The two are still separate classes, so one cannot be assigned to the other and code that
         * uses both must copy field by field.
         */
        public static class NewsBean {

            private int id;
            private String title;
            private String content;
            private String picurl;
            private String url;
            /**
             * createdtime is a long while id is an int, so it holds values beyond the int range.
             */
            private long createdtime;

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

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getCreatedtime() {
                return createdtime;
            }

            public void setCreatedtime(long createdtime) {
                this.createdtime = createdtime;
            }
        }
    }
}
