package com.dorrotra.aben.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Looper;

import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.dh.bluelock.scan.BleScanner;
import com.dh.bluelock.standin.StandInLock;
import com.dh.bluelock.util.Constants;
import com.dorrotra.aben.views.OpenDialogSuccess;
import com.dorrotra.aben.views.OpenDoorFail;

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
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Opening the door as the app does it (BlueToothUtils.openDoor), through the lock SDK and the
 * stand-in lock: scan, connect, open with the password of the user's key, result and battery.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothUtilsTest {

    /**
     * The id both the key and the in-range locks use; the neighbour test gives its lock another id
     * so the key matches no lock in range.
     */
    private static final String LOCK_ID = "1A2B3C4D";

    private Activity activity;

    @Before
    public void setUp() {
        StandInLock.host(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // the SDK and the helper are process-wide singletons: each test starts a new process here
        BlueLockPub.bleLockUnInit();
        // The field names must match the declared static fields exactly, or getDeclaredField
        // throws and tearDown fails.
        clear(BlueLockPub.class, "instance");
        clear(BleScanner.class, "instance");
        clear(BlueToothUtils.class, "blueToothUtils");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null receiver is allowed because the field is static; the next getInstance then finds
        // null.
        field.set(null, null);
    }

    /** The user's key for the lock, as the home screen hands it to the SDK. */
    private static void keyFor(String password) {
        // Initialises the SDK on the application and sets open-lock mode with a single device:
        // LOCK_ID with the given password.
        BlueLockPub.bleLockInit(RuntimeEnvironment.getApplication()).setLockMode(Constants.OPEN_LOCK,
                Collections.singletonList(new LEDevice(LOCK_ID, "", "", "1", password)), false);
    }

    private void openDoor() {
        BlueToothUtils.getInstance().openDoor(activity);
        // Twenty 10 ms steps, 200 ms in all; stepping lets callbacks posted during one step run in
        // a later one.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void opensTheLockInRangeAndShowsTheBattery() {
        // The lock's password equals the key's, and its battery level of 85 is what the toast ends
        // with: "开门成功" followed by 85.
        StandInLock lock = new StandInLock("00:11:22:33:44:55", LOCK_ID, "123456", Constants.OPEN_LOCK, 85);
        lock.advertise();
        keyFor("123456");

        openDoor();

        // opened counts the opens the lock accepted, so exactly one try got through.
        assertEquals(1, lock.opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDialogSuccess);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("开门成功85", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordIsRefusedByTheLock() {
        StandInLock lock = new StandInLock("00:11:22:33:44:56", LOCK_ID, "123456", Constants.OPEN_LOCK, 85);
        lock.advertise();
        // The key carries "654321" while the lock expects "123456", so the lock refuses the open.
        keyFor("654321");

        openDoor();

        assertEquals(0, lock.opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDoorFail);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // a later try from another screen shows its failure on that screen
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        openDoor();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDoorFail);
        // The dialog's context wraps the activity it was built on, and getBaseContext unwraps that
        // one level to compare it with the new activity.
        assertSame(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void aLockThatCantBeConnectedFailsTheTry() {
        StandInLock lock = new StandInLock("00:11:22:33:44:57", LOCK_ID, "123456", Constants.OPEN_LOCK, 85);
        // Set before advertise, so the lock refuses connections from its first appearance in
        // range.
        lock.refuseConnections();
        lock.advertise();
        keyFor("123456");

        openDoor();

        assertEquals(0, lock.opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDoorFail);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noLockOfTheKeysInRangeFailsAfterTheScan() {
        // Neither the id nor the password matches the key, so no lock in range belongs to the key.
        StandInLock neighbours = new StandInLock("00:11:22:33:44:59", "5E6F7A8B", "654321", Constants.OPEN_LOCK, 85);
        neighbours.advertise();
        keyFor("123456");

        openDoor();
        // After the first 200 ms some dialog is already showing; its type is not checked until the
        // clock has run 5 s further.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDoorFail);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, neighbours.opened);
    }
}
