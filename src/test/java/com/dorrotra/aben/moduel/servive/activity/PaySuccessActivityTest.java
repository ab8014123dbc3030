/*
 * Drives PaySuccessActivity under Robolectric through the shadow WebView. The first test loads the
 * url extra, then calls the page-start, error and page-finish callbacks directly on the activity's
 * WebViewClient, checking after each call which of the loading panel, the no-network panel and the
 * web view is visible. It then checks that the back key walks the web history and that the return
 * button finishes the screen. The second test starts without the extra and expects no load and the
 * no-content panel.
 */
package com.dorrotra.aben.moduel.servive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrotra.aben.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    /**
     * Passed in the "url" extra; every load check compares against it, so the retry must reload
     * this exact address.
     */
    private static final String URL = "http://localhost/fee/gift?orderno=TC2406010001";

    @Test
    public void showsTheGiftPageWithItsLoadingAndNoNetworkStates() {
        PaySuccessActivity activity = Robolectric.buildActivity(PaySuccessActivity.class,
                new Intent().putExtra("url", URL)).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        assertEquals(URL, web.getLastLoadedUrl());
        WebViewClient client = web.getWebViewClient();

        // Robolectric's WebView fetches nothing, so the activity only reacts when its client's
        // callbacks are called by hand.
        client.onPageStarted(webView, URL, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_loading).getVisibility());
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "", URL);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_noint).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // Loading another address first means the check after the retry click passes only if the
        // button itself loaded URL again.
        webView.loadUrl("about:blank");
        activity.findViewById(R.id.btn_again).performClick();
        assertEquals(URL, web.getLastLoadedUrl());
        client.onPageStarted(webView, URL, null);
        client.onPageFinished(webView, URL);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_noint).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // With history available, the back key is expected to be consumed (true) and turned into
        // exactly one goBack call instead of closing the screen.
        web.setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
        activity.findViewById(R.id.iv_return).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAPageItShowsNoContent() {
        PaySuccessActivity activity = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_nocon).getVisibility());
    }
}
