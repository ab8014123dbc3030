/*
 * Reads the Alipay result that HappnessPayRunnable posts as message 1. Status 9000 sends the order
 * number and the result part to the server, and HappnessPayResultRequestListener handles the
 * answer. Any other status shows a toast and finishes the activity at once.
 */
package com.dorrotra.aben.mains;

import android.os.Handler;
import android.os.Message;

import android.widget.Toast;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The default Handler constructor binds this handler to the creating thread's looper, and fails on
 * a thread that has none.
 */
class HappnessPayResultHandler extends Handler {
    HappnessPayActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2195, 2196});
    }

    HappnessPayResultHandler(HappnessPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 carries a pay result; other messages are ignored.
        if (msg.what != 1) {
            return;
        }
        // 支付宝的结果形如 resultStatus={9000};memo={...};result={...}，9000 为支付成功
        String result = (String) msg.obj;
        // For resultStatus={9000};memo={};result={x} the start is 0 + 14 and the end is 18, giving
        // 9000. Both markers must be present, or substring throws.
        String resultStatus = result.substring(result.indexOf("resultStatus={") + 14, result.indexOf("};memo"));
        if ("9000".equals(resultStatus)) {
            Map<String, String> params = new HashMap<>();
            params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(activity, "token", ""));
            params.put("orderno", activity.getOutTradeNo());
            // Keeps the text after result={ without its final closing brace, so result={x} sends
            // x.
            params.put("result", result.substring(result.indexOf("result={") + 8, result.length() - 1));
            HttpRequestUtils.getInstance(activity).post(Constant.HAPPNESS_PAY_RESULT, params, new HappnessPayResultRequestListener(this));
            return;
        }
        Toast.makeText(activity, "8000".equals(resultStatus) ? "支付结果确认中" : "支付失败", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
