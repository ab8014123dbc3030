/*
 * Robolectric tests of the event detail screen, whose web view loads the event page from the
 * server. The tests call the WebViewClient callbacks by hand through the shadow to check the
 * loading, error and retry states, the join and scanner links it intercepts, sharing and the back
 * key. The page's HTML is fetched separately with OkHttp to check what the server answers at the
 * same URL.
 */
package com.dorrotra.aben.moduel.active.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.moduel.home.activity.ScannerActivity;
import com.dorrotra.aben.moduel.home.activity.ScannerActivityTest;
import com.dorrotra.aben.views.ActiveSuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ActiveDetailsActivityTest {

    private String base;

    @Before
    public void startServer() {
        base = TestServer.start().getBaseUrl();
    }

    @Test
    public void thePageShowsItsStatesAndBackGoesBackInItsHistory() throws Exception {
        TestServer.login("13800000002");
        ActiveDetailsActivity details = open(3, "垃圾分类知识讲座");
        WebView web = details.findViewById(R.id.web_view);
        // The screen adds the logged-in user's token to the url extra, so the loaded URL is the
        // page address followed by a token parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(base + "/active/page?id=3&token="));
        assertTrue(get(shadowOf(web).getLastLoadedUrl()).contains("垃圾分类知识讲座"));
        // Callbacks come in page order: a start shows the loading layer, and an error reported
        // before the finish leaves the no-network panel shown and the web view gone.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_loading).getVisibility());
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_noint).getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Retry reloads once, and a clean start and finish afterwards brings the web view back and
        // hides both panels.
        details.findViewById(R.id.btn_again).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_noint).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rl_loading).getVisibility());

        // With history to go back to, the back key goes back in the web view instead of closing
        // the screen.
        shadowOf(web).setCanGoBack(true);
        details.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(details.isFinishing());
    }

    @Test
    public void theJoinLinkOfThePageJoinsTheEvent() throws Exception {
        TestServer.login("13800000001");
        ActiveDetailsActivity details = open(1, "社区亲子运动会");
        WebView web = details.findViewById(R.id.web_view);
        // The join link is read from the page's HTML; intercepting it returns true and the screen
        // loads it itself.
        Matcher join = Pattern.compile("href=\"(/active/join[^\"]+)\"").matcher(get(shadowOf(web).getLastLoadedUrl()));
        assertTrue(join.find());
        String url = base + join.group(1);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(get(url).contains("报名成功"));
        // replaceAll keeps only what follows the last ampersand, e.g. "a?x=1&token=t" gives
        // "token=t"; fetched with it, the page must now report the registration.
        assertTrue(get(base + "/active/page?id=1&" + url.replaceAll(".*&", "")).contains("您已报名"));
    }

    @Test
    public void shareSaysWeChatIsMissing() {
        ActiveDetailsActivity details = open(3, "垃圾分类知识讲座");
        details.findViewById(R.id.iv_share).performClick();
        assertEquals("您还没有安装微信，无法分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScannedCodeSignsInAndTheSuccessDialogShows() throws Exception {
        TestServer.login("13800000001");
        ActiveDetailsActivity details = open(2, "冬至包饺子");
        WebView web = details.findViewById(R.id.web_view);
        assertTrue(get(shadowOf(web).getLastLoadedUrl()).contains("href=\"/active/scanner\""));
        // Intercepting the scanner link starts ScannerActivity for a result instead of loading a
        // page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "/active/scanner");
        ShadowActivity.IntentForResult scan = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

        // A copy of the intent starts the scanner, and the helpers feed it the code as if the
        // camera saw it; it must finish with RESULT_OK.
        ScannerActivity scanner = ScannerActivityTest.startScanner(new Intent(scan.intent));
        ScannerActivityTest.showToCamera(scanner, "ABEN-ACT-2-Q8M2");
        TestServer.waitFor(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        // Handing RESULT_OK back shows the success dialog, and the page at the last loaded URL
        // then reports the sign-in.
        shadowOf(details).receiveResult(scan.intent, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActiveSuccessDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(get(shadowOf(web).getLastLoadedUrl()).contains("您已签到"));
    }

    /** The detail page of an event, opened as the events list opens it. */
    private ActiveDetailsActivity open(int id, String title) {
        // Extras as the events list passes them; the url and picUrl point at the server and
        // content is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailsActivity.class)
                .putExtra("activityId", id).putExtra("url", base + "/active/page?id=" + id)
                .putExtra("title", title).putExtra("content", "").putExtra("picUrl", base + "/pic/active" + id + ".png");
        return Robolectric.buildActivity(ActiveDetailsActivity.class, intent).setup().get();
    }

    /** What the web view fetches at url. */
    private static String get(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }
}
