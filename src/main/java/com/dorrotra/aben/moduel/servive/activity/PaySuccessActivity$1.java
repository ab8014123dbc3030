package com.dorrotra.aben.moduel.servive.activity;

import android.graphics.Bitmap;
import android.view.View;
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
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        PaySuccessActivity.access$000(this$0).setVisibility(View.GONE);
        PaySuccessActivity.access$300(this$0).setVisibility(View.GONE);
        PaySuccessActivity.access$100(this$0).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        PaySuccessActivity.access$000(this$0).setVisibility(View.VISIBLE);
        PaySuccessActivity.access$100(this$0).setVisibility(View.GONE);
        PaySuccessActivity.access$200(this$0).setVisibility(View.GONE);
        PaySuccessActivity.access$300(this$0).setVisibility(View.VISIBLE);
    }

    /**
     * Also fires after a failed load, so on its own it does not mean the page loaded.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        PaySuccessActivity.access$000(this$0).setVisibility(View.GONE);
    }
}
