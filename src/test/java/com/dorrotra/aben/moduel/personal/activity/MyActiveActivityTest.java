/*
 * Tests the user's event list against the test server. Events joined and signed into through
 * direct HTTP calls appear with their sign-in state, a row opens the event detail for a result,
 * the check-in button opens the scanner, and a result from it reloads the list. A second test
 * covers the retry panel while the server is down, and the login-required toast once the restarted
 * server no longer accepts the token. get and signIn call the server with OkHttp at base, the
 * server's URL, acting as the logged-in user.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.moduel.active.activity.ActiveDetailsActivity;
import com.dorrotra.aben.moduel.home.activity.ScannerActivity;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MyActiveActivityTest {

    private String base;

    @Before
    public void startServer() {
        base = TestServer.start().getBaseUrl();
    }

    @Test
    public void myEventsShowWhetherIHaveSignedInAndReloadAfterTheCheckIn() throws Exception {
        TestServer.login("13700000015");
        // The token is read back from the app's preferences after login, so the direct calls act
        // as the same user as the activity.
        String token = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE).getString("token", "");
        get("/active/join?id=2&token=" + token);
        get("/active/join?id=3&token=" + token);
        // Only event 3 is signed in at first, so event 2 still reads as not signed in until the
        // second sign-in further down.
        signIn(token, "ABEN-ACT-3-J5T9");

        MyActiveActivity mine = Robolectric.buildActivity(MyActiveActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.list_view)).getRefreshableView();
        // The count of four is the two joined events plus the pull-to-refresh list's header and
        // footer, so data rows start at position 1.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 4);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("冬至包饺子", text(row, R.id.tv_item_title));
        assertEquals("未签到", text(row, R.id.tv_item_checkin));
        assertEquals("垃圾分类知识讲座", text(list.getAdapter().getView(2, null, list), R.id.tv_item_title));
        assertEquals("已签到", text(list.getAdapter().getView(2, null, list), R.id.tv_item_checkin));

        // The first data row is event 2, as the id in the detail url confirms.
        list.performItemClick(row, 1, 0);
        ShadowActivity.IntentForResult detail = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(ActiveDetailsActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(base + "/active/page?id=2", detail.intent.getStringExtra("url"));

        mine.findViewById(R.id.btn_addcheckin).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The sign-in is posted directly while the scanner is open, and a cancelled result is then
        // delivered; the list still reloads and shows event 2 as signed in.
        signIn(token, "ABEN-ACT-2-Q8M2");
        shadowOf(mine).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        TestServer.waitFor(() -> "已签到".equals(text(list.getAdapter().getView(1, null, list), R.id.tv_item_checkin)));
    }

    @Test
    public void withoutAnswerTheRetryPanelShowsAndRetryAsksTheServerAgain() throws Exception {
        TestServer.login("13800000001");
        TestServer.stop();
        MyActiveActivity mine;
        try {
            mine = Robolectric.buildActivity(MyActiveActivity.class).setup().get();
            // The lambda needs an effectively final variable, and mine is assigned inside the try
            // block.
            MyActiveActivity shown = mine;
            TestServer.waitFor(() -> shown.findViewById(R.id.ll_noint).getVisibility() == View.VISIBLE);
        } finally {
            TestServer.restart();
        }
        // the restarted server no longer knows the token
        mine.findViewById(R.id.btn_again).performClick();
        // The loading panel shows at once on retry, before the server has answered.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_loading).getVisibility());
        TestServer.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    private String get(String path) throws Exception {
        // Runs synchronously on the test thread and returns the response body as text.
        return new OkHttpClient().newCall(new Request.Builder().url(base + path).build()).execute().body().string();
    }

    /** What the scanner posts for a code. */
    private void signIn(String token, String code) throws Exception {
        // Sends the token with a Bearer prefix as the access_token form field and the code as
        // content, then closes the response without reading it.
        new OkHttpClient().newCall(new Request.Builder().url(base + "/active/signin").post(new FormBody.Builder()
                .add("access_token", "Bearer " + token).add("content", code).build()).build()).execute().close();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
