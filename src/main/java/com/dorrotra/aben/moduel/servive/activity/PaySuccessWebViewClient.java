/*
 * Keeps link navigation inside the WebView of PaySuccessActivity and switches that screen's
 * loading, no-network and no-content panels as pages start, fail and finish, reaching the
 * activity's private views through its static getters.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class PaySuccessWebViewClient extends WebViewClient {
    PaySuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6326, 6327, 6328, 6329, 6330});
    }

    PaySuccessWebViewClient(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link opens in this same view; returning true tells the WebView that the host has
        // handled the URL.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // On an error the spinner and the page are hidden and the no-network panel is shown; the
        // next onPageStarted undoes this.
        PaySuccessActivity.getMRlLoading(activity).setVisibility(View.GONE);
        PaySuccessActivity.getMWebView(activity).setVisibility(View.GONE);
        PaySuccessActivity.getMLlNoint(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        PaySuccessActivity.getMRlLoading(activity).setVisibility(View.VISIBLE);
        PaySuccessActivity.getMLlNoint(activity).setVisibility(View.GONE);
        PaySuccessActivity.getMLlNocon(activity).setVisibility(View.GONE);
        PaySuccessActivity.getMWebView(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only the spinner is hidden here, so the other panels stay as the earlier callbacks left
        // them.
        PaySuccessActivity.getMRlLoading(activity).setVisibility(View.GONE);
    }
}
