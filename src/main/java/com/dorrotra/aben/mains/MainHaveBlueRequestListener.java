/*
 * Shows the masking dialog once, after a successful request reports that haveBlue is true. The
 * first-run flag in the shared preferences records whether it was shown before, and failures
 * change nothing.
 */
package com.dorrotra.aben.mains;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.MaskingDialog;

/**
 * Request callback of MainActivity. Handle all three outcomes, since onFailure carries no result
 * to inspect.
 */
class MainHaveBlueRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MainActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2535, 2536, 2537, 2538});
    }

    MainHaveBlueRequestListener(MainActivity activity) {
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
            // The flag defaults to true, so a missing key counts as not yet shown. If code is not
            // 200, && stops before data is read.
            if (object.getInt("code") == 200 && object.getJSONObject("data").getBoolean("haveBlue")
                    && MainActivity.getFirstShare(activity).getBoolean(MainActivity.IS_FIRST_MASKING, true)) {
                // Created on first need and stored on the activity, so later calls reuse the same
                // dialog.
                if (MainActivity.getMaskingDialog(activity) == null) {
                    MainActivity.setMaskingDialog(activity, new MaskingDialog(activity));
                }
                MainActivity.getMaskingDialog(activity).show();
                // commit writes false at once, so later answers skip the dialog.
                MainActivity.getEditor(activity).putBoolean(MainActivity.IS_FIRST_MASKING, false).commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
