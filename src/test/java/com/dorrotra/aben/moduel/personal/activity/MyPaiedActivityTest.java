/*
 * Checks the paid-bills list and the bill detail screen against the test server, with a user
 * logged in before each test. The list test finds a known order by scanning the adapter's items,
 * checks its row's formatted date, weekday, location and price, and checks that a click passes the
 * order number on to BillDetailsActivity. The detail tests check the fields of a paid bill and the
 * call dialog, and that a bill not yet paid shows a toast and the empty panel.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.entity.PaiedBill;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyPaiedActivityTest {

    @Before
    public void login() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePaidBillsAndARowOpensItsDetails() {
        MyPaiedActivity activity = Robolectric.buildActivity(MyPaiedActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_mypaied);
        // This list has no pull-to-refresh wrapper, so adapter positions are data rows from 0.
        TestServer.waitFor(() -> list.getAdapter().getCount() > 0);
        int position = 0;
        // The row order is not assumed; the loop walks the items until it finds the order number
        // and runs past the end if that order is missing.
        while (!"WY2405010001".equals(((PaiedBill.DataBean) list.getAdapter().getItem(position)).getOrderno())) {
            position++;
        }
        View row = list.getAdapter().getView(position, null, list);
        // The row shows only month and day, plus the weekday computed for that date, and the price
        // is shown with two decimals.
        assertEquals("05-06", text(row, R.id.tv_item_mypaied_date));
        assertEquals("星期一", text(row, R.id.tv_item_mypaied_week));
        assertEquals("1栋101室", text(row, R.id.tv_item_mypaied_location));
        assertEquals("￥360.00", text(row, R.id.tv_item_mypaied_price));

        // Robolectric's shadow clicks by adapter position.
        shadowOf(list).performItemClick(position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("WY2405010001", intent.getStringExtra("orderno"));
    }

    @Test
    public void aBillShowsItsDetailsAndTheCallRowDialsAfterItsDialog() {
        BillDetailsActivity activity = Robolectric.buildActivity(BillDetailsActivity.class,
                new Intent().putExtra("orderno", "WY2405010001")).setup().get();
        // The money field is filled only once the detail response has been handled, so it serves
        // as the signal that loading is done.
        TestServer.waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_money).length() > 0);
        View screen = activity.getWindow().getDecorView();
        assertEquals("￥360.00", text(screen, R.id.tv_money));
        assertEquals("物业费", text(screen, R.id.tv_bill_type));
        assertEquals("阳光花园物业服务中心", text(screen, R.id.tv_company));
        assertEquals("1栋101室", text(screen, R.id.tv_address));
        assertEquals("支付宝支付", text(screen, R.id.tv_pay_way));
        // Only the first ten characters, the date part, are compared, which leaves the time out of
        // the check.
        assertEquals("2024-05-06", text(screen, R.id.tv_time).substring(0, 10));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());

        activity.findViewById(R.id.ll_call).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-88886666", call.getDataString());
    }

    @Test
    public void aBillNotYetPaidHasNoDetails() {
        BillDetailsActivity activity = Robolectric.buildActivity(BillDetailsActivity.class,
                new Intent().putExtra("orderno", "WY2406010002")).setup().get();
        // A bill that is not yet paid shows a toast and the ll_nocon panel instead of details.
        TestServer.waitFor(() -> "该账单尚未缴费".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_nocon).getVisibility());
    }
}
