package com.dorrotra.aben.moduel.home.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * Receives page events for mWebView while holding the activity through this$0.
 */
class WebMessageActivity$1 extends WebViewClient
{
  WebMessageActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{1764, 1765, 1766, 1767, 1768});
  }

  WebMessageActivity$1(WebMessageActivity activity)
  {
    this.this$0 = activity;
  }

  native public void onPageFinished(WebView view, String url);

  /**
   * This can run more than once for one navigation when the page redirects.
   */
  native public void onPageStarted(WebView view, String url, Bitmap favicon);

  native public void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

  /**
   * Returning true stops the WebView from loading the url itself; false lets it load normally.
   */
  native public boolean shouldOverrideUrlLoading(WebView view, String url);
}
