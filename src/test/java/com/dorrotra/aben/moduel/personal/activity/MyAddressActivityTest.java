/*
 * Covers the address screen: its verified and unverified tabs, the row dialog that starts identity
 * verification or deletes an address, and choosing a default address, which moves the home screen
 * to that community. Setup data is created through AddAddressActivityTest.post, which calls the
 * test server as the logged-in user, and the tab lists are then read through tabList and rows. The
 * last test also builds MainActivity and watches its HomeFragment's location label and feed change
 * after the default is set.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static com.dorrotra.aben.moduel.personal.activity.AddAddressActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.home.adapter.ItemListHomeAdapter;
import com.dorrotra.aben.moduel.home.fragment.HomeFragment;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    /** The list of the tab at this position once it has loaded. */
    static ListView tabList(MyAddressActivity activity, int tab) {
        // The fragment's index in the fragment manager is taken to be the tab position, and the
        // test waits until that fragment's rl_loading panel has gone.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        ListView list = ((PullToRefreshListView) fragment.getView().findViewById(R.id.lv_address)).getRefreshableView();
        TestServer.waitFor(() -> fragment.getView().findViewById(R.id.rl_loading).getVisibility() == View.GONE);
        return list;
    }

    /** The address rows, without the pull-to-refresh label rows. */
    static int rows(ListView list) {
        // For example, a count of 3 with one header and one footer gives 1 address row.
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
        // Position 1 is the first address row, since position 0 is the list's header.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("阳光花园", ((TextView) row.findViewById(R.id.tv_item_address_title)).getText().toString());
        assertEquals("1栋101室 业主", ((TextView) row.findViewById(R.id.tv_item_address_content)).getText().toString());

        activity.findViewById(R.id.iv_add).performClick();
        assertEquals(AddAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnverifiedRowOffersTheCheckAndDeletingRemovesIt() throws Exception {
        TestServer.login("13700000011");
        // An address added with identytype 2 is not verified, so it appears on tab 1.
        post("/address/add", "gardenname", "阳光花园", "homename", "1栋201室", "identytype", "2");
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        ListView list = tabList(activity, 1);
        assertEquals(1, rows(list));

        // A row click opens a list dialog in which item 0 starts verification and item 1 deletes
        // the address.
        list.performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent identy = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentyActivity.class.getName(), identy.getComponent().getClassName());
        // The addressid extra must equal the id the server currently lists for the single
        // unverified address.
        assertEquals(post("/address/list", "verified", "0").getJSONArray("data").getJSONObject(0).getInt("id"),
                identy.getIntExtra("addressid", 0));

        // The same row is deleted through item 1, and the test checks both the screen and the
        // server's unverified list.
        list.performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TestServer.waitFor(() -> rows(list) == 0);
        assertEquals(0, post("/address/list", "verified", "0").getJSONArray("data").length());
    }

    @Test
    public void settingTheDefaultMovesTheHomeScreenToThatCommunity() throws Exception {
        TestServer.login("13700000031");
        // Both addresses start unverified; the loop then verifies each one, sending 13900000003
        // for 翠湖苑 and 13600000006 for every other title.
        post("/address/add", "gardenname", "阳光花园", "homename", "2栋101室", "identytype", "3");
        post("/address/add", "gardenname", "翠湖苑", "homename", "A座101室", "identytype", "3");
        JSONArray added = post("/address/list", "verified", "0").getJSONArray("data");
        for (int i = 0; i < added.length(); i++) {
            JSONObject address = added.getJSONObject(i);
            post("/address/verify", "addressid", address.getString("id"), "authenticType", "3", "name", "周七",
                    "idcard", "110101199505056789", "yezhuphone", "翠湖苑".equals(address.getString("title"))
                            ? "13900000003" : "13600000006");
        }
        // commit writes synchronously, so MainActivity starts with 阳光花园 as its community.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString("place", "阳光花园").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = null;
        // Finds the HomeFragment's view among MainActivity's fragments so its label and feed can
        // be watched later.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = fragment.getView();
            }
        }
        TextView place = (TextView) home.findViewById(R.id.tv_location);
        ListView feed = ((PullToRefreshListView) home.findViewById(R.id.list_view)).getRefreshableView();
        assertEquals("阳光花园", place.getText().toString());

        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        ListView list = tabList(activity, 0);
        // Once both addresses are verified they are both on tab 0.
        TestServer.waitFor(() -> rows(list) == 2);
        // The loop starts at 1, after the header, and walks down to the row titled 翠湖苑, because
        // the order of the two rows is not fixed.
        int row = 1;
        while (!"翠湖苑".equals(((TextView) list.getAdapter().getView(row, null, list)
                .findViewById(R.id.tv_item_address_title)).getText().toString())) {
            row++;
        }
        // In the dialog, item 0 makes the clicked address the default.
        list.performItemClick(null, row, row);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The home screen that is already open must switch its label and reload its feed to
        // exactly one item, that community's event; the feed adapter is a HeaderViewListAdapter,
        // so the inner ItemListHomeAdapter is unwrapped first.
        TestServer.waitFor(() -> "翠湖苑".equals(place.getText().toString()) && feed.getAdapter() != null
                && ((ItemListHomeAdapter) ((HeaderViewListAdapter) feed.getAdapter()).getWrappedAdapter()).getCount() == 1
                && "翠湖苑篮球赛".equals(((ItemListHomeAdapter) ((HeaderViewListAdapter) feed.getAdapter())
                        .getWrappedAdapter()).getItem_2(0).getTitle()));
        // The new community is also stored as place in the preferences.
        assertEquals("翠湖苑", SharedPreferencesUtils.getData(activity, "place", ""));
    }
}
