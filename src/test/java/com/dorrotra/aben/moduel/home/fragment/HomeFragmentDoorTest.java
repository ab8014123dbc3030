package com.dorrotra.aben.moduel.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dh.bluelock.pub.BlueLockPub;
import com.dh.bluelock.scan.BleScanner;
import com.dh.bluelock.standin.StandInLock;
import com.dh.bluelock.util.Constants;
import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.views.NoOpenDialog;
import com.dorrotra.aben.views.OpenDialogSuccess;
import com.dorrotra.aben.views.OpeningDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * The one-key door on the home tab: it shows in a community with Bluetooth doors and opens the
 * nearest lock that one of the saved keys opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentDoorTest {

    @Before
    public void setUp() {
        TestServer.start();
        StandInLock.host(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // the lock SDK is a process-wide singleton: each test starts a new one
        for (Class<?> type : new Class<?>[] {BlueLockPub.class, BleScanner.class}) {
            // Each class keeps its singleton in a static field named instance, which is read and
            // cleared through reflection.
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            // Only a BlueLockPub instance is uninitialised before its field is cleared.
            if (field.get(null) instanceof BlueLockPub) {
                BlueLockPub.bleLockUnInit();
            }
            field.set(null, null);
        }
    }

    private static HomeFragment home() {
        // setup() attaches MainActivity's fragments, the home tab among them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    private static String saved(String file, String key) {
        // A missing key reads as an empty string, so the contains and equals checks never see
        // null.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    @Test
    public void theDoorButtonOpensTheLockOfASavedKey() throws Exception {
        TestServer.login("13800000001");
        // Two locks advertise, and only the one whose id 1A2B3C4D is among this user's saved keys
        // should open.
        StandInLock other = new StandInLock("00:11:22:33:44:70", "0F0F0F0F", "000000", Constants.OPEN_LOCK, 70);
        StandInLock lock = new StandInLock("00:11:22:33:44:71", "1A2B3C4D", "123456", Constants.OPEN_LOCK, 60);
        other.advertise();
        lock.advertise();
        HomeFragment home = home();
        // The door panel turns visible and the keys are saved asynchronously, so both are awaited
        // before the tap.
        TestServer.waitFor(() -> HomeFragment.getLlAll(home).getVisibility() == View.VISIBLE
                && saved("keys", "keysList").contains("1A2B3C4D"));

        HomeFragment.getFlb(home).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpeningDialog);
        // 3.5 seconds of main-looper time let the opening dialog and the library's delayed steps
        // run through to the result.
        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS);

        assertEquals(1, lock.opened);
        assertEquals(0, other.opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDialogSuccess);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The saved open records end as an empty JSON list.
        TestServer.waitFor(() -> "[]".equals(saved("openRecord", "records")));
    }

    @Test
    public void withoutAKeyTheButtonShowsNoOpenDialog() throws Exception {
        TestServer.login("13900000003");
        HomeFragment home = home();
        // This user has no keys, saved as an empty list, and the door panel stays hidden.
        TestServer.waitFor(() -> saved("keys", "keysList").equals("[]"));
        assertEquals(View.GONE, home.getView().findViewById(R.id.ll_all).getVisibility());

        // Tapping with no key shows NoOpenDialog instead of trying a lock.
        HomeFragment.getFlb(home).performClick();

        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NoOpenDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }
}
