/*
 * Checks the advice list against the test server. The test reads the date of the last stored
 * entry, then submits a new report through RepairActivity built with the extra tag 1. It waits for
 * the list, which is already open, to grow by one with the new entry first and showing the
 * public-repair tag, and checks that clicking that row opens its detail with an id.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.moduel.servive.activity.RepairActivity;
import com.dorrotra.aben.moduel.servive.activity.RepairDetailsActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAdviceActivityTest {

    @Test
    public void theListShowsAdviceRefreshesAfterANewOneAndOpensItsDetail() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
        MyAdviceActivity activity = Robolectric.buildActivity(MyAdviceActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list_view)).getRefreshableView();
        // the list's own header and footer come first and last
        TestServer.waitFor(() -> list.getAdapter().getCount() > 2);
        // before counts the header and footer too, so before - 2 is the last data row.
        int before = list.getAdapter().getCount();
        TextView time = (TextView) list.getAdapter().getView(before - 2, null, list).findViewById(R.id.tv_item_myrepair_time);
        assertEquals("2024-06-11", time.getText().toString());

        RepairActivity report = Robolectric.buildActivity(RepairActivity.class, new Intent().putExtra("tag", 1)).setup().get();
        ((EditText) report.findViewById(R.id.et_content)).setText("3栋电梯按钮失灵");
        report.findViewById(R.id.btn_commit_repair).performClick();
        // The list refreshes by itself after the submission, and the new entry appears at position
        // 1, the first data row.
        TestServer.waitFor(() -> list.getAdapter().getCount() == before + 1);
        TextView tag = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_item_myrepair_tag);
        assertEquals("公共报修", tag.getText().toString());

        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepairDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Any id above 1 is accepted, so the test does not depend on the exact id the server
        // assigns.
        assertTrue(detail.getIntExtra("id", 0) > 1);
    }
}
