/*
 * Exercises the red-packet screens against TestServer, which is started before each test. Users
 * are logged in by phone number, and PacketActivity is driven through Robolectric. The redeem
 * helper opens GetPacketActivity from the intent PacketActivity starts, types a code, confirms it
 * and returns the text of the result dialog. Scanning follows a different path:
 * ScannerActivityTest's helpers play the camera, and the scanner's result is handed back to the
 * redeem screen. Because the server answers off the test thread, UI state is read only inside
 * TestServer.waitFor conditions.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.moduel.home.activity.ScannerActivity;
import com.dorrotra.aben.moduel.home.activity.ScannerActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PacketActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    /**
     * Counts what the list's adapter holds rather than what is laid out on screen, so it works
     * before any row has been drawn.
     */
    private static int rows(Activity activity) {
        ListView list = activity.findViewById(R.id.list_view);
        return list.getAdapter().getCount();
    }

    /** Types a code in the redeem screen opened from my packets, sends it and gives the result dialog's text. */
    private static String redeem(PacketActivity packets, String code) {
        // The redeem screen is built from the next intent PacketActivity started, and reading that
        // intent consumes it, so the click must come immediately before.
        packets.findViewById(R.id.tv_get).performClick();
        GetPacketActivity get = Robolectric.buildActivity(GetPacketActivity.class, shadowOf(packets).getNextStartedActivity()).setup().get();
        View ensure = get.findViewById(R.id.btn_ensure);
        // With an empty code field the confirm button starts disabled, so a later click only
        // counts once a code has been typed or scanned.
        assertFalse(ensure.isEnabled());
        ((EditText) get.findViewById(R.id.et_code)).setText(code);
        ensure.performClick();
        // The dialog's text is read only after it is showing, since the server's answer arrives
        // later than the click.
        TestServer.waitFor(() -> GetPacketActivity.getDialog(get).isShowing());
        return ((TextView) GetPacketActivity.getDialog(get).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void aRedeemedCodeGivesAPacketThatMyPacketsList() throws Exception {
        TestServer.login("13900000003");
        ActivityController<PacketActivity> controller = Robolectric.buildActivity(PacketActivity.class).setup();
        PacketActivity packets = controller.get();
        // Account 13900000003 starts with no packets, so the empty view ll_nocon is what shows
        // before anything is redeemed.
        TestServer.waitFor(() -> packets.findViewById(R.id.ll_nocon).getVisibility() == View.VISIBLE);
        assertEquals("兑换成功，获得15元红包", redeem(packets, "HB2024A"));
        // The list is checked only after a pause and resume cycle; it then holds exactly the one
        // redeemed packet, and a second redeem of the same code must get the used-code message.
        controller.pause().resume();
        TestServer.waitFor(() -> rows(packets) == 1);
        assertEquals("该兑换码已被使用", redeem(packets, "HB2024A"));
    }

    @Test
    public void aCodeTheServerDoesNotKnowShowsItsMessage() throws Exception {
        TestServer.login("13900000003");
        PacketActivity packets = Robolectric.buildActivity(PacketActivity.class).setup().get();
        // No wait for the list here; the unknown code's message comes straight from the server's
        // answer.
        assertEquals("兑换码不存在", redeem(packets, "NOPE42"));
    }

    @Test
    public void aScannedCodeFillsTheCodeField() throws Exception {
        TestServer.login("13900000003");
        GetPacketActivity get = Robolectric.buildActivity(GetPacketActivity.class).setup().get();
        get.findViewById(R.id.iv_code).performClick();
        // The scan icon must launch ScannerActivity; its intent is kept so the result can later be
        // delivered as the answer to that same request.
        Intent scan = shadowOf(get).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity scanner = ScannerActivityTest.startScanner(scan);
        ScannerActivityTest.showToCamera(scanner, "HB2024B");
        TestServer.waitFor(scanner::isFinishing);
        // The scanner's result intent is delivered back to the redeem screen, which must copy the
        // code into et_code and enable confirm.
        shadowOf(get).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("HB2024B", ((EditText) get.findViewById(R.id.et_code)).getText().toString());
        assertTrue(get.findViewById(R.id.btn_ensure).isEnabled());
    }

    @Test
    public void myPacketsAndTheHistoryListTheUsersPackets() throws Exception {
        TestServer.login("13800000001");
        PacketActivity packets = Robolectric.buildActivity(PacketActivity.class).setup().get();
        // In the seed, 13800000001 has one current packet and two in its history; the history
        // screen is opened from the intent tv_history starts.
        TestServer.waitFor(() -> rows(packets) == 1);
        packets.findViewById(R.id.tv_history).performClick();
        Activity history = Robolectric.buildActivity(HistoryPacketActivity.class, shadowOf(packets).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> rows(history) == 2);
        assertEquals(View.VISIBLE, history.findViewById(R.id.list_view).getVisibility());
    }
}
