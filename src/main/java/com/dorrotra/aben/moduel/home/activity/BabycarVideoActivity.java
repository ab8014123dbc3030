/*
 * Plays a web-hosted video in a plain WebView and handles full screen. initViews finds the views,
 * builds the chrome client and configures the web view; initDatas shows the loader and loads the
 * "url" extra. When the page asks for full screen, InsideWebChromeClient moves the video view into
 * mFrameLayout and asks for landscape. onConfigurationChanged then hides the header and sets the
 * full-screen flag, and undoes both for portrait. InsideWebViewClient shows the loader while a
 * page loads and swaps to the error layouts on a load error. Sibling listeners reach members
 * through the static accessors.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import com.dorrotra.aben.R;

public class BabycarVideoActivity extends Activity {

    private ImageView mIvReturn;
    private WebView mWebView;
    private LinearLayout mLlNocon,mLlNoint;
    private Button mBtnAgain;
    private boolean isFirstCome;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private RelativeLayout mRlHead;
    private RelativeLayout mRlLoading;
    /**
     * Kept in a field because onBackPressed reads its mCustomView to decide whether Back should
     * leave full screen. The web view uses this same instance.
     */
    private InsideWebChromeClient mInsideWebChromeClient;
    private FrameLayout mFrameLayout;

    static {
        fixHelper.fixfunc(new int[]{4893, 4894, 4895, 4896, 4897, 4898, 4899, 4900, 4901, 4902, 4903});
    }

    /**
     * Package-level accessors for the sibling listener classes. They act on the activity's own
     * members.
     */
    static void initDatas(BabycarVideoActivity activity) {
        activity.initDatas();
    }

    static FrameLayout getMFrameLayout(BabycarVideoActivity activity) {
        return activity.mFrameLayout;
    }

    static WebView getMWebView(BabycarVideoActivity activity) {
        return activity.mWebView;
    }

    static void initStatus(BabycarVideoActivity activity, int visibility) {
        activity.initStatus(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_babycar_video);
        initViews();
        initDatas();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape adds the full-screen flag and hides the header row; portrait clears the flag
        // and shows the header again. Any other orientation changes nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                Log.d("IVE", "横屏");
                WindowManager.LayoutParams landscapeParams = getWindow().getAttributes();
                landscapeParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setAttributes(landscapeParams);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mRlHead.setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Log.d("IVE", "竖屏");
                WindowManager.LayoutParams portraitParams = getWindow().getAttributes();
                portraitParams.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(portraitParams);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mRlHead.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy.
        mWebView.destroy();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onBackPressed() {

        // Back leaves full-screen video first; only then does it step back in the page.
        if (mInsideWebChromeClient.mCustomView != null) {
            mInsideWebChromeClient.onHideCustomView();
        }else if(mWebView.canGoBack()){
            mWebView.goBack();
        }else{
            finish();
        }
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mWebView = (WebView) findViewById(R.id.web_view);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mGif = (GifImageView) findViewById(R.id.gif);
        mRlHead = (RelativeLayout) findViewById(R.id.rl_head);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mFrameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        // Must exist before initWebView, which installs it on the web view.
        mInsideWebChromeClient = new InsideWebChromeClient();
        mIvReturn.setOnClickListener(new BabycarVideoReturnClickListener(this));
        mBtnAgain.setOnClickListener(new BabycarVideoAgainClickListener(this));
        initWebView();
    }
    private void initDatas() {
        mRlLoading.setVisibility(View.VISIBLE);
        // The "url" extra is passed to loadUrl as is, with no default value.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
    private void initWebView() {

        //启用支持javascript
        WebSettings settings = mWebView.getSettings();
        //设置是否支持ScriptJabascript
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // SINGLE_COLUMN lays page content out to fit the view width.
        mWebView.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
        //设置是否支持插件(需自行安装插件)
        settings.setPluginState(PluginState.ON);
        // 进入页面在当前页面打开
        mWebView.setWebViewClient(new InsideWebViewClient());
        mWebView.setWebChromeClient(mInsideWebChromeClient);
        mWebView.setVerticalScrollBarEnabled(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }
    /**
     * 设置没有网、网络服务器崩溃状态
     */
    private void initStatus(int visibility){
        // The loader is hidden in every case. Both error layouts take the given visibility
        // together and the page the other one, and when they show, the return button is forced
        // visible so the user can leave.
        mWebView.setVisibility(visibility==View.VISIBLE ? View.GONE : View.VISIBLE);
        mRlLoading.setVisibility(View.GONE);
        // For example, initStatus(View.VISIBLE) hides the page and shows both error layouts, while
        // initStatus(View.GONE) shows the page and hides both.
        mLlNoint.setVisibility(visibility);
        mLlNocon.setVisibility(visibility);
        /**
         * 当状态为无网时
         */
        if (visibility==View.VISIBLE) {
            if(mIvReturn.getVisibility()!=View.VISIBLE)mIvReturn.setVisibility(View.VISIBLE);
        }

    }


    private class InsideWebChromeClient extends WebChromeClient {
        /**
         * Non-null exactly while a full-screen view is shown. Both show and hide use it as their
         * state check.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        static {
            fixHelper.fixfunc(new int[]{7042, 7043, 7044, 7045});
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Ignores a second show request while one view is already displayed.
            if (mCustomView == null) {
                mFrameLayout.addView(view);
                mCustomView = view;
                mCustomViewCallback = callback;
                // INVISIBLE rather than GONE, so the page keeps its layout while the video covers
                // it.
                mWebView.setVisibility(View.INVISIBLE);
                mFrameLayout.setVisibility(View.VISIBLE);
                // 将全屏设置为横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        @Override
        public void onHideCustomView() {
            if (mCustomView != null) {
                mWebView.setVisibility(View.VISIBLE);
                mFrameLayout.removeView(mCustomView);
                mFrameLayout.setVisibility(View.GONE);
                // Tells the WebView that its full-screen view has been hidden. mCustomView is
                // cleared afterwards so a later show is accepted.
                mCustomViewCallback.onCustomViewHidden();
                mCustomView = null;
                // 将全屏设置为竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };

    private class InsideWebViewClient extends WebViewClient {
        static {
            fixHelper.fixfunc(new int[]{11276, 11277, 11278, 11279, 11280, 11281});
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The loader is shown for each page start and hidden in onPageFinished.
            mRlLoading.setVisibility(View.VISIBLE);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load the link itself instead of handing it to
            // another app.
            return false;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            mRlLoading.setVisibility(View.GONE);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error hides the page and loader and shows both error layouts.
            initStatus(View.VISIBLE);
        }
    }

}
