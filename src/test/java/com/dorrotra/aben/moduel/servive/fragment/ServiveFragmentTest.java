/*
 * Robolectric tests that drive the services tab of MainActivity against TestServer. Each test logs
 * in an account, or none, then calls openTab, finds a tile by its label through tile, clicks it
 * and checks what follows. Started screens come from the shadow of the current main activity. They
 * are first polled with peek, which leaves the intent queued, and then taken with next. The field
 * main is shared state that openTab replaces on each call, so after a second openTab every check
 * reads the newest screen.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.servive.activity.PayActivity;
import com.dorrotra.aben.moduel.servive.activity.RepairActivity;
import com.dorrotra.aben.moduel.servive.activity.WeixiuActivity;
import com.dorrotra.aben.utils.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ServiveFragmentTest {

    /**
     * Set by openTab; next() reads the intents started from this activity, so it must be the
     * screen whose tiles were clicked.
     */
    private MainActivity main;

    @Before
    public void startServer() {
        TestServer.start();
    }

    /** The services tab of a new main screen, once its tiles show. */
    private ServiveFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the rb_servive button switches MainActivity to the services tab before its
        // fragments are searched.
        main.findViewById(R.id.rb_servive).performClick();
        ServiveFragment fragment = null;
        // Runs pending main-thread work, such as a fragment change posted by the click, so the
        // fragment list below already holds the tab.
        shadowOf(Looper.getMainLooper()).idle();
        // If several ServiveFragments are attached the last one wins; if none is, the result stays
        // null and the wait below fails on getView().
        for (Fragment each : main.getSupportFragmentManager().getFragments()) {
            if (each instanceof ServiveFragment) {
                fragment = (ServiveFragment) each;
            }
        }
        // The lambda may only capture an effectively final local, and fragment is reassigned in
        // the loop, so it is copied here.
        ServiveFragment tab = fragment;
        TestServer.waitFor(() -> {
            // Each poll advances the main looper by 20 ms so answers posted from the server
            // thread, such as the tile list, reach the RecyclerView.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return tile(tab, "居家报修") != null;
        });
        return tab;
    }

    /**
     * Searches only the children the RecyclerView has laid out, so a tile scrolled out of view is
     * not found; the label must match exactly, and the result is null when nothing matches.
     */
    private static View tile(ServiveFragment fragment, String name) {
        RecyclerView table = (RecyclerView) fragment.getView().findViewById(R.id.rl_table);
        for (int i = 0; i < table.getChildCount(); i++) {
            View child = table.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.tv_item_servive)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private Intent next() {
        // Takes the intent off the shadow's queue, so each call returns the next started screen,
        // and null once none are left.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsService() throws Exception {
        TestServer.login("13800000001");
        ServiveFragment tab = openTab();
        // Counts the adapter's items, so tiles that are not laid out still count toward the six.
        assertEquals(6, ((RecyclerView) tab.getView().findViewById(R.id.rl_table)).getAdapter().getItemCount());

        tile(tab, "居家报修").performClick();
        // peekNextStartedActivity leaves the intent queued, so next() below still finds it.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WeixiuActivity.class.getName(), next().getComponent().getClassName());

        tile(tab, "投诉建议").performClick();
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent advice = next();
        assertEquals(RepairActivity.class.getName(), advice.getComponent().getClassName());
        // getIntExtra falls back to 0, so an intent without a "tag" extra fails here instead of
        // passing.
        assertEquals(2, advice.getIntExtra("tag", 0));

        tile(tab, "物业缴费").performClick();
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(PayActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theGatesStopATileBeforeItsService() throws Exception {
        // No login has happened yet, so the tab opens as a guest and the tile shows the
        // ensure-login dialog.
        ServiveFragment guest = openTab();
        tile(guest, "居家报修").performClick();
        assertTrue(ServiveFragment.getEnsureLoginDilaog(guest).isShowing());

        TestServer.login("13900000003");
        ServiveFragment closed = openTab();
        // Boolean.FALSE.equals is false while the "door" entry is still null, so the click waits
        // until the server's answer has been stored and the tile is laid out.
        TestServer.waitFor(() -> Boolean.FALSE.equals(DataUtils.allOpenDearctor.get("door")) && tile(closed, "一键开门") != null);
        tile(closed, "一键开门").performClick();
        assertTrue(ServiveFragment.getNoOpenDialog(closed).isShowing());

        TestServer.login("13800000002");
        ServiveFragment unverified = openTab();
        tile(unverified, "居家报修").performClick();
        TestServer.waitFor(() -> "请先认证您的住址，认证后即可使用".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is waited for first, so this checks that no screen was started once the
        // refusal had already been shown.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
