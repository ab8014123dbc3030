/*
 * Handles the version-check reply. When code is 200 and data is present, it shows an UpdateDialog
 * with the reply's url and description. onFailure and onNoInt do nothing.
 */
package com.dorrotra.aben.mains;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.UpdateDialog;

class MainVersionRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MainActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3226, 3227, 3228, 3229});
    }

    MainVersionRequestListener(MainActivity activity) {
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
            // isNull is true both for a missing key and for JSON null, so such replies show no
            // dialog instead of throwing.
            if (object.getInt("code") == 200 && !object.isNull("data")) {
                JSONObject data = object.getJSONObject("data");
                new UpdateDialog(activity, data.getString("url"), data.getString("description")).show();
            }
        } catch (JSONException e) {
            // Also reached when "code", "url" or "description" is missing. The reply is then only
            // logged.
            e.printStackTrace();
        }
    }
}
