/*
 * Takes the server's unread-notice count, stores it through NoReadNoticeUtils and refreshes the
 * fragment's red-dot status. Only a 200 code changes anything. Other codes, malformed JSON,
 * failures and no-network callbacks keep the previous count.
 */
package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.NoReadNoticeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request listener bound to the fragment. onSuccess and onNoInt get the response string, and
 * onFailure gets none.
 */
class HomeNoReadRequestListener implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11441, 11442, 11443, 11444});
    }

    HomeNoReadRequestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 200) {
                // If data is missing or not a number, getInt throws JSONException, so neither the
                // count nor the red dot changes.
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
