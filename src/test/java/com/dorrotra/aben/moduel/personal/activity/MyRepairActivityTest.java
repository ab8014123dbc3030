/*
 * Checks the repair list against the test server: the third tab's title, the two repairs listed
 * for the initial tab with the first one's number, and that clicking it opens RepairDetailActivity
 * with repair id 1.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.moduel.servive.activity.RepairDetailActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyRepairActivityTest {

    @Test
    public void theRepairsOfEachClassifyListAndOpenTheirDetail() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
        MyRepairActivity activity = Robolectric.buildActivity(MyRepairActivity.class).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs_myrepair);
        assertEquals("已完成", tabs.getTabAt(2).getText().toString());

        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list_view)).getRefreshableView();
        // the list's own header and footer come first and last
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2 + 2);
        // Position 1 is the first repair, and its label is the prefix followed by its serial.
        TextView number = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_item_common_bianhao);
        assertEquals("编号：BX00000001", number.getText().toString());

        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepairDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first repair's id is passed as the repairid extra.
        assertEquals(1, detail.getIntExtra("repairid", 0));
    }
}
