/*
 * Shows a web page from Constant.MY_PRESENT in a JavaScript-enabled WebView and passes the stored
 * token as a query parameter. Page loading, errors and link handling live in
 * MyPresentWebViewClient and MyPresentWebChromeClient, which reach the views through the static
 * accessors. The retry button calls initDatas again, which brings back a WebView hidden by an
 * error. The back key steps back through web history before it leaves the screen.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyPresentActivity extends BaseActivity{
    private WebView mWebView;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private ImageView mIvReturn;
    static{fixHelper.fixfunc(new int[]{12456,12457,12458,12459,12460});}

    // 以下方法供内部监听类访问私有成员
    static RelativeLayout getMRlLoading(MyPresentActivity activity) {
        return activity.mRlLoading;
    }

    static LinearLayout getMLlNoint(MyPresentActivity activity) {
        return activity.mLlNoint;
    }

    static WebView getMWebView(MyPresentActivity activity) {
        return activity.mWebView;
    }

    static void initDatas(MyPresentActivity activity) {
        activity.initDatas();
    }

    static GifDrawable getGifDrawable(MyPresentActivity activity) {
        return activity.gifDrawable;
    }

   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_my_present);
       initViews();
       initDatas();
   }

     /**
      * 打开当前用户的礼品页
      */
     private void initDatas() {
         // Undoes an earlier error state by hiding the no-network panel and showing the WebView
         // again before loading.
         mLlNoint.setVisibility(View.GONE);
         mWebView.setVisibility(View.VISIBLE);
         // Reads the token straight from the preferences file named by
         // SharedPreferencesUtils.FILE_NAME, with an empty string as the default.
         String token = "Bearer " + getSharedPreferences(SharedPreferencesUtils.FILE_NAME, MODE_PRIVATE).getString("token", "");
         try {
             // URLEncoder turns the space after Bearer into a plus sign, so a token abc is sent as
             // access_token=Bearer+abc.
             mWebView.loadUrl(Constant.MY_PRESENT + "?access_token=" + URLEncoder.encode(token, "UTF-8"));
         } catch (UnsupportedEncodingException e) {
             e.printStackTrace();
         }
     }
      private void initViews() {
          mWebView = (WebView) findViewById(R.id.web_view);
          mGif = (GifImageView) findViewById(R.id.gif);
          mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
          mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
          mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
          mBtnAgain = (Button) findViewById(R.id.btn_again);
          mIvReturn = (ImageView) findViewById(R.id.iv_return);
          gifDrawable = (GifDrawable) mGif.getDrawable();
          mWebView.getSettings().setJavaScriptEnabled(true);
          mWebView.setWebViewClient(new MyPresentWebViewClient(this));
          mWebView.setWebChromeClient(new MyPresentWebChromeClient(this));
          mIvReturn.setOnClickListener(new MyPresentReturnClickListener(this));
          mBtnAgain.setOnClickListener(new MyPresentAgainClickListener(this));
      }

          public boolean onKeyDown(int keyCode, KeyEvent event) {
              // Back goes to the previous page while the WebView has history; only when none is
              // left does the key fall through and close the activity.
              if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                  mWebView.goBack();
                  return true;
              }
              return super.onKeyDown(keyCode, event);
          }

}
