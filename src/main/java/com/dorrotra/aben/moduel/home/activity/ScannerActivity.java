package com.dorrotra.aben.moduel.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.Map;

/**
 * 扫描二维码界面
 */
public class ScannerActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * A result arriving in onActivityResult carries this code. It must differ from any other
     * request code this activity uses, so that results can be told apart.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    private  QRCodeView mQRCodeView;
    private  TextView mTvGallery;

    private  ImageView mIvReturn;

    private  Dialog dialog;
    private  SurfaceView surfaceView;
    private  RelativeLayout rl;

    private int  flag;
    private  Map<String, String> params;
    private  HttpRequestUtils httpRequestUtils;
    private  LoadingDialog loadingDialog;

    // 注册热修复的本地方法实现
    static {
        // Runs once at class load. The array has ten entries, one more than the nine native
        // methods below.
        fixHelper.fixfunc(new int[]{11331, 11332, 11333, 11334, 11335, 11336, 11337, 11338, 11339, 11340});
    }

    // 供本地实现按名称访问的成员
    static Dialog access$000(ScannerActivity activity) {
        return activity.dialog;
    }

    static LoadingDialog access$100(ScannerActivity activity) {
        return activity.loadingDialog;
    }

    static void access$200(ScannerActivity activity, String content) {
        activity.initDatas(content);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);
    private native void initDatas(String content);
    private native void vibrate();
    /**
     * QRCodeView calls this with the decoded text of a camera scan.
     */
    @Override
    public native void onScanQRCodeSuccess(String result);
    /**
     * QRCodeView calls this when the camera cannot be opened. No scan result follows.
     */
    @Override
    public native void onScanQRCodeOpenCameraError();
    @Override
    protected native void onStart();
    @Override
    protected native void onStop();
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    protected native void onDestroy();
}
