/*
 * Turns the verification-state response into a single PassCallBack call. A code other than 200
 * shows the server message and calls nothing. Otherwise, data.ispass of 1 calls onSuccess1, 2
 * calls onDurring, and any other value calls onSuccess2. Network failures and no-internet
 * responses show the no-network panel instead.
 */
package com.dorrotra.aben.moduel.active.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ActivieFragmentPassRequestCallback implements HttpRequestUtils.RequestCallBackListener {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3031, 3032, 3033, 3034});
    }

    ActivieFragment fragment;
    ActivieFragment.PassCallBack passCallBack;

    ActivieFragmentPassRequestCallback(ActivieFragment fragment, ActivieFragment.PassCallBack passCallBack) {
        this.fragment = fragment;
        this.passCallBack = passCallBack;
    }

    @Override
    public void onSuccess(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(fragment.getActivity(), object.getString("message"));
                return;
            }
            switch (object.getJSONObject("data").getInt("ispass")) {
                case 1:
                    passCallBack.onSuccess1();
                    break;
                case 2:
                    passCallBack.onDurring();
                    break;
                default:
                    passCallBack.onSuccess2();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoInt(String data) {
        ActivieFragment.initStatus(fragment, 2);
    }

    @Override
    public void onFailure() {
        ActivieFragment.initStatus(fragment, 2);
    }

}
