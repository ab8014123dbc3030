/*
 * Robolectric tests that build MainActivity against the in-process server and check the tab
 * fragments, the update offer and download, the double back press, the verify prompt with its
 * one-time door guide, and replies that are not JSON. Replies arrive on other threads, so tests
 * call TestServer.waitFor, which idles the main looper until a condition holds, before asserting.
 * Dialogs are found through ShadowDialog.getLatestDialog and the activity's static getTrueDialog
 * and getMaskingDialog accessors.
 */
package com.dorrotra.aben.mains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.moduel.active.fragment.ActivieFragment;
import com.dorrotra.aben.moduel.home.fragment.HomeFragment;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;
import com.dorrotra.aben.moduel.personal.fragment.PersonalFragment;
import com.dorrotra.aben.moduel.servive.fragment.ServiveFragment;
import com.dorrotra.aben.services.DownLoadServices;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.DataUtils;
import com.dorrotra.aben.utils.FileUtils;
import com.dorrotra.aben.utils.NoReadNoticeUtils;
import com.dorrotra.aben.views.UpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() {
        // TestServer.start starts the server only on its first call and sets the system property
        // the app reads for its address, so it must run before MainActivity is built; later calls
        // return the same server.
        TestServer.start();
    }

    @Test
    public void eachTabButtonShowsItsFragment() {
        // The controller is kept so that a new intent can reach this same instance after the loop.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertShown(main, HomeFragment.class);
        // The arrays run in parallel: clicking buttons[i] must show fragments[i], and home comes
        // last so the loop ends back on the home tab.
        int[] buttons = {R.id.rb_active, R.id.rb_servive, R.id.rb_personal, R.id.rb_home};
        Class<?>[] fragments = {ActivieFragment.class, ServiveFragment.class, PersonalFragment.class, HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Idling runs the fragment transaction the click posted before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, fragments[i]);
        }
        // The home tab is showing after the loop, so the switch to the personal fragment comes
        // from the index extra of 3.
        controller.newIntent(new Intent().putExtra("index", 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, PersonalFragment.class);
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1. 新增一键开门\n2. 修复已知问题", ((TextView) update.findViewById(R.id.tv_description)).getText().toString());

        update.findViewById(R.id.tv_update).performClick();
        // The update button opens a second dialog; waiting until the latest dialog is no longer
        // the update dialog finds it, and its positive button starts the download.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != update);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(update.isShowing());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadServices.class.getName(), download.getComponent().getClassName());
        assertEquals(TestServer.start().getBaseUrl() + "/files/app.apk", download.getStringExtra("VersionUrl"));

        // Robolectric only records a started service, so the captured intent is replayed into a
        // service built by hand.
        Robolectric.buildService(DownLoadServices.class, download).create().startCommand(0, 1);
        File apk = new File(FileUtils.getCacheDir(), "hello/12345.apk");
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Done means the cache file has reached 2097152 bytes (2 × 1024 × 1024) and the
        // notification manager holds no notification.
        TestServer.waitFor(() -> apk.length() == 2097152 && shadowOf(manager).size() == 0);
        // restarted after the process was killed, the service gets no intent and stops
        DownLoadServices restarted = Robolectric.buildService(DownLoadServices.class).create().get();
        assertEquals(Service.START_NOT_STICKY, restarted.onStartCommand(null, Service.START_FLAG_RETRY, 2));
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press arms the exit and the three-second idle lets that window lapse, so the
        // second press only arms it again; the third, with no time passed, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyAndTheDoorGuideShowsOnce() throws Exception {
        // The token must be in the preferences before the activity's start-up requests read it.
        TestServer.login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All three must hold at once: three unread notices, the verify dialog showing and the
        // door guide created.
        TestServer.waitFor(() -> NoReadNoticeUtils.getNoReadNoticeNum() == 3
                && MainActivity.getTrueDialog(main).isShowing() && MainActivity.getMaskingDialog(main) != null);
        assertTrue(MainActivity.getMaskingDialog(main).isShowing());
        assertEquals(Boolean.TRUE, DataUtils.allOpenDearctor.get("babycar"));

        MainActivity.getTrueDialog(main).findViewById(R.id.tv_ensure).performClick();
        assertFalse(MainActivity.getTrueDialog(main).isShowing());
        assertEquals(MyAddressActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A second MainActivity shows the verify dialog again, but after half a second of real
        // time and an idle the guide is still null: it shows only once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> MainActivity.getTrueDialog(again).isShowing());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MainActivity.getMaskingDialog(again));
    }

    @Test
    public void signingInChecksTheNewUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.login("13800000002");
        // The activity started logged out; the ACTION_LOGIN broadcast is what makes it check the
        // new user.
        main.sendBroadcast(new Intent(Constant.ACTION_LOGIN));
        TestServer.waitFor(() -> MainActivity.getTrueDialog(main).isShowing());
    }

    @Test
    public void answersThatAreNotJsonChangeNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // The update dialog was dismissed, so if these three unusable replies (HTML, empty, a 401
        // with null data) show nothing, the latest dialog is not showing.
        new MainVersionRequestListener(main).onSuccess("<html>502</html>");
        new MainIdentyStateRequestListener(main).onSuccess("");
        new MainHaveBlueRequestListener(main).onSuccess("{\"code\":401,\"message\":\"请先登录\",\"data\":null}");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(MainActivity.getMaskingDialog(main));
    }

    /**
     * Exactly one fragment may be visible; it must be of the given class with a VISIBLE view.
     */
    private static void assertShown(MainActivity main, Class<?> fragment) {
        int shown = 0;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown++;
                assertEquals(fragment, f.getClass());
                assertNotNull(f.getView());
                assertEquals(View.VISIBLE, f.getView().getVisibility());
            }
        }
        assertEquals(1, shown);
    }
}
