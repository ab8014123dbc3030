/*
 * Models a response with an int code, a message and a data field typed Object, so any value, null
 * included, may be stored there and callers must check its runtime type before use.
 */
package com.dorrotra.aben.entity;

import com.ali.fixHelper;

/**
 * 报修
 */
public class Repair {

    private int code;
    private String message;
    private Object data;

    static {
        // Runs once when Repair is first initialized, before any accessor executes.
        fixHelper.fixfunc(new int[]{10938, 10939, 10940, 10941, 10942, 10943, 10944});
    }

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
