/*
 * Drives the details page's status panels from WebView load events and intercepts the scan link.
 * The error flag is set in onReceivedError and cleared in onPageStarted, which keeps
 * onPageFinished from covering the no-network panel with the page.
 */
package com.dorrotra.aben.moduel.active.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.home.activity.ScannerActivity;

class ActiveDetailsWebViewClient extends WebViewClient {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{14110, 14111, 14112, 14113, 14114});
    }

    ActiveDetailsWebViewClient(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 页面里的“扫码签到”打开扫一扫
        if (url.endsWith("/active/scanner")) {
            // Opens the scanner with flag 1 and waits for a result; the WebView itself does not
            // navigate.
            activity.startActivityForResult(new Intent(activity, ScannerActivity.class).putExtra("flag", 1),
                    ActiveDetailsActivity.getGO_SCANNER(activity));
            return true;
        }
        // Every other link loads in this same WebView instead of leaving the app.
        view.loadUrl(url);
        return true;
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        error = false;
        // The loading panel appears only while isFirstCome is set, so navigation after a good load
        // keeps the page on screen.
        if (ActiveDetailsActivity.isFirstCome(activity)) {
            ActiveDetailsActivity.initStatus(activity, 0);
        }
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        if (!error) {
            ActiveDetailsActivity.setFirstCome(activity, false);
            ActiveDetailsActivity.initStatus(activity, 1);
        }
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        error = true;
        ActiveDetailsActivity.initStatus(activity, 2);
    }

    /**
     * 当前页面是否加载出错
     */
    private boolean error;

    ActiveDetailsActivity activity;
}
