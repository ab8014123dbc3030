/*
 * Shows one activity's web page, using the id, url, title, content and picture url passed as
 * intent extras plus a stored token appended to the url. onCreate binds the views and listeners
 * first, then reads the data and starts the load. The package-level static helpers let the
 * separate listener and WebViewClient classes drive the same state. initStatus switches between
 * the loading, page, no-network and no-content panels. The isFirstCome flag is shared with the
 * WebViewClient and the retry button, and it decides whether a load shows the loading panel. A
 * successful scan result returned through onActivityResult shows a success dialog and reloads the
 * page.
 */
package com.dorrotra.aben.moduel.active.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.activity.ScannerActivity;
import com.dorrotra.aben.utils.HaveWechatUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.views.ActiveSuccessDialog;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ActiveDetailsActivity extends BaseActivity {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{2163, 2164, 2165, 2166, 2167, 2168, 2169, 2170});
    }

    /**
     * 分享页面的展示WebView
     */
    private WebView mWebView;
    /**
     * Page address from the intent extra, which is also part of the share text; when it is null or
     * empty, nothing loads and the no-content panel is shown.
     */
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

    // 供同包的监听类、WebViewClient访问的成员
    static void initStatus(ActiveDetailsActivity activity, int page) {
        activity.initStatus(page);
    }

    static boolean isFirstCome(ActiveDetailsActivity activity) {
        return activity.isFirstCome;
    }

    /**
     * Setters here return the value they stored, so callers can use the assignment inline.
     */
    static boolean setFirstCome(ActiveDetailsActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static void initShare(ActiveDetailsActivity activity) {
        activity.initShare();
    }

    static WebView getMWebView(ActiveDetailsActivity activity) {
        return activity.mWebView;
    }

    static int getGO_SCANNER(ActiveDetailsActivity activity) {
        return activity.GO_SCANNER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_details);
        // Views must be bound before initDatas, because initDatas may call initStatus and loadUrl
        // on them.
        initViews();
        initDatas();
    }

    /**
     * 初始化协议的状态
     */
    private void initStatus(int page) {
        // 0 加载中，1 加载完成，2 无网络，3 暂无内容
        mRlLoading.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        // Only the loading state animates the gif; every other state stops it so it does not keep
        // running behind another panel.
        if (page == 0) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
        // For page 0 to 3, exactly one of the four panels is visible; any other value hides all of
        // them.
        mWebView.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(page == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 分享
     */
    private void initShare() {
        // Without a usable target app, the share stops at a toast.
        if (!HaveWechatUtils.isWXAppInstalledAndSupported(this)) {
            TipsShowUtils.showToastShort(this, getString(R.string.active_no_wechat));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Restricting the intent to one package skips the system chooser, and the check above
        // keeps startActivity from finding no receiver.
        intent.setPackage("com.tencent.mm");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text is title, content, page url and picture url, one per line; a missing extra
        // appears as the word null through string concatenation.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url + "\n" + picUrl);
        startActivity(intent);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mIvShare = (ImageView) findViewById(R.id.iv_share);
        mWebView = (WebView) findViewById(R.id.web_view);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        // The gif view's drawable must be a GifDrawable from the layout, otherwise this cast
        // throws; initStatus uses it to start and stop the animation.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mIvReturn.setOnClickListener(new ActiveDetailsReturnClickListener(this));
        mIvShare.setOnClickListener(new ActiveDetailsShareClickListener(this));
        mBtnAgain.setOnClickListener(new ActiveDetailsAgainClickListener(this));
        // The client must be set before initDatas calls loadUrl, so that the first load's start,
        // finish and error events reach it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new ActiveDetailsWebViewClient(this));
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        Intent intent = getIntent();
        activityId = intent.getIntExtra("activityId", 0);
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        picUrl = intent.getStringExtra("picUrl");
        // The stored token defaults to an empty string, so the url below still gets a token
        // parameter, just with no value.
        token = SharedPreferencesUtils.getData(this, "token", "").toString();
        mTvTitle.setText(title);
        // True so that the first load shows the loading panel.
        isFirstCome = true;
        // An empty url never touches the WebView; otherwise the token joins with & when the url
        // already has a query, e.g. a.html?id=3 becomes a.html?id=3&token=abc, and with ? when it
        // does not.
        if (TextUtils.isEmpty(url)) {
            initStatus(3);
            return;
        }
        // 活动页面凭口令识别用户，报名、签到的入口都在页面里
        mWebView.loadUrl(url + (url.contains("?") ? "&" : "?") + "token=" + token);
    }

    /**
     * A new dialog is created for each successful scan result.
     */
    private ActiveSuccessDialog activeSuccessDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks the WebView history; only when there is no history does the
        // activity handle the key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                           Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the scanner request code counts; cancelled scans and other
        // requests change nothing.
        if (requestCode == GO_SCANNER && resultCode == RESULT_OK) {
            activeSuccessDialog = new ActiveSuccessDialog(this);
            activeSuccessDialog.show();
            // 页面显示已签到
            mWebView.reload();
        }
    }

    private int flag; //判断是从活动关闭还是发表
    /**
     * Request code passed to the scanner through getGO_SCANNER and matched in onActivityResult;
     * both sides read this same field.
     */
    private int GO_SCANNER;

}
