/*
 * Checks the two tabs of the message screen against the test server: the message tab's list, the
 * notice tab and how reading a notice lowers the unread notice count, and the retry panel shown
 * while the server is down. The static helpers find the list of the tab currently shown and read
 * its rows through the adapter, skipping header and footer views. The read state of a row is seen
 * through the text colour of its time label, which is black before the row is opened and mainColor
 * after. list and rows are public, so other test classes can use them.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;
import com.dorrotra.aben.utils.NoReadNoticeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void startServer() {
        // Only the server is started here; each test logs in for itself, and the offline test does
        // so only after the restart.
        TestServer.start();
    }

    @Test
    public void aMessageOpensItsPageAndIsMarkedRead() throws Exception {
        TestServer.login("13800000001");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = list(activity);
        // The list is filled asynchronously, so the test waits until exactly two data rows are
        // bound.
        TestServer.waitFor(() -> rows(list) == 2);
        assertEquals("红包到账", text(list, 0, R.id.tv_item_hotmessage_title));
        assertEquals(activity.getResources().getColor(R.color.black), color(list, 0));

        // Position getHeaderViewsCount() is the first data row, because list positions count the
        // header views before it.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebMessageActivity.class.getName(), page.getComponent().getClassName());
        // The page is addressed by the message's id in its url, which is 2 for the first row.
        assertTrue(page.getStringExtra("url").endsWith("/pages/message.html?id=2"));
        // The same row rendered again now comes back in mainColor, which is how being read shows.
        assertEquals(activity.getResources().getColor(R.color.mainColor), color(list, 0));
    }

    @Test
    public void readingANoticeDropsTheUnreadCountByOne() throws Exception {
        TestServer.login("13800000001");
        // Building MainActivity is what sets the unread notice count here, and the count must
        // reach 2 before the message screen is opened.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.waitFor(() -> NoReadNoticeUtils.getNoReadNoticeNum() == 2);

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = list(activity);
        TestServer.waitFor(() -> rows(list) == 3);
        assertEquals("垃圾分类宣传", text(list, 0, R.id.tv_item_hotmessage_title));
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        // The count drops from 2 to 1 immediately on the click, without waiting for the server.
        assertEquals(1, NoReadNoticeUtils.getNoReadNoticeNum());
        assertEquals(activity.getResources().getColor(R.color.mainColor), color(list, 0));

        // The local count is reset to 0 and MainActivity is built again, so the recount coming
        // back as 1 rather than 2 shows that the server kept the notice as read.
        NoReadNoticeUtils.setNoReadNoticeNum(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.waitFor(() -> NoReadNoticeUtils.getNoReadNoticeNum() == 1);
    }

    @Test
    public void withoutTheServerTheListOffersRetry() throws Exception {
        // With the server stopped the first load fails and the ll_noint panel shows; the restart
        // sits in finally so that a failed wait cannot leave the server down for later tests.
        TestServer.stop();
        MessageActivity activity;
        try {
            activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
            View noint = activity.findViewById(R.id.ll_noint);
            TestServer.waitFor(() -> noint.getVisibility() == View.VISIBLE);
        } finally {
            TestServer.restart();
        }
        // The login happens after the restart because the restarted server does not keep earlier
        // logins; this account's message list has one row.
        TestServer.login("13800000002");
        activity.findViewById(R.id.btn_again).performClick();
        ListView list = list(activity);
        TestServer.waitFor(() -> rows(list) == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_noint).getVisibility());
    }

    /** The list of the tab shown. */
    public static ListView list(MessageActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f == ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter())
                    .getItem(pager.getCurrentItem())) {
                return f.getView().findViewById(R.id.list_view) instanceof ListView
                        ? (ListView) f.getView().findViewById(R.id.list_view)
                        : ((com.handmark.pulltorefresh.library.PullToRefreshListView) f.getView().findViewById(R.id.list_view))
                        .getRefreshableView();
            }
        }
        throw new AssertionError("no list");
    }

    public static int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Gives 0 while no adapter is set; otherwise it subtracts the header and footer views, so
        // four adapter items with one header and one footer give 2 rows.
        return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String text(ListView list, int row, int id) {
        // Builds a new row view from the adapter at the row's position after the headers, so the
        // result reflects what the adapter binds now, not a view already on screen.
        View view = list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int color(ListView list, int row) {
        View view = list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
        // The text colour of the time label is what encodes read or unread.
        return ((TextView) view.findViewById(R.id.tv_item_hotmessage_time)).getCurrentTextColor();
    }
}
