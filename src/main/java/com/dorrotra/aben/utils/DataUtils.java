/*
 * Holds process-wide static flags and the server's module on/off map, with no synchronisation; the
 * values last only as long as the process.
 */
package com.dorrotra.aben.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataUtils {

    /**
     * Filled by putAllOpenDearctor; keys in later JSON overwrite earlier ones, and keys missing
     * from new JSON keep their old values.
     */
    public static Map<String,Boolean> allOpenDearctor;
    /**
     * Read by BlueToothUtils.openDoor, where 1 makes it scan and 2 makes it fail once its first
     * branch does not apply; a successful open with a reused success dialog sets it to 1.
     */
    private static int identyid=0;

    private static int isToast=0/**是否需要蓝牙开门，1为默认蓝牙，2为默认云*/;

    private  static int isPass=0;

    public static int getIsToast() {
        return isToast;
    }

    public static void setIsToast(int isToast) {
        DataUtils.isToast = isToast;
    }

    public static int getIsPass() {
        return isPass;
    }

    public static void setIsPass(int isPass) {
        DataUtils.isPass = isPass;
    }

    static {
        allOpenDearctor=new HashMap<>();
    }


    /**
     * Takes the server's map of module keys to whether the community has them open.
     */
    public static void putAllOpenDearctor(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A value that is neither a boolean nor the string "true" or "false" throws and
                // ends the loop there; entries already put stay in the map.
                allOpenDearctor.put(key, object.getBoolean(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static int getIdentyid() {
        return identyid;
    }

    public static void setIdentyid(int identyid) {
        DataUtils.identyid = identyid;
    }
}
