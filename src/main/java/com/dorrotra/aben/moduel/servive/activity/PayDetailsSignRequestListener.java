/*
 * Takes the signed order from Constant.FEE_SIGN and starts the payment. After hiding the loading
 * dialog it checks the WeChat radio button. If unchecked, the signinfo string is kept in payInfo
 * and PayDetailsAlipayRunnable runs it on a new thread; if checked, signinfo is an object whose
 * fields fill a WeChat PayReq. Failures and server errors end in a toast.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

class PayDetailsSignRequestListener implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity activity;
    /** 支付宝的签名订单，交给 PayDetailsAlipayRunnable */
    String payInfo;

    static {
        fixHelper.fixfunc(new int[]{10674, 10675, 10676, 10677});
    }

    /**
     * Stores the activity; each callback method may run after the activity has been destroyed.
     */
    PayDetailsSignRequestListener(PayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        PayDetailsActivity.getLoadingDialog(activity).dismis();
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") != 200) {
                onNoInt(object.getString("message"));
                return;
            }
            JSONObject data = object.getJSONObject("data");
            // The shape of signinfo depends on this choice: a string for Alipay, an object for
            // WeChat.
            if (!activity.mRbWechat.isChecked()) {
                payInfo = data.getString("signinfo");
                new Thread(new PayDetailsAlipayRunnable(this)).start();
                return;
            }
            JSONObject signinfo = data.getJSONObject("signinfo");
            // A new WeChat API object is created and stored on the activity for each sign reply.
            PayDetailsActivity.setApi(activity, WXAPIFactory.createWXAPI(activity, null));
            // If registerApp returns false, the user gets the no-WeChat message and no request is
            // sent.
            if (!PayDetailsActivity.getApi(activity).registerApp(signinfo.getString("appid"))) {
                onNoInt(activity.getString(R.string.pay_no_wechat));
                return;
            }
            PayReq req = new PayReq();
            req.appId = signinfo.getString("appid");
            req.partnerId = signinfo.getString("partnerid");
            req.prepayId = signinfo.getString("prepayid");
            req.packageValue = signinfo.getString("package");
            req.nonceStr = signinfo.getString("noncestr");
            req.timeStamp = signinfo.getString("timestamp");
            req.sign = signinfo.getString("sign");
            // The broadcast is sent as soon as sendReq returns true; if it returns false, the
            // generic failure toast is shown instead.
            if (PayDetailsActivity.getApi(activity).sendReq(req)) {
                activity.sendBroadcast(new Intent("com.WECHAT_APP_ID"));
            } else {
                onFailure();
            }
        } catch (JSONException e) {
            // Any missing field, for example no "prepayid", aborts with the payment-failure toast.
            onFailure();
        }
    }

    @Override
    public void onNoInt(String message) {
        TipsShowUtils.showToastShort(activity, message);
    }

    @Override
    public void onFailure() {
        onNoInt(activity.getString(R.string.pay_fail));
    }
}
