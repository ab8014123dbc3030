/*
 * Handles the reply to a sign-in request sent after a code is scanned. Every path first dismisses
 * the activity's loading dialog. A failed request shows a network toast and restarts spotting on
 * the scanner view. A 200 reply while the activity's flag is 1 returns RESULT_OK and closes the
 * activity. Any other reply fills the shared result dialog with a message, and its know button
 * dismisses the dialog and resumes spotting through this listener's activity.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * scanned is shared, not copied. Writes to its elements after construction are visible here.
 */
class ScannerSigninRequestListener implements HttpRequestUtils.RequestCallBackListener {
    String[] scanned;
    ScannerActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9819, 9820, 9821, 9822});
    }

    ScannerSigninRequestListener(ScannerActivity activity, String[] scanned) {
        this.activity = activity;
        this.scanned = scanned;
    }
    @Override
    public void onFailure() {
        ScannerActivity.getLoadingDialog(activity).dismis();
        TipsShowUtils.showToastShort(activity, activity.getString(R.string.no_internet));
        ScannerActivity.getMQRCodeView(activity).startSpot();
    }
    @Override
    public void onNoInt(String message) {
        // Both the no-network case and a plain failure give the same toast and scanner restart.
        onFailure();
    }
    @Override
    public void onSuccess(String result) {
        ScannerActivity.getLoadingDialog(activity).dismis();
        String message;
        try {
            JSONObject object = new JSONObject(result);
            // Both checks must pass; a 200 code with any other flag falls through to the dialog,
            // which then shows the server message alone.
            if (object.getInt("code") == 200 && ScannerActivity.getFlag(activity) == 1) {
                // 签到成功，回到活动详情
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            message = object.getString("message");
            if (object.getInt("code") != 200) {
                // For a reply with code 401 and message "X", the text becomes "X", a newline, then
                // scanner_content formatted with scanned[0].
                message = message + "\n" + activity.getString(R.string.scanner_content, scanned[0]);
            }
        } catch (JSONException e) {
            // Reached when the reply is not JSON or lacks "code" or "message"; the dialog then
            // shows only the scanned content.
            message = activity.getString(R.string.scanner_content, scanned[0]);
        }
        Dialog dialog = ScannerActivity.getDialog(activity);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(message);
        dialog.findViewById(R.id.tv_know).setOnClickListener(new ScannerKnowClickListener(this));
        dialog.setOnCancelListener(new ScannerDialogCancelListener(this));
        dialog.show();
    }
}
