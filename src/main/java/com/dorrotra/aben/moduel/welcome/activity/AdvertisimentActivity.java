/*
 * Shows the advert's web page. It reads the URL passed in the "webUrl" extra and loads it into a
 * WebView.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

public class AdvertisimentActivity extends Activity {
    private WebView webview;
    private String webUrl;

    // binds the native method bodies through the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{13478, 13479});
    }

    public AdvertisimentActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisiment);
        webUrl = getIntent().getStringExtra("webUrl");
        webview = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(webUrl);
    }
}
