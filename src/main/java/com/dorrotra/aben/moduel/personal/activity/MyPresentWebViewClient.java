/*
 * Keeps link navigation inside the WebView of MyPresentActivity and drives its loading and error
 * panels.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class MyPresentWebViewClient extends WebViewClient{
    MyPresentActivity activity;
    static{fixHelper.fixfunc(new int[]{155,156,157,158,159});}
 MyPresentWebViewClient(MyPresentActivity activity) { this.activity = activity; }

              public boolean shouldOverrideUrlLoading(WebView view, String url) {
                  // Loads the link in the same view and returns true, so no other app is asked to
                  // open it.
                  view.loadUrl(url);
                  return true;
              }

    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        MyPresentActivity.getMRlLoading(activity).setVisibility(View.VISIBLE);
        MyPresentActivity.getGifDrawable(activity).start();
    }

    public void onPageFinished(WebView webView, String url) {
        MyPresentActivity.getMRlLoading(activity).setVisibility(View.GONE);
        MyPresentActivity.getGifDrawable(activity).stop();
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // On error, the loading panel and GIF stop, the WebView is hidden, and the no-network
        // panel with its retry button is shown.
        MyPresentActivity.getMRlLoading(activity).setVisibility(View.GONE);
        MyPresentActivity.getGifDrawable(activity).stop();
        webView.setVisibility(View.GONE);
        MyPresentActivity.getMLlNoint(activity).setVisibility(View.VISIBLE);
    }
    }
