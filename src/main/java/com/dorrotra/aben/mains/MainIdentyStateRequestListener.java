/*
 * Handles MainActivity's identity-state request. Only a reply with code 200 and data.ispass equal
 * to 0 attaches a MainIdentyEnsureClickListener to the activity's true dialog and shows it.
 * Failures, onNoInt and any other reply do nothing.
 */
package com.dorrotra.aben.mains;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;
import com.dorrotra.aben.utils.HttpRequestUtils;

class MainIdentyStateRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MainActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3038, 3039, 3040, 3041});
    }

    MainIdentyStateRequestListener(MainActivity activity) {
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
            // getJSONObject and getInt throw when data or ispass is missing, so such replies land
            // in the catch and show no dialog.
            if (object.getInt("code") == 200 && object.getJSONObject("data").getInt("ispass") == 0) {
                MainActivity.getTrueDialog(activity).setOnEnsureClickListener(new MainIdentyEnsureClickListener(this));
                MainActivity.getTrueDialog(activity).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
