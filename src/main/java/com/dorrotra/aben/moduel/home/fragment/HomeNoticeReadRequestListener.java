/*
 * Handles the response to the read report sent by HomeNewNoticeItemClickListener. On a 200 code
 * the integer in data becomes the stored unread-notice count and the red-dot status is refreshed.
 * Other codes, malformed JSON, failures and no-network callbacks change nothing.
 */
package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.NoReadNoticeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request listener. The response string reaches only onSuccess and onNoInt, while onFailure takes
 * no arguments.
 */
class HomeNoticeReadRequestListener implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9328, 9329, 9330, 9331});
    }

    HomeNoticeReadRequestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 200) {
                // As in HomeNoReadRequestListener, a data value that is missing or not a number
                // throws, and the catch leaves the count as it was.
                NoReadNoticeUtils.setNoReadNoticeNum(object.getInt("data"));
                HomeFragment.initRedPointStatus(fragment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
    }
    @Override
    public void onNoInt(String result) {
    }
}
