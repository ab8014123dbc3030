/*
 * Drives BabyCarActivity's loading views from page events. A page start shows mRlLoading; a finish
 * hides it, closes the dialog and may fill the title bar; an error hides the WebView and shows
 * mLlNoint instead. Each callback calls super first, so the parent client's handling runs before
 * any views change. Every view is reached through a static accessor on BabyCarActivity, using the
 * stored activity.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.hjhrq1991.library.BridgeWebView;
import android.view.View;

/**
 * Page callbacks for the bridge WebView. Extending MyWebViewClient keeps BridgeWebViewClient's own
 * handling in the chain.
 */
class BabyCarWebViewClient extends BabyCarActivity.MyWebViewClient {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{13606, 13607, 13608, 13609});
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            BabyCarActivity.getMRlLoading(activity).setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            BabyCarActivity.getMRlLoading(activity).setVisibility(View.GONE);
            // The dialog is also closed here, so it goes away even when the chrome client never
            // sees progress reach 100.
            BabyCarActivity.getDialog(activity).dismiss();
            // 没有传标题时用页面的标题
            if (BabyCarActivity.getTitle(activity) == null && view.getTitle() != null) {
                BabyCarActivity.getMTvTitle(activity).setText(view.getTitle());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            BabyCarActivity.getMRlLoading(activity).setVisibility(View.GONE);
            BabyCarActivity.getDialog(activity).dismiss();
            BabyCarActivity.getMWebView(activity).setVisibility(View.GONE);
            BabyCarActivity.getMLlNoint(activity).setVisibility(View.VISIBLE);
        }


        BabyCarWebViewClient(BabyCarActivity activity, BridgeWebView webView) {
            // MyWebViewClient is a non-static member class, so its constructor must be called with
            // the enclosing activity as qualifier.
            activity.super(webView);
            // The field is set after the qualified super call, because Java requires the
            // superclass constructor to run first.
            this.activity = activity;
        }
    }
