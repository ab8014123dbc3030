package com.dorrotra.aben.mains;

import android.content.Context;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;
import com.dorrotra.aben.utils.DataUtils;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback holding MainActivity in activity. onSuccess and onNoInt receive the result, and
 * onFailure does not.
 */
class MainAllOpenRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MainActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3071, 3072, 3073, 3074});
    }

    MainAllOpenRequestListener(MainActivity activity) {
        this.activity = activity;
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
                String opens = object.getJSONObject("data").toString();
                DataUtils.putAllOpenDearctor(opens);
                activity.getSharedPreferences(MainActivity.ALL_OPEN_SHARE, Context.MODE_PRIVATE).edit()
                        .putString(MainActivity.ALL_OPEN_KEY, opens).apply();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
