/*
 * Handles the redeem reply for GetPacketRedeemClickListener. On success it dismisses the loading
 * dialog, puts the server message into the activity's shared dialog and clears the input only when
 * the code is 200. If the JSON cannot be read, a fixed failure text is shown instead. onFailure
 * and onNoInt both dismiss loading and show a network toast.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GetPacketRedeemRequestListener implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Reaches the activity through listener.activity and keeps it reachable while HttpRequestUtils
     * holds this callback.
     */
    GetPacketRedeemClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{2844, 2845, 2846, 2847});
    }

    GetPacketRedeemRequestListener(GetPacketRedeemClickListener listener) {
        this.listener = listener;
    }

    public void onSuccess(String result) {
        GetPacketActivity activity = listener.activity;
        GetPacketActivity.getLoadingDialog(activity).dismis();
        String message;
        try {
            JSONObject object = new JSONObject(result);
            // message is read before code, so a reply without message goes to the catch even when
            // its code is 200.
            message = object.getString("message");
            if (object.getInt("code") == 200) {
                // Clearing the field fires GetPacketCodeTextWatcher, which then disables the
                // ensure button because the trimmed text is empty.
                GetPacketActivity.getMEtCode(activity).setText("");
            }
        } catch (JSONException e) {
            message = "兑换失败";
        }
        Dialog dialog = GetPacketActivity.getDialog(activity);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(message);
        // Each reply sets a fresh GetPacketDialogClickListener, which replaces the previous one on
        // the same view.
        dialog.findViewById(R.id.tv_ensure).setOnClickListener(new GetPacketDialogClickListener(this));
        dialog.show();
    }

    public void onFailure() {
        GetPacketActivity.getLoadingDialog(listener.activity).dismis();
        TipsShowUtils.showToastShort(listener.activity, "网络不给力，请检查网络");
    }

    public void onNoInt(String message) {
        onFailure();
    }
}
