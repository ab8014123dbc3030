/*
 * Handles the server's check of a payment that Alipay reported as paid. Every outcome finishes the
 * activity, so the pay screen closes whether the check passed, failed or returned unreadable JSON.
 */
package com.dorrotra.aben.mains;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to a payment that Alipay reported paid: the order is paid once the server
 * has checked the result.
 */
class HappnessPayResultRequestListener implements HttpRequestUtils.RequestCallBackListener {
    HappnessPayResultHandler handler;

    HappnessPayResultRequestListener(HappnessPayResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String result) {
        HappnessPayActivity activity = handler.activity;
        try {
            JSONObject object = new JSONObject(result);
            Toast.makeText(activity, object.getString("message"), Toast.LENGTH_SHORT).show();
            // Only code 200 broadcasts ACTION_HAPPNESS and sets RESULT_OK. The server's message is
            // toasted first either way, and a missing field skips both through the catch.
            if (object.getInt("code") == 200) {
                activity.sendBroadcast(new Intent(Constant.ACTION_HAPPNESS));
                activity.setResult(Activity.RESULT_OK);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    @Override
    public void onFailure() {
        Toast.makeText(handler.activity, "支付结果确认失败", Toast.LENGTH_SHORT).show();
        handler.activity.finish();
    }

    /**
     * Treated as a failure, so the result string is not read.
     */
    @Override
    public void onNoInt(String result) {
        onFailure();
    }
}
