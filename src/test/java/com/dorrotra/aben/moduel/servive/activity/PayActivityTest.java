/*
 * Tests the fee list in PayActivity as 13800000001 sees it from TestServer. Its static helpers
 * find a fee's row by order number and wait for it to appear; PayDetailsActivityTest reuses them
 * to confirm what a payment left behind. An unpaid row must open PayDetailsActivity with the fee's
 * type, home, amount, location and order number, while a paid row opens nothing. A bad token must
 * surface the server's message and leave the empty view showing.
 */
package com.dorrotra.aben.moduel.servive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.entity.WuyePay;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Before
    public void login() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
    }

    /** The row of the fee with this order number, as the list shows it; -1 when it isn't listed. */
    static int rowOf(ListView list, String orderno) {
        // A linear scan over the adapter; the first matching order number wins, and -1 is returned
        // if the adapter holds no such fee.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (orderno.equals(((WuyePay.DataBean) list.getAdapter().getItem(i)).getOrderno())) {
                return i;
            }
        }
        return -1;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the fee list and waits until it shows the fee with this order number. */
    static ListView feeList(PayActivity activity, String orderno) {
        ListView list = activity.findViewById(R.id.lv_pay);
        // Waits until the fee is present, not just until the list is non-empty, because the list
        // can hold other fees before this one arrives.
        TestServer.waitFor(() -> rowOf(list, orderno) >= 0);
        return list;
    }

    @Test
    public void listsTheFeesOfEachHomeAndAnUnpaidOneOpensItsPayment() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        ListView list = feeList(activity, "WY2406010002");
        int position = rowOf(list, "WY2406010002");
        // The row is rendered straight from the adapter, so it is checked even if the ListView
        // never laid it out.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals("物业费", text(row, R.id.tv_item_title));
        assertEquals("5栋2单元1101", text(row, R.id.tv_item_dsc));
        assertEquals("阳光花园物业服务中心", text(row, R.id.tv_item_company));
        // The amount is formatted with two decimals: 280 becomes "￥280.00", and the same 280 is
        // sent to the detail screen as the double extra "money".
        assertEquals("￥280.00", text(row, R.id.tv_item_price));
        assertTrue(text(row, R.id.tv_item_time).endsWith("待缴费"));

        shadowOf(list).performItemClick(position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("物业费", intent.getStringExtra("type"));
        assertEquals("5栋2单元1101", intent.getStringExtra("home"));
        assertEquals(280.0, intent.getDoubleExtra("money", 0), 0);
        // location 2 travels with the other extras of this fee's row; the detail screen receives
        // it unchanged.
        assertEquals(2, intent.getIntExtra("location", 0));
        assertEquals("WY2406010002", intent.getStringExtra("orderno"));

        // 已缴的账单不再去缴费
        position = rowOf(list, "WY2405010001");
        assertTrue(text(list.getAdapter().getView(position, null, list), R.id.tv_item_time).endsWith("已缴费"));
        shadowOf(list).performItemClick(position);
        // A null here means clicking the paid row started nothing at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aBadTokenShowsTheServersMessage() {
        // Overwrites the token stored by login, so every request in this test is sent with "bad".
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString("token", "bad").commit();
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        TestServer.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_nocon).getVisibility());
    }
}
