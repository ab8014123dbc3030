package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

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
    public native void onFailure();
    @Override
    public native void onNoInt(String message);
    @Override
    public native void onSuccess(String result);
}
