/*
 * Shows the user agreement page from Constant.AGREEMENT in a WebView. onCreate binds the views and
 * attaches a WebViewClient, a back listener and a retry listener, each holding the activity.
 * initDatas hides the no-network and no-content panels, shows the WebView and starts the load. The
 * retry listener reaches initDatas through a static accessor, so a retry repeats the same reset
 * and load. The loading panel and the two error panels are exposed the same way to other classes
 * in the package.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.os.Bundle;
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

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AgreementActivity
  extends BaseActivity
{
  private GifDrawable gifDrawable;
  private Button mBtnAgain;
  private GifImageView mGif;
  private ImageView mIvReturn;
  private LinearLayout mLlNocon;
  private LinearLayout mLlNoint;
  private RelativeLayout mRlLoading;
  private WebView mWebView;
  
  static
  {
    fixHelper.fixfunc(new int[] { 9231, 9232, 9233, 9234 });
  }
  
  static RelativeLayout getMRlLoading(AgreementActivity activity)
  {
    return activity.mRlLoading;
  }
  
  static LinearLayout getMLlNoint(AgreementActivity activity)
  {
    return activity.mLlNoint;
  }
  
  static LinearLayout getMLlNocon(AgreementActivity activity)
  {
    return activity.mLlNocon;
  }
  
  static void initDatas(AgreementActivity activity)
  {
    activity.initDatas();
  }
  
  public AgreementActivity()
  {
  }
  
  /**
   * Touches only the two error panels and the WebView. mRlLoading keeps whatever visibility it
   * already had.
   */
  private void initDatas()
  {
    mLlNoint.setVisibility(View.GONE);
    mLlNocon.setVisibility(View.GONE);
    mWebView.setVisibility(View.VISIBLE);
    mWebView.loadUrl(Constant.AGREEMENT);
  }
  
  private void initViews()
  {
    mIvReturn = (ImageView) findViewById(R.id.iv_return);
    mWebView = (WebView) findViewById(R.id.web_view);
    mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
    mGif = (GifImageView) findViewById(R.id.gif);
    // The cast relies on the gif view's drawable being a GifDrawable. Any other drawable type
    // would throw ClassCastException here.
    gifDrawable = (GifDrawable) mGif.getDrawable();
    mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
    mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
    mBtnAgain = (Button) findViewById(R.id.btn_again);
    ((TextView) findViewById(R.id.tv_title)).setText("用户协议");
    mWebView.setWebViewClient(new AgreementWebViewClient(this));
    mIvReturn.setOnClickListener(new AgreementReturnClickListener(this));
    mBtnAgain.setOnClickListener(new AgreementAgainClickListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_agreement);
    // initViews must run first, because initDatas uses mWebView and the error panels that it
    // binds.
    initViews();
    initDatas();
  }
}
