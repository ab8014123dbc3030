package com.dorrotra.aben.mains;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.ali.fixHelper;

public class HappnessPayActivity extends Activity {
    /**
     * SDK_CHECK_FLAG (2) and SDK_PAY_FLAG (1) are distinct values. Keep them different wherever
     * the two are compared.
     */
    private static final int SDK_CHECK_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler;
    private String orderno;
    private String sign;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11356, 11357, 11358, 11359, 11360, 11361, 11362});
    }

    /**
     * Gives nested classes in this package the private mHandler. It returns null until something
     * assigns the field.
     */
    static Handler access$000(HappnessPayActivity activity) {
        return activity.mHandler;
    }

    public HappnessPayActivity() {
    }

    private native void pay();

    public native String getOrderInfo(String title, String detail, String amount);

    public native String getOutTradeNo();

    public native void getSDKVersion();

    public native String getSignType();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
