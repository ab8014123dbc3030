/*
 * Drives BlueLockPub under Robolectric. Most tests call start(), which hosts StandInLock in the
 * application, inits the SDK, adds the listener and sets one key, then idles the main looper. Each
 * SDK callback becomes a string in heard, and the tests compare that list after running the clock.
 * tearDown uninits the SDK and clears the static instance fields of BlueLockPub and BleScanner by
 * reflection, so each test builds new singletons.
 */
package com.dh.bluelock.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.scan.BleScanner;
import com.dh.bluelock.standin.StandInLock;
import com.dh.bluelock.util.CommandBuilder;
import com.dh.bluelock.util.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The lock SDK on its own: scanning, a one-key operation against the stand-in lock, the offline
 * visitor codes and the dated key packets.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueLockPubTest {

    /** What the SDK reported, in order. */
    private final List<String> heard = new ArrayList<String>();

    /**
     * Each callback appends one line, so the order in heard is the order in which the SDK called
     * back.
     */
    private final BlueLockPubCallBackBase listener = new BlueLockPubCallBackBase() {
        @Override
        public void scanDeviceCallBack(LEDevice leDevice, int lockMode, int rssi) {
            heard.add("found " + leDevice.getDeviceId() + " " + lockMode + " " + leDevice.getDevicePsw());
        }

        @Override
        public void scanDeviceEndCallBack(int errorCode) {
            heard.add("end " + errorCode);
        }

        @Override
        public void openCloseDeviceCallBack(int commandId, int errorCode, String... values) {
            // With no values the join is empty, which leaves a trailing space; the one-key test
            // expects that space.
            heard.add("open " + commandId + " " + errorCode + " " + String.join(",", values));
        }

        @Override
        public void readClockCallBack(int errorCode, int year, int month, int date, int hrs, int min, int sec) {
            // Only year, month and day are recorded, so a test can match the line by its prefix.
            heard.add("clock " + errorCode + " " + year + "-" + month + "-" + date);
        }
    };

    @After
    public void tearDown() throws Exception {
        BlueLockPub.bleLockUnInit();
        // Both static fields are cleared; otherwise a later test would get back the instance this
        // test left behind.
        for (Class<?> type : new Class<?>[] {BlueLockPub.class, BleScanner.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private BlueLockPub start() {
        StandInLock.host(RuntimeEnvironment.getApplication());
        BlueLockPub pub = BlueLockPub.bleLockInit(RuntimeEnvironment.getApplication());
        pub.addResultCallBack(listener);
        // The single key pairs lock id 1A2B3C4D with password 123456, the same values the
        // StandInLock instances are built with.
        List keys = new ArrayList();
        keys.add(new LEDevice("1A2B3C4D", "", "", "1", "123456"));
        pub.setLockMode(Constants.OPEN_LOCK, keys, false);
        // Idling runs the work that init and setLockMode posted to the main looper before the test
        // acts.
        shadowOf(Looper.getMainLooper()).idle();
        return pub;
    }

    @Test
    public void aScanFindsTheLockInRangeWithTheKeysPassword() {
        BlueLockPub pub = start();
        new StandInLock("00:11:22:33:44:57", "1A2B3C4D", "123456", Constants.OPEN_LOCK, 60).advertise();

        // The scan gets 3000 and the clock then runs three seconds, so the end callback has to
        // come within that idle.
        pub.scanDevice(3000);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        // The found line carries lock mode 1 and the key's password 123456, followed by an end
        // line with SCAN_FOUND.
        assertEquals("[found 1A2B3C4D 1 123456, end " + Constants.SCAN_FOUND + "]", heard.toString());
    }

    @Test
    public void aScanWithNoLockInRangeEndsNotFound() {
        BlueLockPub pub = start();

        pub.scanDevice(3000);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        // No lock advertises, so the only entry in heard is the end line.
        assertEquals("[end " + Constants.SCAN_NOT_FOUND + "]", heard.toString());
    }

    @Test
    public void aOneKeyOperationConnectsRunsAndDisconnects() {
        BlueLockPub pub = start();
        StandInLock lock = new StandInLock("00:11:22:33:44:58", "1A2B3C4D", "123456", Constants.OPEN_LOCK, 60);
        LEDevice device = new LEDevice("1A2B3C4D", "1A2B3C4D1", "00:11:22:33:44:58", "1", "123456");

        // The device has the same address and password as the StandInLock built just above.
        pub.oneKeyReadClock(device, "1A2B3C4D", "123456");
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The first entry is not checked; entry 1 must be a clock read with error 0 in the current
        // year.
        assertTrue(heard.toString(), heard.get(1).startsWith("clock 0 " + year + "-"));
        // The read is followed by a command 1 report with DISCONNECTION and no values.
        assertEquals("open 1 " + Constants.DISCONNECTION + " ", heard.get(2));
        // The device status reads 0 afterwards, and the lock's opened count stays 0 because only
        // the clock was read.
        assertEquals(0, pub.getDeviceStatus(device));
        assertEquals(0, lock.opened);
    }

    @Test
    public void theOfflineVisitorCodesAndTheKeyPacketsFollowTheirRule() {
        // No listener or scan is set up here: the code generators and packet builders are called
        // directly.
        BlueLockPub pub = BlueLockPub.bleLockInit(RuntimeEnvironment.getApplication());
        Calendar c = Calendar.getInstance();
        c.set(2019, Calendar.MAY, 20, 10, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(2019, Calendar.MAY, 20, 18, 30, 0);

        // MD5("123456" + "1A2B3C4D") starts D7 AE: key byte D7, bit 0 of AE is 0; year 2019-2016,
        // month 5, day 20, type 1, single use: a hex digit each, 3<<24 | 10<<20 | 7<<16 | 5<<12 |
        // 0<<8 | 13<<4 | 6, padded to 8
        assertEquals("03A750D6", pub.generateVisitCodeWithDate("1A2B3C4D", "123456", c.getTime(), 1, true));
        // MD5("000703130514") starts 03: start slot 20 (10:00), end slot 37 (18:30):
        // 5<<16 | 3<<12 | 5<<8 | 0<<4 | (2 | 0<<2), padded to 6
        assertEquals("053502", pub.generateVisitCodeWithDate("1A2B3C4D", "123456", 7, 3, c.getTime(), c.getTime(),
                end.getTime()));

        // the key packets carry the date as the calendar shows it
        Date day = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 10, 30, 0).getTime();
        // Both builders must put month 12 and day 17 into the packed date at the end of the
        // packet.
        assertEquals("12-17", monthAndDay(CommandBuilder.buildAddPaswdAndCardKeyCmd("1A2B3C4D", "123456", 1, "888888",
                "FFFFFFFF", day)));
        assertEquals("12-17", monthAndDay(CommandBuilder.buildKeyListPacket("123456", "1A2B3C4D", 1,
                Collections.singletonList("0001"), Collections.singletonList(day))));
    }

    /** Month and day of the packed date that ends a packet, before its checksum byte. */
    private static String monthAndDay(String packet) {
        // The eight hex digits before the last two make 32 bits; parsing them as a long keeps a
        // set top bit from going negative.
        long packed = Long.parseLong(packet.substring(packet.length() - 10, packet.length() - 2), 16);
        // The month sits in 4 bits from bit 22 and the day in 5 bits from bit 17; the tests expect
        // 12 and 17 from them.
        return (packed >> 22 & 0xf) + "-" + (packed >> 17 & 0x1f);
    }
}
