/*
 * Reads the server's answer to an address check and hands control to a PassCallBack. A non-200
 * code shows the server's message. With 200, data.ispass picks the path: 1 calls onSuccesss, 2
 * shows an under-review toast and calls neither method, and any other value calls onSuccess2. A
 * failure and a no-network callback show the same connection toast.
 */
package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request listener that also carries the PassCallBack given at construction. The fragment and that
 * callback are stored together for later outcomes.
 */
class HomePassRequestListener implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment fragment;
    HomeFragment.PassCallBack passCallBack;

    static {
        fixHelper.fixfunc(new int[]{9897, 9898, 9899, 9900});
    }

    HomePassRequestListener(final HomeFragment fragment, final HomeFragment.PassCallBack passCallBack) {
        this.fragment = fragment;
        this.passCallBack = passCallBack;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(fragment.getActivity(), object.getString("message"));
                return;
            }
            int ispass = object.getJSONObject("data").getInt("ispass");
            if (ispass == 1) {
                passCallBack.onSuccesss();
            } else if (ispass == 2) {
                TipsShowUtils.showToastShort(fragment.getActivity(), "您的住址正在审核中，请耐心等待");
            } else {
                passCallBack.onSuccess2();
            }
        } catch (JSONException e) {
            // If data or ispass is missing, the exception is only logged, so the user gets no
            // toast and no screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请稍后重试");
    }

    @Override
    public void onNoInt(String result) {
        // No-network is treated as a failure, and its string is ignored.
        onFailure();
    }
}
