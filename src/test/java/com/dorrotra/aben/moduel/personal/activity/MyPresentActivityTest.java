/*
 * Tests the gifts web page screen. The URL it loads carries the Bearer token, and the page served
 * at that URL lists the gifts in order. The WebViewClient's callbacks, called directly, switch the
 * loading and no-network panels. Retry loads the same URL again, and Back goes back inside the
 * WebView while it can go back, without finishing the activity.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MyPresentActivityTest {

    @Test
    public void theUsersGiftsPageLoadsWithItsPanelsAndBackGoesBackInIt() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
        MyPresentActivity present = Robolectric.buildActivity(MyPresentActivity.class).setup().get();
        WebView web = present.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        // The shadow records loaded URLs rather than rendering them, so the content is fetched
        // separately below.
        String url = shadow.getLastLoadedUrl();
        assertTrue(url.startsWith(Constant.MY_PRESENT + "?access_token=Bearer"));
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // One gift must come before the other, and a third must not appear at all.
        assertTrue(page.indexOf("绿植盆栽一份") < page.indexOf("社区定制保温杯"));
        assertFalse(page.contains("环保购物袋"));

        WebViewClient client = shadow.getWebViewClient();
        // The client's callbacks are called by hand to simulate the start, end and failure of a
        // load.
        client.onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, present.findViewById(R.id.rl_loading).getVisibility());
        client.onPageFinished(web, url);
        assertEquals(View.GONE, present.findViewById(R.id.rl_loading).getVisibility());
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", url);
        assertEquals(View.VISIBLE, present.findViewById(R.id.ll_noint).getVisibility());
        // about:blank is loaded first so that the retry's load of url is seen as a new load, not
        // the one still recorded.
        web.loadUrl("about:blank");
        present.findViewById(R.id.btn_again).performClick();
        assertEquals(View.GONE, present.findViewById(R.id.ll_noint).getVisibility());
        assertEquals(url, shadow.getLastLoadedUrl());

        // With canGoBack set, Back must call goBack exactly once and keep the activity open.
        shadow.setCanGoBack(true);
        present.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(present.isFinishing());
    }
}
