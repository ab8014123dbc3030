/*
 * Holds one reply listing homes as DataBean items, each carrying just one string,
 * userBuildingName. data is null until set.
 */
package com.dorrotra.aben.entity;

import java.util.List;

/**
 * Homes of one building.
 */
public class SelectHome {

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

        /**
         * The name is the whole record and there is no id, so two homes with equal names cannot be
         * told apart here.
         */
        private String userBuildingName;

        public String getUserBuildingName() {
            return userBuildingName;
        }

        public void setUserBuildingName(String userBuildingName) {
            this.userBuildingName = userBuildingName;
        }
    }
}
