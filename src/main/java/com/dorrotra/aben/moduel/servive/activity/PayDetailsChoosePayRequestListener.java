/*
 * First step of a payment on PayDetailsActivity. It reads the created order's orderno from the
 * reply, stores it on the activity, then requests its signature from Constant.FEE_SIGN, handing
 * that reply to PayDetailsSignRequestListener. Errors go through onNoInt, which hides the loading
 * dialog and shows a toast.
 */
package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class PayDetailsChoosePayRequestListener implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10648, 10649, 10650, 10651});
    }

    /**
     * Keeps the activity reachable until this callback is released; a response may arrive after
     * the screen closes.
     */
    PayDetailsChoosePayRequestListener(PayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") != 200) {
                // A non-200 reply reuses onNoInt with the server message, so the dialog closes on
                // that path too.
                onNoInt(object.getString("message"));
                return;
            }
            PayDetailsActivity.setOrderno(activity, object.getJSONObject("data").getString("orderno"));
            Map<String, String> map = new HashMap<>();
            map.put("access_token", "Bearer " + SharedPreferencesUtils.getData(activity, "token", ""));
            map.put("orderno", PayDetailsActivity.getOrderno(activity));
            // The loading dialog is left open here; PayDetailsSignRequestListener dismisses it
            // when the signature reply arrives.
            HttpRequestUtils.getInstance().httpRequest(map, Constant.FEE_SIGN, activity, new PayDetailsSignRequestListener(activity));
        } catch (JSONException e) {
            // A malformed reply is reported as the generic payment failure.
            onFailure();
        }
    }

    @Override
    public void onNoInt(String message) {
        PayDetailsActivity.getLoadingDialog(activity).dismis();
        TipsShowUtils.showToastShort(activity, message);
    }

    @Override
    public void onFailure() {
        onNoInt(activity.getString(R.string.pay_fail));
    }
}
