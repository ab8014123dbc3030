package com.dorrotra.aben.moduel.home.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebViewClient tied to the activity. On newer platforms, this four-argument onReceivedError is
 * called only for main-frame errors.
 */
class AgreementActivity$1
  extends WebViewClient
{
  AgreementActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 3235, 3236, 3237, 3238, 3239 });
  }
  
  AgreementActivity$1(AgreementActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public native void onPageFinished(WebView view, String url);
  
  @Override
  public native void onPageStarted(WebView view, String url, Bitmap favicon);
  
  @Override
  public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
  
  /**
   * Returning true stops the WebView from loading the url itself.
   */
  @Override
  public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
