/*
 * Handles the logout reply. It hides the loading dialog first on every path, then either wipes the
 * saved login and leaves the settings screen, or shows the server's message.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.NoReadNoticeUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SetLogoutRequestListener implements HttpRequestUtils.RequestCallBackListener {
    
    static {
        fixHelper.fixfunc(new int[]{8864, 8865, 8866, 8867});
    }
    /**
     * Points to the enclosing dialog listener, not to the activity. The activity is reached
     * through parent.activity.
     */
    SetLogoutDialogClickListener parent;
    SetLogoutRequestListener(SetLogoutDialogClickListener parent) {
        this.parent = parent;
    }

    /**
     * 退出成功（或登录已失效）：清除登录信息，通知各页面刷新，回到个人中心
     */
    @Override
    public void onSuccess(String result) {
        SetActivity.getLoadingDialog(parent.activity).dismis();
        try {
            JSONObject object = new JSONObject(result);
            int code = object.getInt("code");
            // 401 is handled like 200, so a session the server no longer accepts is also cleared
            // locally.
            if (code == 200 || code == 401) {
                // Clears every key in these preferences, not only the token; commit writes
                // synchronously, before the broadcast goes out.
                SetActivity.getShare(parent.activity).edit().clear().commit();
                NoReadNoticeUtils.setNoReadNoticeNum(0);
                // Receivers registered for ACTION_LOGIN get this only after the preferences are
                // already cleared and the unread count is zero.
                parent.activity.sendBroadcast(new Intent(Constant.ACTION_LOGIN));
                parent.activity.finish();
            } else {
                TipsShowUtils.showToastShort(parent.activity, object.getString("message"));
            }
        } catch (JSONException e) {
            // A malformed reply is only logged; the dialog is already hidden and the screen stays
            // open.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        SetActivity.getLoadingDialog(parent.activity).dismis();
        TipsShowUtils.showToastShort(parent.activity, parent.activity.getString(R.string.no_internet));
    }

    @Override
    public void onNoInt(String type) {
        // Handled the same way as a network failure.
        onFailure();
    }

}
