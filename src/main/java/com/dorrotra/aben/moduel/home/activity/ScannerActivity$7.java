package com.dorrotra.aben.moduel.home.activity;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.ali.fixHelper;

/**
 * Failure and success arrive through separate callbacks. Any state set before decoding must be
 * released in both.
 */
class ScannerActivity$7 implements QRCodeDecoder.Delegate {
    ScannerActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{10075, 10076, 10077});
    }

    ScannerActivity$7(ScannerActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public native void onDecodeQRCodeFailure();
    @Override
    public native void onDecodeQRCodeSuccess(String result);
}
