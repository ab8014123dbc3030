/*
 * Tests the home tab of MainActivity against TestServer: the feed of adverts, notices, news and
 * tiles, paging, the screen each tile opens, the gating of tiles by login, by whether a service is
 * open in the community and by verification, recovery after the server was down, and reloading on
 * a login broadcast. home picks the HomeFragment out of the attached fragments, find walks the
 * view tree looking for an exact text, entering ListView headers through the adapter, and tap
 * clicks the nearest ancestor of that text that takes clicks. HomeFragment's static getters give
 * the tests its list, adapters and buttons.
 */
package com.dorrotra.aben.moduel.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.home.activity.BabyCarActivity;
import com.dorrotra.aben.moduel.home.activity.HealthFileActivity;
import com.dorrotra.aben.moduel.home.activity.OtherWebActivity;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MessageActivity;
import com.dorrotra.aben.moduel.servive.activity.RepairActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.DataUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.EnsureLoginDilaog;
import com.dorrotra.aben.views.NoOpenDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @Test
    public void theFeedShowsAdvertsNoticesNewsAndTilesAndPagesOn() throws Exception {
        TestServer.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        // The pull-to-refresh view wraps the ListView that holds the header and the news rows.
        ListView list = HomeFragment.getMListView(home).getRefreshableView();
        // The news items and the tiles load asynchronously, so both are awaited: five items and
        // the yellow-pages tile.
        TestServer.waitFor(() -> HomeFragment.getMAdapter(home).getCount() == 5 && find(home.getView(), "社区黄页") != null);
        // Two banner adverts give two indicator dots in ll_points.
        assertEquals(2, HomeFragment.getMBannerAdapter(home).getCount());
        assertEquals(2, ((ViewGroup) home.getView().findViewById(R.id.ll_points)).getChildCount());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.ll_notification).getVisibility());
        assertNotNull(find(home.getView(), "垃圾分类宣传"));
        // getItem_2(0) is the first news entry.
        assertEquals("物业服务满意度调查", HomeFragment.getMAdapter(home).getItem_2(0).getTitle());

        // Pulling up loads the next page, which brings one more item for a total of six.
        new HomeRefreshListener(home).onPullUpToRefresh(null);
        TestServer.waitFor(() -> HomeFragment.getMAdapter(home).getCount() == 6);

        // The first news row comes right after the header views, so its list position is
        // getHeaderViewsCount(); its view is built from the adapter and clicked directly.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebMessageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("物业服务满意度调查", page.getStringExtra("title"));
        // The page URL carries the item's id, here 6.
        assertTrue(page.getStringExtra("url").endsWith("/pages/news.html?id=6"));
        TextView title = HomeFragment.getMAdapter(home).getView(0, null, list).findViewById(R.id.tv_item_list_home_title);
        // The opened item, adapter position 0, now draws its title in tabs_gray.
        assertEquals(main.getResources().getColor(R.color.tabs_gray), title.getCurrentTextColor());
    }

    @Test
    public void aVerifiedUserOpensTheTilesScreensAndTheMessages() throws Exception {
        TestServer.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        TestServer.waitFor(() -> find(home.getView(), "社区黄页") != null);
        tap(home, "健康档案");
        // A tile may start its screen only after a server check, so the test waits for a started
        // activity before reading it.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(HealthFileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(home, "社区黄页");
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("社区黄页", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/pages/yellowpage.html"));

        tap(home, "投诉建议");
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent advice = shadowOf(main).getNextStartedActivity();
        assertEquals(RepairActivity.class.getName(), advice.getComponent().getClassName());
        // The complaint tile opens RepairActivity with tag 2; the default 1 passed to getIntExtra
        // makes a missing extra fail.
        assertEquals(2, advice.getIntExtra("tag", 1));

        home.getView().findViewById(R.id.iv_message).performClick();
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tilesAreGatedByLoginOpeningAndVerification() throws Exception {
        // Nobody is logged in yet, so the door tile asks the user to log in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        TestServer.waitFor(() -> find(home.getView(), "智能门禁") != null);
        tap(home, "智能门禁");
        assertTrue(showing(EnsureLoginDilaog.class));

        TestServer.login("13900000003");
        MainActivity cuihu = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment other = home(cuihu);
        TestServer.waitFor(() -> find(other.getView(), "智能门禁") != null
                && Boolean.FALSE.equals(DataUtils.allOpenDearctor.get("door")));
        tap(other, "智能门禁");
        assertTrue(showing(NoOpenDialog.class));

        // This user is not verified, so the repair tile sends them to add an address first.
        TestServer.login("13800000002");
        MainActivity unverified = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment third = home(unverified);
        TestServer.waitFor(() -> find(third.getView(), "物业报修") != null);
        tap(third, "物业报修");
        TestServer.waitFor(() -> shadowOf(unverified).peekNextStartedActivity() != null);
        assertEquals(AddAddressAgoActivity.class.getName(),
                shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBabyCardTileOpensTheCardPageWhereItIsOpen() throws Exception {
        TestServer.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        TestServer.waitFor(() -> find(home.getView(), "宝贝卡") != null
                && Boolean.TRUE.equals(DataUtils.allOpenDearctor.get("babycar")));
        tap(home, "宝贝卡");
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(BabyCarActivity.class.getName(), card.getComponent().getClassName());
        // The card URL is fetched directly with OkHttp to show that it points at a page the server
        // serves.
        Request request = new Request.Builder().url(card.getStringExtra("url")).build();
        try (Response page = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("<h2>宝贝卡</h2>"));
        }
    }

    @Test
    public void theServerDownLeavesTheRetryPanelAndRetryLoads() {
        // The server is stopped before MainActivity is built, so the first load fails; finally
        // restarts it even when the wait fails, so later tests still have a server.
        TestServer.stop();
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View panel = home(main).getView().findViewById(R.id.ll_noint);
            TestServer.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        } finally {
            TestServer.restart();
        }
        HomeFragment home = home(main);
        // btn_again reloads the feed from the restarted server and hides the retry panel.
        home.getView().findViewById(R.id.btn_again).performClick();
        TestServer.waitFor(() -> HomeFragment.getMAdapter(home).getCount() == 5);
        assertEquals(View.GONE, home.getView().findViewById(R.id.ll_noint).getVisibility());
    }

    @Test
    public void signingInShowsTheCommunityAndItsFeed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        TestServer.waitFor(() -> HomeFragment.getMAdapter(home).getCount() == 5);
        TestServer.login("13900000003");
        main.getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString("place", "翠湖苑").commit();
        // The login broadcast makes the tab reload, taking the community name from preferences
        // into tv_location and showing that community's single news item.
        main.sendBroadcast(new Intent(Constant.ACTION_LOGIN));
        TestServer.waitFor(() -> HomeFragment.getMAdapter(home).getCount() == 1);
        assertEquals("翠湖苑", ((TextView) home.getView().findViewById(R.id.tv_location)).getText().toString());
        assertEquals("翠湖苑篮球赛", HomeFragment.getMAdapter(home).getItem_2(0).getTitle());
    }

    private static HomeFragment home(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the tile whose name is this: the nearest view around the name that takes clicks. */
    private static void tap(HomeFragment home, String name) {
        View view = find(home.getView(), name);
        // Climbs from the text view through its parents until one has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Only an exact match of the whole text counts, and the first match in depth-first order
        // wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // A ListView's children are not walked here; only its header views are searched, below.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // Positions below getHeaderViewsCount() are the header views, which the adapter builds
            // even before any layout, so tiles in a header can be found.
            for (int i = 0; i < list.getHeaderViewsCount(); i++) {
                View found = find(list.getAdapter().getView(i, null, list), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean showing(Class<? extends Dialog> type) {
        // Every dialog shown so far is checked, not only the latest, because another dialog may
        // have come after the one looked for.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
