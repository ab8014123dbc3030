/*
 * Robolectric tests of the order screen for a card plan and of the address and red packet screens
 * it opens for a result. Each test logs in first; openOrder opens the screen for plan 1 and waits
 * for its four rows, choose answers a started screen with RESULT_OK and given extras, and pay adds
 * an address, picks a way to pay and confirms. Outcomes are read from toasts, text views, result
 * codes and whether the screen finishes.
 */
package com.dorrotra.aben.moduel.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AddBabyCarActivityTest {

    @Before
    public void login() throws Exception {
        TestServer.start();
        // The token must be in the preferences before any screen is built.
        TestServer.login("13800000001");
    }

    /** The order screen as the card page opens it: plan 1 for baby 1 on route 1. */
    private static AddBabyCarActivity openOrder() {
        Intent intent = new Intent().putExtra("blissServiceId", "1").putExtra("title", "宝贝卡")
                .putExtra("data", "{\"blissServiceId\":1,\"peopleId\":1,\"carid\":1}");
        AddBabyCarActivity order = Robolectric.buildActivity(AddBabyCarActivity.class, intent).setup().get();
        // The list fills from a server answer, so the screen is ready only once it shows four
        // rows.
        TestServer.waitFor(() -> ((ListView) order.findViewById(R.id.list_view)).getAdapter().getCount() == 4);
        return order;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and answers the screen it opens for a result with the given extras. */
    private static void choose(Activity activity, int id, Class<?> screen, Intent answer) {
        activity.findViewById(id).performClick();
        // Takes the intent the click started for a result, checks which screen it targets, then
        // hands back RESULT_OK with the answer as that screen would.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, answer);
    }

    private static void pay(AddBabyCarActivity order, int way) {
        // The address is chosen first in every payment, since sending without one only shows a
        // toast.
        choose(order, R.id.rl_address, PassAddressActivity.class, new Intent().putExtra("addressid", 1).putExtra("place", "阳光花园 1栋101室"));
        order.findViewById(way).performClick();
        order.findViewById(R.id.btn_ensure).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anOrderPaidThroughAlipayStaysUnpaid() {
        AddBabyCarActivity order = openOrder();
        // Plan 1 shows 1200, with two usable packets, before any choice.
        assertEquals("￥1200", text(order, R.id.tv_money));
        assertEquals("2个可用红包", text(order, R.id.tv_packet));
        pay(order, R.id.rl_alipay);
        assertEquals("阳光花园 1栋101室", text(order, R.id.tv_address));
        // With resultStatus not set to "9000" as in the test below, the payment is reported
        // unfinished and the screen stays open.
        TestServer.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
    }

    @Test
    public void aPacketLowersTheAmountAndNoPacketKeepsItAll() {
        AddBabyCarActivity order = openOrder();
        // Packet 1 takes 50 off, 1200 − 50 = 1150; answering with id 0 means no packet and
        // restores 1200.
        choose(order, R.id.rl_packet, AvailablePacketActivity.class, new Intent().putExtra("redPacketUserid", 1));
        TestServer.waitFor(() -> "￥1150".equals(text(order, R.id.tv_all_price)));
        assertEquals("-￥50", text(order, R.id.tv_packet));
        choose(order, R.id.rl_packet, AvailablePacketActivity.class, new Intent().putExtra("redPacketUserid", 0));
        TestServer.waitFor(() -> "￥1200".equals(text(order, R.id.tv_all_price)));
        assertEquals("不使用红包", text(order, R.id.tv_packet));
    }

    @Test
    public void aPaidAlipayAnswerHandsResultOkToTheCardPage() throws Exception {
        // Sets PayTask's static resultStatus to "9000" by reflection; the finally block puts
        // "6001" back so later tests run with it again.
        Field status = PayTask.class.getDeclaredField("resultStatus");
        status.setAccessible(true);
        status.set(null, "9000");
        try {
            AddBabyCarActivity order = openOrder();
            pay(order, R.id.rb_alipay);
            TestServer.waitFor(order::isFinishing);
            // A successful payment finishes the order screen with RESULT_OK for the card page.
            assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        } finally {
            status.set(null, "6001");
        }
    }

    @Test
    public void weChatAndTheBalanceStayUnpaid() {
        AddBabyCarActivity order = openOrder();
        pay(order, R.id.rl_wechat);
        // The WeChat way fails with a toast; the balance way then goes through the same confirm
        // dialog and is refused for too little balance.
        TestServer.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        order.findViewById(R.id.rl_rmb).performClick();
        order.findViewById(R.id.btn_ensure).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
    }

    @Test
    public void anOrderWithoutAnAddressIsNotSent() {
        AddBabyCarActivity order = openOrder();
        order.findViewById(R.id.rl_alipay).performClick();
        order.findViewById(R.id.btn_ensure).performClick();
        // No waitFor is needed: the toast is there as soon as ensure is clicked.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAddressIsPickedAndConfirmed() {
        PassAddressActivity pick = Robolectric.buildActivity(PassAddressActivity.class).setup().get();
        ListView list = (ListView) pick.findViewById(R.id.list_view);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
        // Picking the only address and confirming finishes the screen with its id and place; the
        // place returned has more text after the address.
        shadowOf(list).performItemClick(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pick.isFinishing());
        assertEquals(1, shadowOf(pick).getResultIntent().getIntExtra("addressid", 0));
        assertEquals("阳光花园 1栋101室 业主", shadowOf(pick).getResultIntent().getStringExtra("place"));
    }

    @Test
    public void aUsablePacketIsPicked() {
        AvailablePacketActivity pick = Robolectric.buildActivity(AvailablePacketActivity.class,
                new Intent().putExtra("blissServiceId", "2")).setup().get();
        ListView list = (ListView) pick.findViewById(R.id.list_view);
        // plan 2 costs 300: only the packet without a least amount fits
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        // The one fitting row is packet 2, returned as redPacketUserid.
        assertEquals(2, shadowOf(pick).getResultIntent().getIntExtra("redPacketUserid", 0));
    }
}
