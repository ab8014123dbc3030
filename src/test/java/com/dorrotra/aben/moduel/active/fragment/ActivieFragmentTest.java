/*
 * Robolectric tests of the events tab inside MainActivity: openTab builds the activity, switches
 * to the tab and returns the fragment, and each test then checks, by login and verification state,
 * whether the event list or the status panel is shown. The list is filled by a server request, so
 * tests wait on its adapter count before reading rows.
 */
package com.dorrotra.aben.moduel.active.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.active.activity.ActiveDetailsActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.views.EnsureLoginDilaog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivieFragmentTest {

    /**
     * Set by openTab so tests can send broadcasts through the activity and read the activities it
     * starts.
     */
    private MainActivity main;

    @Before
    public void startServer() {
        TestServer.start();
    }

    @Test
    public void aVerifiedUserSeesTheCommunitysEventsAndOpensOne() throws Exception {
        TestServer.login("13800000001");
        ActivieFragment fragment = openTab();
        ListView list = listOf(fragment);
        // Rows appear only after the server answers, so the test waits for all five.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 5);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("社区亲子运动会", text(row, R.id.tv_item_title));
        assertTrue(text(row, R.id.tv_item_time).startsWith("2027-01-09 "));
        assertEquals("冬至包饺子", text(list.getAdapter().getView(2, null, list), R.id.tv_item_title));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.listview).getVisibility());

        // The position, 2, decides the event: the detail opened is the one at adapter position 2,
        // with the page URL for event id 2.
        list.performItemClick(row, 2, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("冬至包饺子", detail.getStringExtra("title"));
        assertEquals(TestServer.start().getBaseUrl() + "/active/page?id=2", detail.getStringExtra("url"));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInAndSeesTheEventsAfter() throws Exception {
        ActivieFragment fragment = openTab();
        // Logged out, the status panel asks for a login, and tapping it shows the login dialog.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_status).getVisibility());
        assertEquals("您还没有登录，点击登录后查看小区活动", text(fragment.getView(), R.id.tv_status));
        fragment.getView().findViewById(R.id.ll_status).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EnsureLoginDilaog);

        // Login writes the preferences, and the ACTION_LOGIN broadcast then makes the tab load the
        // list and hide the panel.
        TestServer.login("13800000001");
        main.sendBroadcast(new Intent(Constant.ACTION_LOGIN));
        ListView list = listOf(fragment);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll_status).getVisibility());
    }

    @Test
    public void aUserWithoutAVerifiedHomeSeesTheStatusPanelInsteadOfTheList() throws Exception {
        TestServer.login("13800000002");
        ActivieFragment fragment = openTab();
        // This user has no verified home, so once the server answers the tab shows the status
        // panel and hides the list.
        TestServer.waitFor(() -> fragment.getView().findViewById(R.id.ll_status).getVisibility() == View.VISIBLE);
        assertEquals("您还未通过身份认证，点击去认证后参加小区活动", text(fragment.getView(), R.id.tv_status));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.listview).getVisibility());
    }

    @Test
    public void aUserUnderReviewSeesTheStatusPanelInsteadOfTheList() throws Exception {
        TestServer.login("13800000001");
        ActivieFragment fragment = openTab();
        // the server's answer while a verification is under review
        new ActivieFragmentPassRequestCallback(fragment, new ActivieFragmentPassStatusCallBack(fragment))
                .onSuccess("{\"code\":200,\"message\":\"成功\",\"data\":{\"ispass\":2}}");
        // Called directly with ispass 2, the callback shows the review text in the status panel
        // and hides the list.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_status).getVisibility());
        assertEquals("您的身份认证正在审核中，请耐心等待", text(fragment.getView(), R.id.tv_status));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.listview).getVisibility());
    }

    private ActivieFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_active).performClick();
        // Idling commits the tab's fragment transaction, so the fragment is in the manager when
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActivieFragment) {
                return (ActivieFragment) f;
            }
        }
        throw new AssertionError("no events tab");
    }

    private static ListView listOf(ActivieFragment fragment) {
        // The layout's list is a PullToRefreshListView; the rows live in the ListView it wraps.
        return ((PullToRefreshListView) fragment.getView().findViewById(R.id.listview)).getRefreshableView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
