/*
 * Fills AvailablePacketActivity's list from the server's packet reply. For code 200 the data array
 * is appended to getList and the adapter is told to redraw. Any other code only shows the server's
 * message. Both failure paths show one network toast and leave the list unchanged.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dorrotra.aben.entity.CreateOrderResult;
import com.dorrotra.aben.utils.TipsShowUtils;
import java.util.List;

    /**
     * Callback for HttpRequestUtils requests. onSuccess gets the raw JSON string, onFailure
     * carries no detail, and onNoInt carries a message string.
     */
    class AvailablePacketRequestListener implements com.dorrotra.aben.utils.HttpRequestUtils.RequestCallBackListener {
        AvailablePacketActivity activity;

        static {
            fixHelper.fixfunc(new int[]{289, 290, 291, 292});
        }

        AvailablePacketRequestListener(AvailablePacketActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(String json) {
            JsonObject answer = new Gson().fromJson(json, JsonObject.class);
            if (answer.get("code").getAsInt() != 200) {
                TipsShowUtils.showToastShort(activity, answer.get("message").getAsString());
                return;
            }
            // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
            // RedpacketDataBean objects rather than maps; data must be a JSON array.
            List<CreateOrderResult.DataBean.RedpacketDataBean> packets = new Gson().fromJson(answer.get("data"),
                    new TypeToken<List<CreateOrderResult.DataBean.RedpacketDataBean>>() { }.getType());
            // addAll appends, so a second successful reply adds its packets after the first set
            // instead of replacing them.
            AvailablePacketActivity.getList(activity).addAll(packets);
            AvailablePacketActivity.getMAdapter(activity).notifyDataSetChanged();
        }

        @Override
        public void onFailure() {
            TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
        }

        @Override
        public void onNoInt(String message) {
            TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
        }
    }
