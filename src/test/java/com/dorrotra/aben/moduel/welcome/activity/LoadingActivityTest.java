/*
 * Robolectric tests of the start screen LoadingActivity and what it leads to. On a first run it
 * opens the WelcomeActivity guide, whose enter button leads to MainActivity; a later run goes
 * straight to MainActivity. When TestServer serves an advert, the screen shows it with a skip
 * countdown. Tapping the advert starts the advert page and then the next screen, while skipping
 * starts the next screen at once and nothing after it. A stopped server or an answer that is no
 * advert still lets the app move on. nextScreen advances the main looper clock a second at a time
 * until a screen is started.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheTabs() {
        // A fresh start screen with no saved state is a first run, so the guide comes next.
        Intent next = nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        ViewPager pager = welcome.findViewById(R.id.banner);
        View enter = welcome.findViewById(R.id.btn_loaing);
        // The enter button stays hidden on every page but the last; setCurrentItem to count - 1
        // jumps there and reveals it.
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // Without clearing anything, a second start screen in the same test now skips the guide,
        // so the first pass has left state behind that marks the guide as seen.
        next = nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingTheAdvertOpensItsPageOverTheNextScreen() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The advert area becomes visible only once the server's answer has been handled, so the
        // countdown checks start from a shown advert.
        TestServer.waitFor(() -> loading.findViewById(R.id.rl_advertisement).getVisibility() == View.VISIBLE);
        assertEquals("跳过 3s", text(loading, R.id.tv_jump));
        // One second of main-looper time lowers the countdown by one, from 3 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 2s", text(loading, R.id.tv_jump));

        loading.findViewById(R.id.iv_advertisement).performClick();
        // Started intents come out in order, so the advert page is taken first and the next screen
        // second; the advert opens over the screen that follows it.
        Intent advert = shadowOf(loading).getNextStartedActivity();
        assertEquals(AdvertisimentActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        // The expected URL is the server's base URL followed by /pages/advert.html; start() is
        // called only to read that base URL.
        assertEquals(TestServer.start().getBaseUrl() + "/pages/advert.html", advert.getStringExtra("webUrl"));
        AdvertisimentActivity page = Robolectric.buildActivity(AdvertisimentActivity.class, advert).setup().get();
        // The WebView's shadow records the last URL loaded, which must be the one passed in the
        // webUrl extra.
        assertEquals(advert.getStringExtra("webUrl"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void skippingTheAdvertGoesOnAtOnce() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        TestServer.waitFor(() -> loading.findViewById(R.id.rl_advertisement).getVisibility() == View.VISIBLE);
        loading.findViewById(R.id.tv_jump).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
        // Five more seconds outlast the countdown, so a timer still running after the skip would
        // show here as a second started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void withTheServerDownTheAppStillStarts() {
        // commit() writes synchronously, so the flag that marks the guide as seen is already set
        // when the start screen reads it and MainActivity is expected instead of the guide.
        RuntimeEnvironment.getApplication().getSharedPreferences(LoadingActivity.FIRST_SHARE, Context.MODE_PRIVATE)
                .edit().putBoolean(LoadingActivity.IS_FIRST_COME, false).commit();
        // The server is stopped for this test alone; restart sits in finally so later tests get it
        // back even when an assertion fails.
        TestServer.stop();
        try {
            Intent next = nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Building MainActivity from the same intent checks that the tabs also come up without
            // a server.
            Robolectric.buildActivity(MainActivity.class, next).setup();
        } finally {
            TestServer.restart();
        }
    }

    @Test
    public void anAnswerThatIsNoAdvertGoesOnAtOnce() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Feeds an HTML error page straight to the advert callback, as the body of a response with
        // id 0, instead of going through the server.
        new AdStringCallback(loading).onResponse("<html>502 Bad Gateway</html>", 0);
        // Runs whatever the callback posted to the main thread before the started screens are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets the clock run until the start screen opens the next one. */
    private static Intent nextScreen(Activity loading) {
        // Gives up after 10 rounds, about 10 s of looper time, with an AssertionError.
        for (int second = 0; second < 10; second++) {
            // The condition is already true, so this waits for no state of its own before the
            // started screens are read.
            TestServer.waitFor(() -> true);
            Intent next = shadowOf(loading).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The clock moves only when no screen has been started yet, so a screen started on an
            // earlier tick is found without extra time passing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        throw new AssertionError("the start screen stayed");
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
