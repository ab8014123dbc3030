/*
 * Handles the add-address response, and every outcome first dismisses the loading dialog. On a 200
 * code the server message appears in the activity's dialog through initDialog. Other codes show
 * the message as a toast. A failure or a no-network callback shows the no-internet string.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AddAddressRequestListener implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Strong reference: the activity stays reachable for as long as HttpRequestUtils holds this
     * callback.
     */
    AddAddressActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13268, 13269, 13270, 13271});
    }

    AddAddressRequestListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(String result) {
        // The loading dialog is dismissed before parsing, so it also closes when the JSON is
        // malformed.
        AddAddressActivity.getLoadingDialog(activity).dismis();
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 200) {
                AddAddressActivity.initDialog(activity, object.getString("message"));
            } else {
                TipsShowUtils.showToastShort(activity, object.getString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, so the user sees the loading dialog close with no
            // message.
            e.printStackTrace();
        }
    }

    public void onFailure() {
        AddAddressActivity.getLoadingDialog(activity).dismis();
        TipsShowUtils.showToastShort(activity, activity.getString(R.string.no_internet));
    }

    public void onNoInt(String message) {
        // No-network is handled like a failure, and the server's message is ignored.
        onFailure();
    }
}
