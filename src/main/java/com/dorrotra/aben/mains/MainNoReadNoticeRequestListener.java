package com.dorrotra.aben.mains;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.NoReadNoticeUtils;

/**
 * Request callback created inside MainNoReadNoticeRunnable that reaches the activity only through runnable.
 * onFailure takes no result string.
 */
class MainNoReadNoticeRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MainNoReadNoticeRunnable runnable;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11230, 11231, 11232, 11233});
    }

    MainNoReadNoticeRequestListener(MainNoReadNoticeRunnable parent) {
        this.runnable = parent;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onNoInt(String result) {
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 200) {
                NoReadNoticeUtils.setNoReadNoticeNum(object.getInt("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
