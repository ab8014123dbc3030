/*
 * Answers the page's order call from the JavaScript bridge by opening AddBabyCarActivity for a
 * result under ORDER_SUCCESS. data is parsed only to pull blissServiceId. The raw string is then
 * forwarded whole as the data extra, together with the activity's title. function is never called,
 * so the page gets no reply.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.hjhrq1991.library.BridgeHandler;
import com.hjhrq1991.library.CallBackFunction;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import android.content.Intent;

    /**
     * BridgeHandler for another page-to-app call. data is the script's argument, and function
     * returns the result to it.
     */
    class BabyCarOrderHandler implements BridgeHandler {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1630, 1631});
        }

        BabyCarOrderHandler(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handler(String data, CallBackFunction function) {
            // 下单：data 是页面选好的服务、宝贝和路线
            JsonObject order = new Gson().fromJson(data, JsonObject.class);
            Intent intent = new Intent(activity, AddBabyCarActivity.class);
            // blissServiceId must be present in data; getAsString also turns a numeric value, such
            // as 12, into the string "12".
            intent.putExtra("blissServiceId", order.get("blissServiceId").getAsString());
            intent.putExtra("title", BabyCarActivity.getTitle(activity));
            intent.putExtra("data", data);
            activity.startActivityForResult(intent, BabyCarActivity.ORDER_SUCCESS);
        }
    }
