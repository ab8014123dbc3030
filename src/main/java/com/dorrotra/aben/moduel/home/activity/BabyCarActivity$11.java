package com.dorrotra.aben.moduel.home.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.hjhrq1991.library.BridgeWebView;

/**
 * Page callbacks for the bridge WebView. Extending MyWebViewClient keeps BridgeWebViewClient's own
 * handling in the chain.
 */
class BabyCarActivity$11 extends BabyCarActivity.MyWebViewClient {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{13606, 13607, 13608, 13609});
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }


        BabyCarActivity$11(BabyCarActivity activity, BridgeWebView webView) {
            // MyWebViewClient is a non-static member class, so its constructor must be called with
            // the enclosing activity as qualifier.
            activity.super(webView);
            this.activity = activity;
        }
    }
