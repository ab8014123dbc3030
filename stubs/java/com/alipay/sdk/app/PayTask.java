package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves, written
 * from the app's calls. It reaches no Alipay client, so no payment is made: every pay() ends as
 * cancelled by the user (resultStatus 6001). Like the real one it blocks, so callers run it off the
 * main thread.
 */
public class PayTask {

    /** The answer of pay(); 6001 means the user left the payment unpaid. */
    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order; the answer has the form resultStatus={..};memo={..};result={..}.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String memo = "9000".equals(resultStatus) ? "" : "用户取消";
        String result = "9000".equals(resultStatus) ? orderInfo : "";
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /** The version of this stand-in. */
    public String getVersion() {
        return "stand-in";
    }
}
