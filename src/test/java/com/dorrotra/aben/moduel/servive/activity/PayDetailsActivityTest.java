/*
 * Tests PayDetailsActivity, which is opened with the same extras a fee row passes. open waits for
 * the screen's details to load, and pay chooses a payment method, confirms, and waits for a given
 * toast. The Alipay outcome is set by writing the static resultStatus field of PayTask. After each
 * payment, the fee list and the paid-bills list are checked to see whether the server recorded it.
 */
package com.dorrotra.aben.moduel.servive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.entity.PaiedBill;
import com.dorrotra.aben.moduel.personal.activity.MyPaiedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class PayDetailsActivityTest {

    @Before
    public void login() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
    }

    /** The payment screen of a fee, as a row of the fee list opens it, once its details have loaded. */
    private static PayDetailsActivity open(String type, String home, double money, int location, String orderno) {
        // These are the extras PayActivity puts on a row click; location 1 is passed in every test
        // here.
        Intent intent = new Intent().putExtra("type", type).putExtra("home", home).putExtra("money", money)
                .putExtra("location", location).putExtra("orderno", orderno);
        PayDetailsActivity activity = Robolectric.buildActivity(PayDetailsActivity.class, intent).setup().get();
        TextView shown = activity.findViewById(R.id.tv_location);
        TestServer.waitFor(() -> shown.getText().length() > 0);
        // Every fee opened in this class belongs to a home at the location shown as "阳光花园".
        assertEquals("阳光花园", shown.getText().toString());
        return activity;
    }

    private static void pay(PayDetailsActivity activity, int way, String toast) {
        // The toast record is reset so the wait below matches only this payment's toast, not one
        // from an earlier attempt.
        ShadowToast.reset();
        activity.findViewById(way).performClick();
        activity.findViewById(R.id.btn_ensure).performClick();
        TestServer.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void setAlipayAnswer(String resultStatus) throws Exception {
        // Field.set with a null target only works on a static field, so the value applies to every
        // PayTask until it is changed again.
        Field field = PayTask.class.getDeclaredField("resultStatus");
        field.setAccessible(true);
        field.set(null, resultStatus);
    }

    @Test
    public void withoutAPayWayTheScreenAsksForOne() {
        PayDetailsActivity activity = open("水费", "1栋101室", 48, 1, "SF2405010001");
        // The money extra of 48 is shown with two decimals, and confirming without a payment
        // method only raises a toast.
        assertEquals("￥48.00", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        activity.findViewById(R.id.btn_ensure).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaymentTheStandInsLeaveUnpaidKeepsTheFeeUnpaid() {
        PayDetailsActivity activity = open("物业费", "1栋101室", 360, 1, "WY2406010001");
        // Two failed attempts in a row: WeChat, then Alipay with its status left as set; neither
        // moves on from the screen.
        pay(activity, R.id.rl_wechat, "请先安装微信");
        pay(activity, R.id.rl_alipay, "支付失败");
        assertTrue(shadowOf(activity).getNextStartedActivity() == null && !activity.isFinishing());

        // The fee list is reloaded from the server to show that the failed attempts left the bill
        // unpaid.
        PayActivity fees = Robolectric.buildActivity(PayActivity.class).setup().get();
        ListView list = PayActivityTest.feeList(fees, "WY2406010001");
        View row = list.getAdapter().getView(PayActivityTest.rowOf(list, "WY2406010001"), null, list);
        assertTrue(PayActivityTest.text(row, R.id.tv_item_time).endsWith("待缴费"));
    }

    @Test
    public void aPaidPaymentIsConfirmedAndTheBillShowsInThePaidBills() throws Exception {
        PayDetailsActivity activity = open("停车费", "1栋101室", 150, 1, "TC2406010001");
        // "9000" is the answer under which this payment succeeds and the screen finishes.
        setAlipayAnswer("9000");
        try {
            activity.findViewById(R.id.rl_alipay).performClick();
            activity.findViewById(R.id.btn_ensure).performClick();
            TestServer.waitFor(activity::isFinishing);
        } finally {
            // The static field outlives this test, so the finally puts "6001" back even if the
            // payment step throws.
            setAlipayAnswer("6001");
        }
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen's "url" extra is fetched directly; its page has to name the fee and
        // amount that were just paid.
        Request gift = new Request.Builder().url(success.getStringExtra("url")).build();
        try (Response page = new OkHttpClient().newCall(gift).execute()) {
            assertTrue(page.body().string().contains("停车费 ￥150"));
        }

        MyPaiedActivity bills = Robolectric.buildActivity(MyPaiedActivity.class).setup().get();
        ListView list = bills.findViewById(R.id.lv_mypaied);
        TestServer.waitFor(() -> list.getAdapter().getCount() > 0);
        // The paid list's first row must be the fee just paid, so the newest bill is listed first.
        PaiedBill.DataBean newest = (PaiedBill.DataBean) list.getAdapter().getItem(0);
        assertEquals("TC2406010001", newest.getOrderno());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("￥150.00", ((TextView) row.findViewById(R.id.tv_item_mypaied_price)).getText().toString());
        // The date column is in MM-dd form and must be today's date, formatted with the China
        // locale.
        assertEquals(new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date()),
                ((TextView) row.findViewById(R.id.tv_item_mypaied_date)).getText().toString());
    }
}
