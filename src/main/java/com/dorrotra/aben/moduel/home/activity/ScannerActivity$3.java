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
 * str is shared, not copied. Writes to its elements after construction are visible here.
 */
class ScannerActivity$3 implements HttpRequestUtils.RequestCallBackListener {
    String[] val$str;
    ScannerActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9819, 9820, 9821, 9822});
    }

    ScannerActivity$3(ScannerActivity activity, String[] str) {
        this.this$0 = activity;
        this.val$str = str;
    }
    @Override
    public void onFailure() {
        ScannerActivity.access$100(this$0).dismis();
        TipsShowUtils.showToastShort(this$0, this$0.getString(R.string.no_internet));
        ScannerActivity.access$300(this$0).startSpot();
    }
    @Override
    public void onNoInt(String message) {
        onFailure();
    }
    @Override
    public void onSuccess(String result) {
        ScannerActivity.access$100(this$0).dismis();
        String message;
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 200 && ScannerActivity.access$400(this$0) == 1) {
                // 签到成功，回到活动详情
                this$0.setResult(Activity.RESULT_OK);
                this$0.finish();
                return;
            }
            message = object.getString("message");
            if (object.getInt("code") != 200) {
                message = message + "\n" + this$0.getString(R.string.scanner_content, val$str[0]);
            }
        } catch (JSONException e) {
            message = this$0.getString(R.string.scanner_content, val$str[0]);
        }
        Dialog dialog = ScannerActivity.access$000(this$0);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(message);
        dialog.findViewById(R.id.tv_know).setOnClickListener(new ScannerActivity$3$1(this));
        dialog.setOnCancelListener(new ScannerActivity$3$2(this));
        dialog.show();
    }
}
