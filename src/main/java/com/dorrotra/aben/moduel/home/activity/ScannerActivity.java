/*
 * Scans a QR code with the camera, or decodes one from a gallery image, and acts on its text
 * according to the flag extra. Both paths end in initDatas. With flag 2 the text goes back as the
 * result extra. With any other flag it is posted with the token to the sign-in endpoint while
 * loadingDialog shows. The camera starts in onStart, stops in onStop and is released in onDestroy.
 * Spotting stops on each hit, and the dialog and cancel listeners call startSpot to scan again.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫描二维码界面
 */
public class ScannerActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * onActivityResult decodes only results with this code, so the gallery launcher must use the
     * same value.
     */
    static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    private  QRCodeView mQRCodeView;
    private  TextView mTvGallery;

    private  ImageView mIvReturn;

    private  Dialog dialog;
    private  SurfaceView surfaceView;
    private  RelativeLayout rl;

    private int  flag;
    /**
     * One map is reused for every sign-in. put overwrites the same two keys, so each request
     * carries the latest token and content.
     */
    private  Map<String, String> params;
    private  HttpRequestUtils httpRequestUtils;
    private  LoadingDialog loadingDialog;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{11331, 11332, 11333, 11334, 11335, 11336, 11337, 11338, 11339, 11340});
    }

    // 供本地实现按名称访问的成员
    static Dialog getDialog(ScannerActivity activity) {
        return activity.dialog;
    }

    static LoadingDialog getLoadingDialog(ScannerActivity activity) {
        return activity.loadingDialog;
    }

    static void initDatas(ScannerActivity activity, String content) {
        activity.initDatas(content);
    }

    static QRCodeView getMQRCodeView(ScannerActivity activity) {
        return activity.mQRCodeView;
    }

    static int getFlag(ScannerActivity activity) {
        return activity.flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        // 1：从活动详情来签到，签到成功后回到活动；2：兑换红包，扫到的内容带回
        flag = getIntent().getIntExtra("flag", 0);
        params = new HashMap<>();
        httpRequestUtils = HttpRequestUtils.getInstance();
        loadingDialog = new LoadingDialog(this);
        // Cancelling the loading dialog restarts spotting, which onScanQRCodeSuccess stopped
        // before the request.
        loadingDialog.setOnCancelListener(new ScannerLoadingCancelListener(this));
        // 扫描结果
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_scanner);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvGallery = (TextView) findViewById(R.id.tv_gallery);
        mQRCodeView = (QRCodeView) findViewById(R.id.zxingview);
        mIvReturn.setOnClickListener(new ScannerReturnClickListener(this));
        mTvGallery.setOnClickListener(new ScannerGalleryClickListener(this));
        mQRCodeView.setDelegate(this);
    }

    /**
     * 把扫到的内容交给服务器签到
     */
    private void initDatas(String content) {
        // With flag 2 no request is made and no loading dialog appears; the text is returned at
        // once.
        if (flag == 2) {
            setResult(RESULT_OK, new Intent().putExtra("result", content));
            finish();
            return;
        }
        String[] scanned = {content};
        loadingDialog.showDialog();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        params.put("content", content);
        httpRequestUtils.httpRequest(params, Constant.ACTIVE_SIGNIN, this, new ScannerSigninRequestListener(this, scanned));
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // 200 milliseconds of vibration as feedback for a hit.
        vibrator.vibrate(200);
    }
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Spotting stops before the request so no further hits arrive while it runs. The cancel
        // and dialog listeners start it again.
        mQRCodeView.stopSpot();
        initDatas(result);
    }
    @Override
    public void onScanQRCodeOpenCameraError() {
        // Retry reopens the camera and restarts spotting; close finishes the screen.
        new AlertDialog.Builder(this)
                .setMessage(R.string.scanner_camera_error)
                .setPositiveButton(R.string.scanner_retry, new ScannerRetryClickListener(this))
                .setNegativeButton(R.string.views_close, new ScannerCloseClickListener(this))
                .show();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, such as on return from the gallery, and pairs
        // with stopCamera in onStop.
        mQRCodeView.startCamera();
        mQRCodeView.startSpotAndShowRect();
    }
    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for example when nothing was picked, so it is checked before getData
        // is used.
        if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = null;
            // try-with-resources closes the stream. Any failure, such as an unreadable uri, is
            // logged and leaves bitmap null, which leads to the no-code toast.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                TipsShowUtils.showToastShort(this, getString(R.string.scanner_no_code));
                return;
            }
            // The outcome goes to ScannerGalleryDecodeDelegate, which on success calls initDatas
            // just as a camera hit does, but without the vibration or stopSpot.
            QRCodeDecoder.decodeQRCode(bitmap, new ScannerGalleryDecodeDelegate(this));
        }
    }
    @Override
    protected void onDestroy() {
        // Lets the scanner view free its resources before the activity is destroyed.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }
}
