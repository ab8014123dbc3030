/*
 * Dismisses BabyCarActivity's dialog, reached through the static getDialog accessor, when the
 * WebView reports full progress. BabyCarWebViewClient also dismisses the same dialog when a page
 * finishes or fails.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

    /**
     * Chrome client for BabyCarActivity's WebView. newProgress reports page loading from 0 to 100.
     */
    class BabyCarWebChromeClient extends WebChromeClient {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1475, 1476});
        }

        BabyCarWebChromeClient(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only the exact value 100 triggers this; if progress stops below 100, the dialog is
            // left for the page-finished or error callbacks to close.
            if (newProgress == 100) {
                BabyCarActivity.getDialog(activity).dismiss();
            }
        }


    }
