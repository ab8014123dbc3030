/*
 * Handles the reply to a request made for the home fragment. The code field is parsed, and only a
 * 200 code passes the whole raw reply to HomeFragment.deractors. Other codes do nothing, and a
 * parse failure only prints its stack trace. Failure and no-network both show the same toast.
 */
package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request listener. onSuccess and onNoInt each receive the response text, and onFailure receives
 * nothing.
 */
class HomeDeractorsRequestListener implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1327, 1328, 1329, 1330});
    }

    HomeDeractorsRequestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            if (new JSONObject(result).getInt("code") == 200) {
                HomeFragment.deractors(fragment, result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请稍后重试");
    }
    @Override
    public void onNoInt(String result) {
        // The no-network text is ignored, and the generic failure toast is shown.
        onFailure();
    }
}
