package com.dorrotra.aben.moduel.active.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class ActiveDetailsWebViewClient extends WebViewClient {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{14110, 14111, 14112, 14113, 14114});
    }

    ActiveDetailsWebViewClient(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);


    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon);


    @Override
    public native void onPageFinished(WebView view, String url);


    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    ActiveDetailsActivity activity;
}
