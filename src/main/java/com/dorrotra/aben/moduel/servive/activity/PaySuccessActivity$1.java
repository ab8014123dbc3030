package com.dorrotra.aben.moduel.servive.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class PaySuccessActivity$1 extends WebViewClient {
    PaySuccessActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{6326, 6327, 6328, 6329, 6330});
    }

    PaySuccessActivity$1(PaySuccessActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Returning true stops the WebView from loading the URL itself; false lets it load normally.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon);

    /**
     * Also fires after a failed load, so on its own it does not mean the page loaded.
     */
    @Override
    public native void onPageFinished(WebView view, String url);
}
