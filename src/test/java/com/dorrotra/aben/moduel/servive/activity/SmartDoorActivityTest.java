package com.dorrotra.aben.moduel.servive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dh.bluelock.pub.BlueLockPub;
import com.dh.bluelock.scan.BleScanner;
import com.dh.bluelock.standin.StandInLock;
import com.dh.bluelock.util.Constants;
import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.moduel.servive.fragment.MyKeyFragment;
import com.dorrotra.aben.moduel.servive.fragment.OpenHistoryFragment;
import com.dorrotra.aben.views.AskDialog;
import com.dorrotra.aben.views.OpenDialogSuccess;
import com.dorrotra.aben.views.OpenDoorFail;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * The smart door screen: its banner and help, my keys and opening a door with one through the lock
 * SDK and the stand-in lock, adding a key, and the open history.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartDoorActivityTest {

    /**
     * Set by the latest open call; tests reach the fragment manager and started intents through
     * it.
     */
    private SmartDoorActivity door;

    @Before
    public void setUp() throws Exception {
        // each test starts from the seed: keys and records change the server's data
        TestServer.start();
        TestServer.stop();
        TestServer.restart();
        // Hosted before any screen is built, so locks created inside a test can advertise through
        // it.
        StandInLock.host(RuntimeEnvironment.getApplication());
        TestServer.login("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        // the lock SDK is a process-wide singleton: each test starts a new one
        BlueLockPub.bleLockUnInit();
        // Reflection nulls the private static instance field on both classes after uninit, so the
        // next test's first use creates a new object; the field name must match those classes.
        for (Class<?> type : new Class<?>[] {BlueLockPub.class, BleScanner.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Builds a new activity on each call, replacing door, and returns the first attached fragment
     * of the requested type; fails the test if setup attached none.
     */
    private <T extends Fragment> T open(Class<T> type) {
        door = Robolectric.buildActivity(SmartDoorActivity.class).setup().get();
        for (Fragment fragment : door.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static ExpandableListView list(MyKeyFragment keys) {
        return (ExpandableListView) keys.getView().findViewById(R.id.list_view);
    }

    /** Waits until the list shows this many keys. */
    private static MyKeyFragment keysLoaded(MyKeyFragment keys, int count) {
        TestServer.waitFor(() -> {
            int shown = 0;
            // Keys are grouped by community, so children are summed over all groups: one community
            // with two doors counts 2.
            for (int i = 0; i < list(keys).getExpandableListAdapter().getGroupCount(); i++) {
                shown += list(keys).getExpandableListAdapter().getChildrenCount(i);
            }
            return shown == count;
        });
        return keys;
    }

    /** Taps the first key of the list, then lets the clock run while the phone talks to the lock. */
    private static void tapFirstKey(MyKeyFragment keys) {
        list(keys).getExpandableListAdapter().getChildView(0, 0, false, null, list(keys)).performClick();
        // Twenty steps of 10 ms move the main looper 200 ms in all, running callbacks posted along
        // the way in order.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
    }

    private static ListView historyList(OpenHistoryFragment history) {
        // Rows live in the pull-to-refresh wrapper's inner ListView, whose first positions are
        // header views.
        return ((PullToRefreshListView) history.getView().findViewById(R.id.list_view)).getRefreshableView();
    }

    private static TextView times(OpenHistoryFragment history) {
        return (TextView) history.getView().findViewById(R.id.tv_times);
    }

    /**
     * "[]" is also the default when nothing was ever stored, so an emptied queue and an unwritten
     * one read the same.
     */
    private static String records() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("openRecord", Context.MODE_PRIVATE)
                .getString("records", "[]");
    }

    @Test
    public void theScreenShowsTheBannerTheHelpOnTheFirstVisitAndBothTabs() {
        open(MyKeyFragment.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AskDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.waitFor(() -> SmartDoorActivity.getBannerUrl(door) != null);
        assertTrue(SmartDoorActivity.getBannerUrl(door).endsWith("/pic/door_banner_1.png"));
        TabLayout tab = (TabLayout) door.findViewById(R.id.tab);
        assertEquals("我的钥匙", tab.getTabAt(0).getText());
        assertEquals("开门记录", tab.getTabAt(1).getText());

        ShadowDialog.getLatestDialog().dismiss();
        // A second visit must not show the help again: the latest dialog is still the first one,
        // already dismissed.
        Robolectric.buildActivity(SmartDoorActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aKeyOpensItsDoorAndTheTryGoesUpToTheHistory() {
        // The password matches the seeded key, so the open succeeds; 85 comes back as the
        // percentage in the success toast.
        StandInLock lock = new StandInLock("00:11:22:33:44:60", "1A2B3C4D", "123456", Constants.OPEN_LOCK, 85);
        lock.advertise();
        MyKeyFragment keys = keysLoaded(open(MyKeyFragment.class), 1);
        View row = list(keys).getExpandableListAdapter().getChildView(0, 0, false, null, list(keys));
        assertEquals("1栋单元门", ((TextView) row.findViewById(R.id.tv_child_name)).getText());
        assertEquals("阳光花园", ((TextView) list(keys).getExpandableListAdapter().getGroupView(0, true, null, list(keys))
                .findViewById(R.id.tv_title)).getText());
        OpenHistoryFragment history = (OpenHistoryFragment) door.getSupportFragmentManager().getFragments().get(1);
        // The history starts at the seed's two openings; a successful open must raise it to three.
        TestServer.waitFor(() -> "2".equals(times(history).getText().toString()));

        tapFirstKey(keys);

        assertEquals(1, lock.opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDialogSuccess);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("开门成功，门锁电量85%", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> "3".equals(times(history).getText().toString()));
        assertEquals("[]", records());
    }

    @Test
    public void aRecordThatFailsToUploadStaysAndGoesUpOnTheNextTry() throws Exception {
        StandInLock lock = new StandInLock("00:11:22:33:44:61", "1A2B3C4D", "123456", Constants.OPEN_LOCK, 85);
        lock.advertise();
        MyKeyFragment keys = keysLoaded(open(MyKeyFragment.class), 1);
        // With the server down, the lock still opens but the record cannot be sent, so it stays
        // queued with opensuccess 1.
        TestServer.stop();
        try {
            tapFirstKey(keys);
            assertEquals(1, lock.opened);
            TestServer.waitFor(() -> records().contains("\"opensuccess\":1"));
        } finally {
            TestServer.restart();
        }
        TestServer.login("13800000001");
        ShadowDialog.getLatestDialog().dismiss();

        // This open sends its own record and the queued one: the count goes from 2 to 4 and the
        // queue empties.
        tapFirstKey(keys);

        assertEquals(2, lock.opened);
        OpenHistoryFragment history = (OpenHistoryFragment) door.getSupportFragmentManager().getFragments().get(1);
        TestServer.waitFor(() -> "[]".equals(records()) && "4".equals(times(history).getText().toString()));
    }

    @Test
    public void noLockInRangeOrAWrongPasswordShowsOpenDoorFail() {
        MyKeyFragment keys = keysLoaded(open(MyKeyFragment.class), 1);
        // With no lock advertised, a waiting dialog shows first and becomes OpenDoorFail only
        // after 5 s more of looper time.
        tapFirstKey(keys);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof OpenDoorFail);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDoorFail);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        // A password other than the key's reaches the lock but never opens it.
        StandInLock lock = new StandInLock("00:11:22:33:44:62", "1A2B3C4D", "999999", Constants.OPEN_LOCK, 85);
        lock.advertise();
        tapFirstKey(keys);

        assertEquals(0, lock.opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDoorFail);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.waitFor(() -> "[]".equals(records()));
    }

    @Test
    public void aLockThatCantBeConnectedEndsTheTryAsARecordedFailure() {
        StandInLock lock = new StandInLock("00:11:22:33:44:63", "1A2B3C4D", "123456", Constants.OPEN_LOCK, 85);
        lock.refuseConnections();
        lock.advertise();
        MyKeyFragment keys = keysLoaded(open(MyKeyFragment.class), 1);
        // without the server the record stays saved, where it can be read back
        TestServer.stop();
        try {
            tapFirstKey(keys);
            assertEquals(0, lock.opened);
            assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDoorFail);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            TestServer.waitFor(() -> records().contains("\"opensuccess\":0"));
        } finally {
            TestServer.restart();
        }
    }

    @Test
    public void bluetoothOffShowsTheScreensMessage() {
        MyKeyFragment keys = keysLoaded(open(MyKeyFragment.class), 1);
        // Bluetooth goes off after the keys load, so the tap meets the screen's own check, which
        // answers with a toast and an ask dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        tapFirstKey(keys);

        assertEquals("请先打开手机蓝牙", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AskDialog);
    }

    @Test
    public void addingAKeyThroughAVerifiedAddressBringsItsCommunitysKeys() {
        MyKeyFragment keys = keysLoaded(open(MyKeyFragment.class), 1);
        keys.getView().findViewById(R.id.ll_add).performClick();
        Intent intent = shadowOf(door).getNextStartedActivity();
        assertEquals(AddKeyActivity.class.getName(), intent.getComponent().getClassName());
        AddKeyActivity add = Robolectric.buildActivity(AddKeyActivity.class, intent).setup().get();
        ListView addresses = (ListView) add.findViewById(R.id.lv_addkey_address);
        TestServer.waitFor(() -> addresses.getAdapter().getCount() == 1);
        View row = addresses.getAdapter().getView(0, null, addresses);
        assertEquals("阳光花园", ((TextView) row.findViewById(R.id.tv_item_addkey_address_title)).getText());

        // Picking the verified address adds its community's keys and closes the screen, taking the
        // list from 1 to 2; picking it again is refused with the already-owned toast.
        addresses.performItemClick(row, 0, 0);
        TestServer.waitFor(add::isFinishing);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        keysLoaded(keys, 2);
        addresses.performItemClick(row, 0, 0);
        TestServer.waitFor(() -> "您已拥有该小区的钥匙".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theHistoryListsTheOpeningsWithTheirTotalAndRetries() throws Exception {
        // Built with the server down, the history shows the no-network panel; after restart and
        // login, the retry button reloads the seed's two entries.
        TestServer.stop();
        OpenHistoryFragment history;
        try {
            history = open(OpenHistoryFragment.class);
            TestServer.waitFor(() -> history.getView().findViewById(R.id.ll_noint).getVisibility() == View.VISIBLE);
        } finally {
            TestServer.restart();
        }
        TestServer.login("13800000001");

        history.getView().findViewById(R.id.btn_again).performClick();

        TestServer.waitFor(() -> "2".equals(times(history).getText().toString()));
        assertEquals(View.VISIBLE, history.getView().findViewById(R.id.list_view).getVisibility());
        // Passing getHeaderViewsCount() as the position skips the header views to reach the first
        // real row.
        View row = historyList(history).getAdapter().getView(historyList(history).getHeaderViewsCount(), null,
                historyList(history));
        assertEquals("阳光花园1栋单元门", ((TextView) row.findViewById(R.id.tv_item_openhistory_place)).getText());
        assertEquals("单元门", ((TextView) row.findViewById(R.id.tv_item_openhistory_placetype)).getText());
    }
}
