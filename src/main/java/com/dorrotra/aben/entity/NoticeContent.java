package com.dorrotra.aben.entity;

import com.ali.fixHelper;

import java.util.List;

/**
 * Holds an int code, a message and a list of notices. Every setter is native, and every getter
 * reads its field directly.
 */
public class NoticeContent {

    private int code;
    private String message;
    private List<DataBean> data;

    static {
        // Runs once when the class is initialized, so it always runs before any setter in this
        // class can be called.
        fixHelper.fixfunc(new int[]{1331, 1332, 1333, 1334, 1335, 1336, 1337});
    }

    public int getCode() {
        return code;
    }

    /**
     * Native with no Java body. Calling it without a bound implementation throws
     * UnsatisfiedLinkError.
     */
    public native void setCode(int code);

    public String getMessage() {
        return message;
    }

    public native void setMessage(String message);

    /**
     * Returns the stored list itself, not a copy. It stays null until something assigns data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public native void setData(List<DataBean> data);

    /**
     * This nested class initializes on its own, so the outer static block does not run this one's
     * block.
     */
    public static class DataBean {

        private long createdtime;
        private int level;
        private int id;
        private int createdmanager;
        private String title;
        /**
         * Typed Object, like lastchangmanager below. Check the runtime type before any cast.
         */
        private Object lastchangtime;
        private Object lastchangmanager;
        private String content;
        private String sendaddress;
        private int sendtype;
        /**
         * An int flag, not a boolean. An unset value reads 0, the same as a real 0.
         */
        private int isread;
        private String url;

        static {
            fixHelper.fixfunc(new int[]{5210, 5211, 5212, 5213, 5214, 5215, 5216, 5217, 5218, 5219, 5220, 5221, 5222,
                    5223, 5224, 5225, 5226, 5227, 5228, 5229, 5230, 5231, 5232, 5233, 5234});
        }

        public long getCreatedtime() {
            return createdtime;
        }

        public native void setCreatedtime(long createdtime);

        public int getLevel() {
            return level;
        }

        public native void setLevel(int level);

        public int getId() {
            return id;
        }

        public native void setId(int id);

        public int getCreatedmanager() {
            return createdmanager;
        }

        public native void setCreatedmanager(int createdmanager);

        public String getTitle() {
            return title;
        }

        public native void setTitle(String title);

        public Object getLastchangtime() {
            return lastchangtime;
        }

        public native void setLastchangtime(Object lastchangtime);

        public Object getLastchangmanager() {
            return lastchangmanager;
        }

        public native void setLastchangmanager(Object lastchangmanager);

        public String getContent() {
            return content;
        }

        public native void setContent(String content);

        public String getSendaddress() {
            return sendaddress;
        }

        public native void setSendaddress(String sendaddress);

        public int getSendtype() {
            return sendtype;
        }

        public native void setSendtype(int sendtype);

        public int getIsread() {
            return isread;
        }

        public native void setIsread(int isread);

        public String getUrl() {
            return url;
        }

        public native void setUrl(String url);
    }
}
