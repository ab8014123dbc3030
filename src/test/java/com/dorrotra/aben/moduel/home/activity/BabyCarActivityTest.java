/*
 * Drives the card web page and its video page under Robolectric against TestServer, playing the
 * page's side by calling the bridge's native send method through reflection. openCard loads the
 * page and finishes it by hand, so the bridge setup script has been evaluated before any test goes
 * on. Each test then uses pageCalls and checks the screens started for a result and the script
 * sent back to the page. The back-button tests check that back first undoes page history or full
 * screen and only a later back finishes the activity.
 */
package com.dorrotra.aben.moduel.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class BabyCarActivityTest {

    /**
     * Runs before every test, so each card is built for a logged-in user on a running server.
     */
    @Before
    public void login() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
    }

    /** The card page, loaded, with its bridge installed. */
    private static BabyCarActivity openCard() {
        // setup() runs the activity through create, start and resume, so the page URL has already
        // been loaded when the view is read.
        BabyCarActivity card = Robolectric.buildActivity(BabyCarActivity.class).setup().get();
        WebView view = (WebView) card.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(view);
        assertEquals(Constant.BABYCAR_PAGE, web.getLastLoadedUrl());
        // Robolectric does not load pages, so progress 100 and onPageFinished are fed in by hand;
        // the next line expects the bridge ready script to have been evaluated by then.
        web.getWebChromeClient().onProgressChanged(view, 100);
        web.getWebViewClient().onPageFinished(view, Constant.BABYCAR_PAGE);
        assertTrue(web.getLastEvaluatedJavascript().contains("WebViewJavascriptBridgeReady"));
        return card;
    }

    /** What the page does: WebViewJavascriptBridge.callHandler(name, data). */
    private static void pageCalls(BabyCarActivity card, String name, String data) throws Exception {
        // The bridge is the object the activity added to the WebView under the name
        // BridgeWebViewNative.
        Object bridge = shadowOf((WebView) card.findViewById(R.id.web_view)).getJavascriptInterface("BridgeWebViewNative");
        // send is looked up by its three String parameters, and setAccessible lets it be called
        // even if the interface class is not public.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, name, data, "");
        // Idling the main looper runs whatever the bridge posted to the main thread, so started
        // activities and evaluated script are recorded before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageChoosesABabyAndGetsItsIdAndName() throws Exception {
        BabyCarActivity card = openCard();
        pageCalls(card, "chooseBaby", "");
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(BabyFileActivity.class.getName(), pick.intent.getComponent().getClassName());
        // flag 1 asks the baby list for pick mode, the mode pickModeReturnsTheBabysIdAndName
        // checks from the list's side.
        assertEquals(1, pick.intent.getIntExtra("flag", 0));

        shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("peopleId", 1).putExtra("name", "张小宝"));
        String script = shadowOf((WebView) card.findViewById(R.id.web_view)).getLastEvaluatedJavascript();
        // The id and name go back as a JSON string argument of _call for functionInJs, hence the
        // escaped quotes; only the start of the script is compared.
        assertTrue(script, script.startsWith("WebViewJavascriptBridge._call(\"functionInJs\",\"{\\\"id\\\":1,\\\"name\\\":\\\"张小宝\\\"}\""));
        assertFalse(card.isFinishing());
    }

    @Test
    public void thePageOrdersAndAPaidOrderOpensTheSuccessScreen() throws Exception {
        BabyCarActivity card = openCard();
        pageCalls(card, "chooseCar", "");
        // chooseCar opens the route list with a plain start, not for a result.
        assertEquals(CarListActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        pageCalls(card, "order", "{\"blissServiceId\":1,\"peopleId\":1,\"carid\":2}");
        ShadowActivity.IntentForResult order = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(AddBabyCarActivity.class.getName(), order.intent.getComponent().getClassName());
        // blissServiceId is taken from the JSON number 1 and passed on as the String "1", while
        // the whole JSON is forwarded unchanged as data.
        assertEquals("1", order.intent.getStringExtra("blissServiceId"));
        assertEquals("{\"blissServiceId\":1,\"peopleId\":1,\"carid\":2}", order.intent.getStringExtra("data"));

        // A cancelled order leaves the card open; only RESULT_OK starts the success screen and
        // finishes the card.
        shadowOf(card).receiveResult(order.intent, Activity.RESULT_CANCELED, null);
        assertFalse(card.isFinishing());
        shadowOf(card).receiveResult(order.intent, Activity.RESULT_OK, null);
        assertEquals(WantDoctorVipActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        assertTrue(card.isFinishing());
    }

    @Test
    public void theVideoListOpensAVideoPage() {
        BabyCarActivity card = openCard();
        card.findViewById(R.id.iv_video).performClick();
        Dialog videos = ShadowDialog.getLatestDialog();
        ListView list = (ListView) videos.findViewById(R.id.list_view);
        // The video list is filled from the server asynchronously, so the test polls until its two
        // items are there.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        // Position 1 is the second video; its title reaches the video page URL-encoded in the
        // title query parameter.
        shadowOf(list).performItemClick(1);
        Intent video = shadowOf(card).getNextStartedActivity();
        assertEquals(BabycarVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(Constant.BABYCAR_VIDEO_PAGE + "?title=%E5%AE%9D%E8%B4%9D%E5%8D%A1%E4%BD%BF%E7%94%A8%E8%AF%B4%E6%98%8E",
                video.getStringExtra("url"));
    }

    @Test
    public void backGoesBackInThePageFirst() {
        BabyCarActivity card = openCard();
        ShadowWebView web = shadowOf((WebView) card.findViewById(R.id.web_view));
        // With page history, back calls goBack once and keeps the activity open; without history,
        // back finishes it.
        web.setCanGoBack(true);
        card.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(card.isFinishing());
        web.setCanGoBack(false);
        card.onBackPressed();
        assertTrue(card.isFinishing());
        // A second card is built and destroyed so the teardown path runs too.
        Robolectric.buildActivity(BabyCarActivity.class).setup().destroy();
    }

    @Test
    public void theVideoPageLeavesFullScreenBeforeItCloses() {
        Intent intent = new Intent().putExtra("url", Constant.BABYCAR_VIDEO_PAGE + "?title=x");
        BabycarVideoActivity page = Robolectric.buildActivity(BabycarVideoActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        assertEquals(Constant.BABYCAR_VIDEO_PAGE + "?title=x", web.getLastLoadedUrl());
        // A one-element array lets the lambda record that the custom view callback was called.
        boolean[] hidden = {false};
        // Going full screen shows the frame that holds the video and requests landscape.
        web.getWebChromeClient().onShowCustomView(new View(page), () -> hidden[0] = true);
        View frame = page.findViewById(R.id.frame_layout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());

        // The first back hides the custom view through its callback and hides the frame without
        // closing; the second back finishes the page.
        page.onBackPressed();
        assertTrue(hidden[0]);
        assertEquals(View.GONE, frame.getVisibility());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        Robolectric.buildActivity(BabycarVideoActivity.class, intent).setup().destroy();
    }
}
