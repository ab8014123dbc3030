package com.dorrotra.aben.moduel.personal.activity;

import static com.dorrotra.aben.moduel.personal.activity.AddAddressActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    /** The list of the tab at this position once it has loaded. */
    static ListView tabList(MyAddressActivity activity, int tab) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        ListView list = ((PullToRefreshListView) fragment.getView().findViewById(R.id.lv_address)).getRefreshableView();
        TestServer.waitFor(() -> fragment.getView().findViewById(R.id.rl_loading).getVisibility() == View.GONE);
        return list;
    }

    /** The address rows, without the pull-to-refresh label rows. */
    static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void theVerifiedTabListsTheUsersHome() throws Exception {
        TestServer.login("13800000001");
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab);
        assertEquals("已认证", tabs.getTabAt(0).getText().toString());
        assertEquals("未认证", tabs.getTabAt(1).getText().toString());
        ListView list = tabList(activity, 0);
        assertEquals(1, rows(list));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("阳光花园", ((TextView) row.findViewById(R.id.tv_item_address_title)).getText().toString());
        assertEquals("1栋101室 业主", ((TextView) row.findViewById(R.id.tv_item_address_content)).getText().toString());

        activity.findViewById(R.id.iv_add).performClick();
        assertEquals(AddAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnverifiedRowOffersTheCheckAndDeletingRemovesIt() throws Exception {
        TestServer.login("13700000011");
        post("/address/add", "gardenname", "阳光花园", "homename", "1栋201室", "identytype", "2");
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        ListView list = tabList(activity, 1);
        assertEquals(1, rows(list));

        list.performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent identy = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentyActivity.class.getName(), identy.getComponent().getClassName());
        assertEquals(post("/address/list", "verified", "0").getJSONArray("data").getJSONObject(0).getInt("id"),
                identy.getIntExtra("addressid", 0));

        list.performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TestServer.waitFor(() -> rows(list) == 0);
        assertEquals(0, post("/address/list", "verified", "0").getJSONArray("data").length());
    }
}
