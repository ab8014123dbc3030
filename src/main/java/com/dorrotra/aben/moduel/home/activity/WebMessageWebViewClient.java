/*
 * Keeps the activity's loading and error panels in step with page loading. The loading panel shows
 * when a page starts and hides when it finishes or fails; an error also hides the WebView and
 * shows either the network panel or the content panel.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * Receives page events for mWebView while holding the activity through activity.
 */
class WebMessageWebViewClient extends WebViewClient
{
  WebMessageActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{1764, 1765, 1766, 1767, 1768});
  }

  WebMessageWebViewClient(WebMessageActivity activity)
  {
    this.activity = activity;
  }

  public void onPageFinished(WebView view, String url)
  {
    WebMessageActivity.getMRlLoading(activity).setVisibility(View.GONE);
  }

  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    WebMessageActivity.getMRlLoading(activity).setVisibility(View.VISIBLE);
  }

  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // 连不上服务器是网络问题，其余错误是服务器的问题
    WebMessageActivity.getMRlLoading(activity).setVisibility(View.GONE);
    view.setVisibility(View.GONE);
    // Host lookup, connect and timeout errors show ll_noint; every other code, such as a bad URL
    // or a file error, shows ll_nocon.
    if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
      WebMessageActivity.getMLlNoint(activity).setVisibility(View.VISIBLE);
    } else {
      WebMessageActivity.getMLlNocon(activity).setVisibility(View.VISIBLE);
    }
  }

  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // Loading the url here and returning true keeps every link inside this WebView instead of
    // handing it to another app.
    view.loadUrl(url);
    return true;
  }
}
