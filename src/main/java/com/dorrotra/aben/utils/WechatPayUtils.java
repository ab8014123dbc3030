/*
 * Runs as a short-lived activity. onCreate checks for WeChat, registers the app id, builds the
 * order parameters from the intent and the saved token, and posts them while a loading dialog
 * shows. The reply reaches onSuccess, which parses it with Gson and, on code "200", copies the
 * sign info into a PayReq for WeChat. onFailure and onNoInt both close the dialog, show a toast
 * and finish.
 */
package com.dorrotra.aben.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrotra.aben.entity.HappyWechatResult;
import com.dorrotra.aben.views.LoadingDialog;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付: gets the signed prepay order for out_trade_no from the server and hands it to
 * WeChat. A payment that WeChat takes is announced with the broadcast "com.WECHAT_APP_ID", which
 * closes the order screens; anything else ends here with a message.
 */
public class WechatPayUtils extends Activity implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Created and registered in onCreate; it stays null when WeChat is missing, because the
     * activity finishes before this point.
     */
    private IWXAPI api;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!HaveWechatUtils.isWXAppInstalledAndSupported(this)) {
            TipsShowUtils.showToastShort(this, "请先安装微信");
            finish();
            // The return keeps the request from being posted after finish().
            return;
        }
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(Constant.WECHAT_APP_ID);
        Intent intent = getIntent();
        Map<String, String> params = new HashMap<>();
        // With no saved token, getData returns "", so the value sent is only "Bearer ".
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        params.put("body", intent.getStringExtra("body"));
        params.put("out_trade_no", intent.getStringExtra("out_trade_no"));
        params.put("totalfrom", intent.getStringExtra("totalfrom"));
        // A missing amount gives 0, which is sent as the text "0.0".
        params.put("totalamount", intent.getDoubleExtra("totalamount", 0) + "");
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showDialog();
        HttpRequestUtils.getInstance(this).post(Constant.WECHAT_PAY_SIGN, params, this);
    }

    @Override
    public void onSuccess(String result) {
        // The dialog is closed before the branch because both branches end in finish().
        loadingDialog.dismis();
        HappyWechatResult wechatResult = new Gson().fromJson(result, HappyWechatResult.class);
        // The code is compared as a string, so any other value, null included, takes the error
        // path with the server's message.
        if (!"200".equals(wechatResult.getCode())) {
            onNoInt(wechatResult.getMessage());
            return;
        }
        HappyWechatResult.DataBean.SigninfoBean signinfo = wechatResult.getData().getSigninfo();
        PayReq req = new PayReq();
        req.appId = signinfo.getAppid();
        req.partnerId = signinfo.getPartnerid();
        req.prepayId = signinfo.getPrepayid();
        req.packageValue = signinfo.getPackageX();
        req.nonceStr = signinfo.getNoncestr();
        req.timeStamp = signinfo.getTimestamp();
        req.sign = signinfo.getSign();
        // The broadcast goes out whenever sendReq returns true; a false return only shows the
        // toast.
        if (api.sendReq(req)) {
            sendBroadcast(new Intent("com.WECHAT_APP_ID"));
        } else {
            TipsShowUtils.showToastShort(this, "支付未完成");
        }
        finish();
    }

    @Override
    public void onFailure() {
        // A failed request leaves through the same path as a server error, with a fixed message.
        onNoInt("支付失败");
    }

    @Override
    public void onNoInt(String result) {
        loadingDialog.dismis();
        TipsShowUtils.showToastShort(this, result);
        finish();
    }
}
