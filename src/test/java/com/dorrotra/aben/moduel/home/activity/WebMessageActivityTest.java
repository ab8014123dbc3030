/*
 * Tests the web page screens: a news page and a plain page take their title and URL from the
 * intent, and the agreement page switches between a no-network panel, a server-error panel and the
 * web view as WebViewClient errors come in. Page URLs are built on the base URL that
 * TestServer.start returns, while the agreement page loads Constant.AGREEMENT itself.
 */
package com.dorrotra.aben.moduel.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebMessageActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @Test
    public void aNewsPageShowsWithItsTitleAndShareTellsThatWechatIsMissing() {
        // start is called again only to get the server's base URL; the @Before method has already
        // started it.
        String url = TestServer.start().getBaseUrl() + "/pages/news.html?id=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebMessageActivity.class)
                .putExtra("title", "小区新增充电桩").putExtra("url", url).putExtra("webInfoType", 1);
        WebMessageActivity activity = Robolectric.buildActivity(WebMessageActivity.class, intent).setup().get();
        assertEquals("小区新增充电桩", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());

        activity.findViewById(R.id.iv_share).performClick();
        // Under Robolectric the messaging app is not installed, so share answers with this toast.
        assertEquals("您还没有安装微信，无法分享", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_return).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTilesPlainPageShowsWithItsTitle() {
        String url = TestServer.start().getBaseUrl() + "/pages/yellowpage.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherWebActivity.class)
                .putExtra("title", "社区黄页").putExtra("url", url).putExtra("flag", "yellowpage");
        OtherWebActivity activity = Robolectric.buildActivity(OtherWebActivity.class, intent).setup().get();
        assertEquals("社区黄页", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theAgreementShowsNoNetworkAndServerErrorsAndRetries() {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(Constant.AGREEMENT, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A host lookup failure shows the no-network panel; btn_again hides it and shows the web
        // view again.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no network", Constant.AGREEMENT);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_noint).getVisibility());
        activity.findViewById(R.id.btn_again).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_noint).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());

        // ERROR_UNKNOWN shows the server-error panel ll_nocon and keeps the no-network panel
        // hidden.
        client.onReceivedError(web, WebViewClient.ERROR_UNKNOWN, "500", Constant.AGREEMENT);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_nocon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_noint).getVisibility());
    }
}
