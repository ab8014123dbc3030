/*
 * Exercises the order list and order detail screens against TestServer, with one seeded user
 * logged in before each test. Helpers open a screen and wait until its adapter has loaded. They
 * then read rows by building them from the adapter through the static accessors getMAdapter and
 * getAdpter. Cancelling goes through the positive button of the latest alert dialog. Paying goes
 * through the latest popup window and then the pay activity the screen starts, which is run until
 * it finishes. Several tests change orders on the server, and a fresh list opened afterwards shows
 * what the server now holds.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.HappnessPayActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListHappnessAdapter;
import com.dorrotra.aben.utils.WechatPayUtils;
import com.dorrotra.aben.views.RateDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HappnessActivityTest {

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        // Every test runs as this one user, and the tests that change an order each change a
        // different one.
        TestServer.login("13800000001");
    }

    private static HappnessActivity openList() {
        HappnessActivity list = Robolectric.buildActivity(HappnessActivity.class).setup().get();
        // The list loads from the server in the background; returning only once rows exist lets
        // callers look rows up straight away.
        TestServer.waitFor(() -> HappnessActivity.getMAdapter(list).getCount() > 0);
        return list;
    }

    /** The row of an order, as the list shows it (none while the list reloads). */
    private static View row(HappnessActivity list, String orderno) {
        // Looks the order up by number rather than by position, so the result does not depend on
        // the list's order.
        ItemListHappnessAdapter adapter = HappnessActivity.getMAdapter(list);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getOrderno().equals(orderno)) {
                // A new FrameLayout is passed as parent only so the adapter has one to inflate the
                // row against.
                return adapter.getView(i, null, new FrameLayout(list));
            }
        }
        return null;
    }

    private static String status(HappnessActivity list, String orderno) {
        View row = row(list, orderno);
        // An absent row reads as an empty status, so a waitFor on a status keeps polling through a
        // reload instead of throwing.
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_item_happness_status)).getText().toString();
    }

    private static HappnessDetailsActivity openDetails(String orderno, int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HappnessDetailsActivity.class)
                .putExtra("orderno", orderno).putExtra("status", status).putExtra("grade", 0);
        HappnessDetailsActivity details = Robolectric.buildActivity(HappnessDetailsActivity.class, intent).setup().get();
        // Waits until the detail rows have arrived from the server.
        TestServer.waitFor(() -> HappnessDetailsActivity.getAdpter(details).getCount() > 0);
        return details;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a way in the pay popup (0: none) and confirms. */
    private static void choose(int way) {
        // The pay popup is a PopupWindow, found as the latest one the application shadow recorded;
        // way is the view id of an option such as R.id.rb_alipay.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        if (way != 0) {
            popup.findViewById(way).performClick();
        }
        // Confirm is pressed even when no option was picked, so that the screen's own check for a
        // missing choice is what runs.
        popup.findViewById(R.id.tv_pay_ensure).performClick();
    }

    /** Runs the pay screen that the activity starts, until it closes. */
    private static void runPayment(Activity from, Class<? extends Activity> type) {
        // The pay screen may be started only after a reply arrives, so poll until an intent is
        // pending, then consume it.
        TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity pay = Robolectric.buildActivity(type, intent).setup().get();
        TestServer.waitFor(pay::isFinishing);
    }

    @Test
    public void theListShowsTheOrdersAndARowOpensItsDetail() {
        HappnessActivity list = openList();
        // The seeded user has nine orders.
        assertEquals(9, HappnessActivity.getMAdapter(list).getCount());
        assertEquals("已评价", status(list, "HX20240606001"));
        ListView listView = ((PullToRefreshListView) list.findViewById(R.id.list_view)).getRefreshableView();
        // Clicks position 1 with id 0; the list answers by starting the detail screen with that
        // order's number and status code.
        listView.performItemClick(null, 1, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HappnessDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("HX20240608001", intent.getStringExtra("orderno"));
        // 11 is the code the detail test opens with, and it shows the to-pay status there.
        assertEquals(11, intent.getIntExtra("status", 0));
    }

    @Test
    public void theDetailShowsTheOrderItsPacketAndTheAmountDue() {
        HappnessDetailsActivity details = openDetails("HX20240602001", 11);
        assertEquals("待支付", text(details, R.id.tv_status));
        // The amount due is the price less the packet: 80.00 − 10.00 = 70.00, which is shown on
        // the pay button.
        assertEquals("￥80.00", text(details, R.id.tv_price));
        assertEquals("红包抵扣：￥10.00", text(details, R.id.tv_packet));
        assertEquals("去支付 ￥70.00", text(details, R.id.tv_money));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_ensure).getVisibility());
        // Position 4 of the detail adapter is the row for the added service.
        View first = HappnessDetailsActivity.getAdpter(details).getView(4, null, new FrameLayout(details));
        assertEquals("附加服务", ((TextView) first.findViewById(R.id.tv_key)).getText().toString());
        assertEquals("更换地漏", ((TextView) first.findViewById(R.id.tv_value)).getText().toString());
        // A rated order opened with status 6 shows its stored score with two decimals.
        assertEquals("4.00分", text(openDetails("HX20240606001", 6), R.id.tv_rate));
    }

    @Test
    public void ratingAnOrderPostsTheScoreAndTheDetailShowsIt() {
        HappnessDetailsActivity details = openDetails("HX20240605001", 5);
        // The rating row opens a RateDialog, which is read as the latest dialog.
        details.findViewById(R.id.rl_rate).performClick();
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        rate.getCb4().performClick();
        // Checking the fourth box sets the level label to four points.
        assertEquals("4分", rate.getTvLev().getText().toString());
        rate.getEtContent().setText("师傅很专业");
        rate.getTvSubmit().performClick();
        // After the submit reply the screen updates its rating label in place, with no decimals.
        TestServer.waitFor(() -> text(details, R.id.tv_rate).equals("4分"));
        // Reopening with status 6 shows the server's stored score with two decimals, which proves
        // the score was saved.
        assertEquals("4.00分", text(openDetails("HX20240605001", 6), R.id.tv_rate));
    }

    @Test
    public void cancellingInTheListOrTheDetailCancelsTheOrder() {
        HappnessActivity list = openList();
        row(list, "HX20240603001").findViewById(R.id.tv_item_happness_cancel).performClick();
        // Cancelling from a row asks for confirmation first; the row's status changes once the
        // list has reloaded.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> status(list, "HX20240603001").equals("已取消"));

        HappnessDetailsActivity details = openDetails("HX20240601001", 4);
        details.findViewById(R.id.btn_ensure).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A successful cancel from the detail screen closes that screen, and the list still open
        // from above picks up the change too.
        TestServer.waitFor(details::isFinishing);
        TestServer.waitFor(() -> status(list, "HX20240601001").equals("已取消"));

        // an order that can no longer be cancelled keeps its screen
        HappnessDetailsActivity done = openDetails("HX20240606001", 4);
        done.findViewById(R.id.btn_ensure).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server refuses this order, so a failure toast appears and the screen stays open.
        TestServer.waitFor(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(done.isFinishing());
    }

    @Test
    public void payingWithNoWayChosenShowsTheHint() {
        HappnessActivity list = openList();
        row(list, "HX20240604001").findViewById(R.id.tv_item_happness_pay).performClick();
        choose(0);
        // Checked without waiting, so the hint is shown on the spot before any pay screen is
        // started.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payingThroughEitherStandInLeavesTheOrderUnpaid() {
        HappnessDetailsActivity details = openDetails("HX20240602001", 11);
        // Tapping the amount due opens the pay popup.
        details.findViewById(R.id.tv_money).performClick();
        choose(R.id.rb_alipay);
        // The Alipay route runs through HappnessPayActivity; without the PayTask change made in
        // the last test, it reports failure and the detail stays open.
        runPayment(details, HappnessPayActivity.class);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // Registering a package under the WeChat id in the shadow package manager makes the app
        // see WeChat as installed, so the WeChat option goes on to start WechatPayUtils.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        HappnessActivity list = openList();
        row(list, "HX20240604001").findViewById(R.id.tv_item_happness_pay).performClick();
        choose(R.id.rb_wechat);
        runPayment(list, WechatPayUtils.class);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());

        // A fresh list reads the orders again from the server, and both orders are still unpaid.
        HappnessActivity again = openList();
        assertEquals("待支付", status(again, "HX20240602001"));
        assertEquals("待支付", status(again, "HX20240604001"));
    }

    @Test
    public void aPaymentThatAlipayReportsPaidMarksTheOrderPaid() throws Exception {
        // PayTask's static resultStatus field is set through reflection, so the value the Alipay
        // route reads is this one.
        Field resultStatus = PayTask.class.getDeclaredField("resultStatus");
        resultStatus.setAccessible(true);
        resultStatus.set(null, "9000");
        try {
            HappnessActivity list = openList();
            row(list, "HX20240531001").findViewById(R.id.tv_item_happness_pay).performClick();
            choose(R.id.rb_alipay);
            runPayment(list, HappnessPayActivity.class);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            TestServer.waitFor(() -> status(list, "HX20240531001").equals("已完成"));
        } finally {
            // The field is static and outlives the test, so it is set to 6001 whatever the
            // outcome, which leaves later tests on the value the other payment test runs with.
            resultStatus.set(null, "6001");
        }
    }
}
