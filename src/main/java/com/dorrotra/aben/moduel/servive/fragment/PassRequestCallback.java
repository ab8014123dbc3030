/*
 * Parses the reply to the address-verification request sent by ServiveFragment.initPass and routes
 * it to the PassCallBack. A non-200 code shows the server's message. A data.ispass of 1 calls
 * onSuccesss, 0 calls onSuccess2, and any other value shows a pending-review toast.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PassRequestCallback implements HttpRequestUtils.RequestCallBackListener{
    ServiveFragment fragment;
    ServiveFragment.PassCallBack passCallBack;

    static {
        fixHelper.fixfunc(new int[]{10215, 10216, 10217, 10218});
    }

    PassRequestCallback(ServiveFragment fragment, ServiveFragment.PassCallBack passCallBack) {
        this.fragment = fragment;
        this.passCallBack = passCallBack;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Example: {"code":200,"data":{"ispass":2}} matches neither ispass check below and
            // ends in the under-review toast.
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(fragment.getActivity(), object.getString("message"));
            } else if (object.getJSONObject("data").getInt("ispass") == 1) {
                passCallBack.onSuccesss();
            } else if (object.getJSONObject("data").getInt("ispass") == 0) {
                passCallBack.onSuccess2();
            } else {
                TipsShowUtils.showToastShort(fragment.getActivity(), "您的住址认证正在审核中，请耐心等待");
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or that lacks one of these fields, is only logged: no
            // toast is shown and passCallBack is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void onNoInt(String msg) {
        TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请检查网络");
    }

    @Override
    public void onFailure() {
        TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请检查网络");
    }
}
