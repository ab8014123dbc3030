/*
 * Receives the outcome of decoding a gallery image. Failure shows the no-code toast. Success
 * passes the text to ScannerActivity.initDatas, the same path as a camera scan, so flag decides
 * between returning the text and signing in.
 */
package com.dorrotra.aben.moduel.home.activity;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.TipsShowUtils;

class ScannerGalleryDecodeDelegate implements QRCodeDecoder.Delegate {
    ScannerActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{10075, 10076, 10077});
    }

    ScannerGalleryDecodeDelegate(ScannerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDecodeQRCodeFailure() {
        TipsShowUtils.showToastShort(activity, activity.getString(R.string.scanner_no_code));
    }
    @Override
    public void onDecodeQRCodeSuccess(String result) {
        ScannerActivity.initDatas(activity, result);
    }
}
