package com.dorrotra.aben.moduel.home.activity;

import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;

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
  private BroadcastReceiver mBroadcastReceiver;
  private RelativeLayout mRlLoading;

  // Registers the native method implementations of this class
  static
  {
    // Runs once at class load, so it finishes before onCreate, onKeyDown or onDestroy can be
    // entered.
    fixHelper.fixfunc(new int[]{6174, 6175, 6176, 6177, 6178, 6179, 6180, 6181});
  }

  /**
   * These static accessors give the numbered nested classes package-level access to private views
   * and to initShare and initDatas.
   */
  static RelativeLayout access$000(WebMessageActivity activity)
  {
    return activity.mRlLoading;
  }

  static LinearLayout access$100(WebMessageActivity activity)
  {
    return activity.mLlNoint;
  }

  static LinearLayout access$200(WebMessageActivity activity)
  {
    return activity.mLlNocon;
  }

  static WebView access$300(WebMessageActivity activity)
  {
    return activity.mWebView;
  }

  static void access$400(WebMessageActivity activity)
  {
    activity.initShare();
  }

  /**
   * Lets a nested class run initDatas again on an existing activity without recreating it.
   */
  static void access$500(WebMessageActivity activity)
  {
    activity.initDatas();
  }

  native private void initShare();

  public native void registerBroadcastReceiver();

  private native void initDatas();

  native protected void onCreate(Bundle savedInstanceState);

   private native void initViews();

  native public void onDestroy();

  /**
   * Returning true consumes the key event; returning false passes it on to default handling, such
   * as finishing on back.
   */
  native public boolean onKeyDown(int keyCode, KeyEvent event);
}
