/*
 * Shows one web page whose url, title and share text come from the starting Intent, and can share
 * that url to a WeChat chat. onCreate reads the extras and the stored token, binds views and
 * listeners, registers a receiver for Constant.ACTION_LOGIN and then loads the page through
 * initDatas. Separate package classes handle clicks, page events and the login broadcast, reaching
 * private views and methods through the static accessors. The retry button and the login broadcast
 * both call initDatas again. Back steps through the WebView's history before leaving.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HaveWechatUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class WebMessageActivity extends BaseActivity
{
  private String title;
  private String url;
  private int webInfoType;
  private String picUrl;
  private String content;
  private WebView mWebView;
  private ImageView mIvReturn;
  private GifImageView mGif;
  private GifDrawable gifDrawable;
  private Button mBtnAgain;
  private LinearLayout mLlNocon;
  private LinearLayout mLlNoint;
  private SharedPreferences sharedPreferences;
  private String token;
  private ImageView mIvShare;
  /**
   * Created and registered in registerBroadcastReceiver and unregistered in onDestroy, so it must
   * be registered before the activity is destroyed.
   */
  private BroadcastReceiver mBroadcastReceiver;
  private RelativeLayout mRlLoading;

  // Registers the native method implementations of this class
  static
  {
    fixHelper.fixfunc(new int[]{6174, 6175, 6176, 6177, 6178, 6179, 6180, 6181});
  }

  /**
   * These static accessors give the sibling listener classes package-level access to private views
   * and to initShare and initDatas.
   */
  static RelativeLayout getMRlLoading(WebMessageActivity activity)
  {
    return activity.mRlLoading;
  }

  static LinearLayout getMLlNoint(WebMessageActivity activity)
  {
    return activity.mLlNoint;
  }

  static LinearLayout getMLlNocon(WebMessageActivity activity)
  {
    return activity.mLlNocon;
  }

  static WebView getMWebView(WebMessageActivity activity)
  {
    return activity.mWebView;
  }

  static void initShare(WebMessageActivity activity)
  {
    activity.initShare();
  }

  static void initDatas(WebMessageActivity activity)
  {
    activity.initDatas();
  }

  /**
   * Stops with a toast when WeChat is missing or unsupported. Otherwise it builds a webpage
   * message from url, title and content and sends it to a chat session. The transaction is
   * "webpage" plus the current time in milliseconds, so each request gets its own id; a false
   * return from sendReq shows a failure toast.
   */
  private void initShare()
  {
    // 分享到微信好友
    if (!HaveWechatUtils.isWXAppInstalledAndSupported(this)) {
      TipsShowUtils.showToastShort(this, "您还没有安装微信，无法分享");
      return;
    }
    IWXAPI api = WXAPIFactory.createWXAPI(this, null);
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = url;
    WXMediaMessage msg = new WXMediaMessage(webpage);
    msg.title = title;
    msg.description = content;
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = "webpage" + System.currentTimeMillis();
    req.message = msg;
    req.scene = SendMessageToWX.Req.WXSceneSession;
    if (!api.sendReq(req)) {
      TipsShowUtils.showToastShort(this, "分享失败");
    }
  }

  /**
   * Each call creates and registers a new receiver and overwrites mBroadcastReceiver; onDestroy
   * unregisters only the one held at that time.
   */
  public void registerBroadcastReceiver()
  {
    mBroadcastReceiver = new WebMessageLoginReceiver(this);
    registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_LOGIN));
  }

  /**
   * Hides both error panels first so a retry starts clean. A null or empty url shows only the
   * no-content panel and loads nothing. Otherwise the WebView is made visible again, because
   * onReceivedError hides it, and url is loaded; page events then drive the loading panel.
   */
  private void initDatas()
  {
    mLlNoint.setVisibility(View.GONE);
    mLlNocon.setVisibility(View.GONE);
    if (url == null || url.length() == 0) {
      mLlNocon.setVisibility(View.VISIBLE);
      return;
    }
    mWebView.setVisibility(View.VISIBLE);
    mWebView.loadUrl(url);
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_message);
    // getStringExtra yields null for a missing extra; webInfoType falls back to 0.
    title = getIntent().getStringExtra("title");
    url = getIntent().getStringExtra("url");
    webInfoType = getIntent().getIntExtra("webInfoType", 0);
    picUrl = getIntent().getStringExtra("picUrl");
    content = getIntent().getStringExtra("content");
    sharedPreferences = getSharedPreferences(SharedPreferencesUtils.FILE_NAME, MODE_PRIVATE);
    token = sharedPreferences.getString("token", "");
    // Order matters: title must be read before initViews sets the header, and initViews must
    // precede initDatas, which uses mWebView and the panels.
    initViews();
    registerBroadcastReceiver();
    initDatas();
  }

   private void initViews() {
    mIvReturn = (ImageView) findViewById(R.id.iv_return);
    mIvShare = (ImageView) findViewById(R.id.iv_share);
    mWebView = (WebView) findViewById(R.id.web_view);
    mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
    mGif = (GifImageView) findViewById(R.id.gif);
    // The cast assumes the layout gives the gif view a GifDrawable; any other drawable throws
    // ClassCastException here.
    gifDrawable = (GifDrawable) mGif.getDrawable();
    mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
    mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
    mBtnAgain = (Button) findViewById(R.id.btn_again);
    ((TextView) findViewById(R.id.tv_title)).setText(title);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.setWebViewClient(new WebMessageWebViewClient(this));
    mIvReturn.setOnClickListener(new WebMessageReturnClickListener(this));
    mIvShare.setOnClickListener(new WebMessageShareClickListener(this));
    mBtnAgain.setOnClickListener(new WebMessageAgainClickListener(this));
   }

  public void onDestroy()
  {
    // unregisterReceiver throws IllegalArgumentException for a receiver that was never registered;
    // the WebView is destroyed before the superclass teardown.
    unregisterReceiver(mBroadcastReceiver);
    mWebView.destroy();
    super.onDestroy();
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // While the WebView has history, Back goes to the previous page and the key is consumed. Only
    // at the first page does Back reach the default activity handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
      mWebView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
