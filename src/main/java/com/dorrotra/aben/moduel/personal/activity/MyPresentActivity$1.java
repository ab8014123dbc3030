package com.dorrotra.aben.moduel.personal.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class MyPresentActivity$1 extends WebViewClient{
    MyPresentActivity activity;
    static{fixHelper.fixfunc(new int[]{155,156,157,158,159});}
 MyPresentActivity$1(MyPresentActivity activity) { this.activity = activity; }

              /**
               * Returning true means the app handles the URL and the WebView does not load it.
               * Returning false lets the WebView load it.
               */
              public native boolean shouldOverrideUrlLoading(WebView view, String url);

    public native void onPageStarted(WebView webView, String url, Bitmap favicon);

    public native void onPageFinished(WebView webView, String url);

    /**
     * The parameters are the error code, a description and the failing URL, in that order.
     */
    public native void onReceivedError(WebView webView, int i, String s, String s1);
    }
