package com.dorrotra.aben.moduel.active.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.views.ActiveSuccessDialog;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ActiveDetailsActivity extends BaseActivity {

    //绑定native方法
    static {
        // Runs once when the class is initialised, so it finishes before onCreate or any other
        // native method below can be called. A native method with no bound body throws
        // UnsatisfiedLinkError when called.
        fixHelper.fixfunc(new int[]{2163, 2164, 2165, 2166, 2167, 2168, 2169, 2170});
    }

    /**
     * 分享页面的展示WebView
     */
    private WebView mWebView;
    private String url;

    /**
     * WebView加载页面状态
     */
    private LinearLayout mLlNoint, mLlNocon;

    private ImageView mIvShare;
    //分享本地活动图片
    private String picUrl;
    //是否是第一次进应用
    private boolean isFirstCome;
    private GifDrawable gifDrawable;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;

    //Title
    private TextView mTvTitle;
    private ImageView mIvReturn;

    private String title;
    private String content;
    private int activityId;
    private Button mBtnAgain;

    private String token;//口令

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 初始化协议的状态
     */
    private native void initStatus(int page);

    /**
     * 分享
     */
    private native void initShare();

    /**
     * 初始化控件
     */
    private native void initViews();

    /**
     * 初始化数据
     */
    private native void initDatas();

    private ActiveSuccessDialog activeSuccessDialog;

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode,
                                           Intent data);

    private int flag; //判断是从活动关闭还是发表
    private int GO_SCANNER;

}
