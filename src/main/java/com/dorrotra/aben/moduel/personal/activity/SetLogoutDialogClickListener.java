/*
 * On confirmation, shows the loading dialog and sends the logout request with the stored token.
 * SetLogoutRequestListener handles the reply and is given this listener so it can reach the
 * activity.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.HashMap;
import java.util.Map;

class SetLogoutDialogClickListener implements DialogInterface.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{14412, 14413});
    }
    SetActivity activity;
    SetLogoutDialogClickListener(SetActivity activity) {
        this.activity = activity;
    }

    /**
     * which identifies the pressed button, such as DialogInterface.BUTTON_POSITIVE.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SetActivity.getLoadingDialog(activity).showDialog();
        Map<String, String> params = new HashMap<>();
        // A missing token yields just "Bearer " with nothing after it, and the request is still
        // sent.
        params.put("access_token", "Bearer " + SetActivity.getShare(activity).getString("token", ""));
        SetActivity.getHttpRequestUtils(activity).httpRequest(params, Constant.LOGOUT, activity, new SetLogoutRequestListener(this));
    }
}
