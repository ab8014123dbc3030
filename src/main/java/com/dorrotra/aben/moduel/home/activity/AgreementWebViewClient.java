/*
 * Drives the agreement page's loading and error views from WebView events. The overlay from
 * getMRlLoading is shown when a page starts and hidden when it finishes or fails. On an error the
 * WebView itself is hidden, and one of two panels replaces it, chosen by the error code.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebViewClient tied to the activity. On newer platforms, this four-argument onReceivedError is
 * called only for main-frame errors.
 */
class AgreementWebViewClient
  extends WebViewClient
{
  AgreementActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 3235, 3236, 3237, 3238, 3239 });
  }
  
  AgreementWebViewClient(AgreementActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onPageFinished(WebView view, String url)
  {
    AgreementActivity.getMRlLoading(activity).setVisibility(View.GONE);
  }
  
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    AgreementActivity.getMRlLoading(activity).setVisibility(View.VISIBLE);
  }
  
  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // 连不上服务器是网络问题，其余错误是服务器的问题
    AgreementActivity.getMRlLoading(activity).setVisibility(View.GONE);
    view.setVisibility(View.GONE);
    // Host lookup, connect and timeout errors show the getMLlNoint panel; any other code, for
    // example ERROR_FILE_NOT_FOUND, shows getMLlNocon.
    if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
      AgreementActivity.getMLlNoint(activity).setVisibility(View.VISIBLE);
    } else {
      AgreementActivity.getMLlNocon(activity).setVisibility(View.VISIBLE);
    }
  }
  
  /**
   * Returning true stops the WebView from loading the url itself.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // Loading the url in this same view keeps link navigation inside the WebView instead of
    // passing it to another app.
    view.loadUrl(url);
    return true;
  }
}
