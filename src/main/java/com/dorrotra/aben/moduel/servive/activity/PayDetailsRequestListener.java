/*
 * Handles the reply that loads PayDetailsActivity. On code 200 it shows the village name, switches
 * to status 2 and clears the first-visit flag. A server error or malformed reply sets status 4,
 * and a network failure sets status 3.
 */
package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PayDetailsRequestListener implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10519, 10520, 10521, 10522});
    }

    /**
     * Holds the activity, so a reply arriving after the activity is destroyed still reaches it.
     */
    PayDetailsRequestListener(PayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(activity, object.getString("message"));
                PayDetailsActivity.initStatus(activity, 4);
                return;
            }
            PayDetailsActivity.getMTvLocation(activity).setText(object.getJSONObject("data").getString("village"));
            PayDetailsActivity.initStatus(activity, 2);
            // The first-visit flag is cleared only after a successful load, so a failed load
            // leaves it set.
            PayDetailsActivity.setFirstCome(activity, false);
        } catch (JSONException e) {
            // A missing field, for example no "village" in data, lands here and is treated like a
            // server error, but without a toast.
            PayDetailsActivity.initStatus(activity, 4);
        }
    }

    @Override
    public void onNoInt(String message) {
        PayDetailsActivity.initStatus(activity, 3);
    }

    @Override
    public void onFailure() {
        PayDetailsActivity.initStatus(activity, 3);
    }
}
