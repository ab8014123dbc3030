/*
 * Drives the add-address flow end to end under Robolectric against TestServer, then reads the
 * stored address back through post. A prompt screen opens the form, and the form collects a
 * garden, a home and an identity from child screens before posting them. Child results are handed
 * back by hand with receiveResult, using the intent of the request the form made, so each child
 * must be started and consumed in order. The static helpers post, started and tapRow are
 * package-visible, and other test classes in this package reuse them.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    /**
     * Runs before every test so post and the activities have a server to reach; each test then
     * logs in with a different phone number before touching any data.
     */
    @Before
    public void startServer() {
        TestServer.start();
    }

    /** Posts to the server stand-in as the signed-in user: path, then field and value pairs. */
    public static JSONObject post(String path, String... fields) throws Exception {
        // The token that login saved in shared preferences is sent as a form field with a Bearer
        // prefix, so every call acts as the signed-in user.
        FormBody.Builder body = new FormBody.Builder().add("access_token", "Bearer "
                + SharedPreferencesUtils.getData(RuntimeEnvironment.getApplication(), "token", ""));
        // fields is read in pairs, name then value, so post("/address/list", "verified", "0")
        // sends verified=0; an odd count makes fields[i + 1] run past the end and throw.
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(TestServer.start().getBaseUrl() + path).post(body.build()).build();
        // The call blocks until the server answers, and the whole body must be a JSON object or
        // the constructor throws.
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    static <T extends Activity> T started(Activity from, Class<T> type) {
        // Consumes the next intent the activity started, so each call takes the following one in
        // order; peek first if the same intent is needed later for receiveResult.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume with the captured
        // intent, so its extras arrive as in a real start.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row of a one-text list that shows this text. */
    static void tapRow(Activity activity, int list, String text) {
        ListView view = (ListView) activity.findViewById(list);
        // Rows may load in the background, so wait until the adapter exists and has at least one
        // row before scanning.
        TestServer.waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() > 0);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // Builds each row fresh from the adapter and expects a ViewGroup whose first child is
            // the TextView to compare.
            ViewGroup row = (ViewGroup) view.getAdapter().getView(i, null, view);
            if (text.equals(((TextView) row.getChildAt(0)).getText().toString())) {
                // Position and id are both passed as i, which is what the activity's item listener
                // receives.
                view.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aNewUserAddsAnAddressFromThePrompt() throws Exception {
        TestServer.login("13700000001");
        AddAddressAgoActivity ago = Robolectric.buildActivity(AddAddressAgoActivity.class).setup().get();
        ago.findViewById(R.id.btn_commit).performClick();
        AddAddressActivity add = started(ago, AddAddressActivity.class);

        add.findViewById(R.id.rl_address_first).performClick();
        SearchGardenActivity search = started(add, SearchGardenActivity.class);
        ListView gardens = (ListView) search.findViewById(R.id.lv_search);
        // Before any text is typed the search lists three gardens, and the filter narrows them to
        // one; waiting on both counts makes sure the filter really ran.
        TestServer.waitFor(() -> gardens.getAdapter().getCount() == 3);
        ((EditText) search.findViewById(R.id.et_search)).setText("翠湖");
        TestServer.waitFor(() -> gardens.getAdapter().getCount() == 1);
        tapRow(search, R.id.lv_search, "翠湖苑");
        // The search answers the form's for-result request; its result intent is fed back by hand
        // so the form can show the chosen garden.
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(search).getResultIntent());
        assertEquals("翠湖苑", ((TextView) add.findViewById(R.id.tv_address_first)).getText().toString());

        add.findViewById(R.id.rl_address_last).performClick();
        // Peeked, not taken, because started() below consumes it and receiveResult needs this
        // request intent to match the form's pending request.
        Intent buildingIntent = shadowOf(add).peekNextStartedActivity();
        SelectBuildingActivity building = started(add, SelectBuildingActivity.class);
        tapRow(building, R.id.lv_building, "A座");
        // Picking a building closes that screen and opens the home list in its place.
        assertTrue(building.isFinishing());
        SelectHomeActivity home = started(building, SelectHomeActivity.class);
        tapRow(home, R.id.lv_home, "A座102室");
        // The home screen's result is delivered under the building request, since that is the
        // request the form is still waiting on.
        shadowOf(add).receiveResult(buildingIntent, Activity.RESULT_OK, shadowOf(home).getResultIntent());

        add.findViewById(R.id.rl_identy).performClick();
        Intent identyIntent = shadowOf(add).peekNextStartedActivity();
        SelectIdentyActivity identy = started(add, SelectIdentyActivity.class);
        identy.findViewById(R.id.tv_zuhu).performClick();
        shadowOf(add).receiveResult(identyIntent, Activity.RESULT_OK, shadowOf(identy).getResultIntent());
        assertEquals("租户", ((TextView) add.findViewById(R.id.tv_identy)).getText().toString());

        add.findViewById(R.id.btn_ensure).performClick();
        // The dialog appears only after the server replies, so poll until one with a confirm
        // button is showing.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("添加成功，请尽快完成身份认证", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        done.findViewById(R.id.tv_ensure).performClick();
        // Confirming closes the prompt screen as well as the form.
        TestServer.waitFor(() -> ago.isFinishing());
        assertTrue(add.isFinishing());

        // The new address is stored as unverified, with its content made of the home and the
        // identity joined by a space.
        JSONArray unverified = post("/address/list", "verified", "0").getJSONArray("data");
        assertEquals("翠湖苑", unverified.getJSONObject(0).getString("title"));
        assertEquals("A座102室 租户", unverified.getJSONObject(0).getString("content"));
    }

    @Test
    public void anAddressWithoutItsFieldsIsRefusedWithTheServersMessage() throws Exception {
        TestServer.login("13700000002");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        add.findViewById(R.id.rl_address_last).performClick();
        // Picking a home before a garden is refused on the spot with a toast, with no wait needed.
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.btn_ensure).performClick();
        // The refusal of the empty form arrives asynchronously, so its toast has to be polled.
        TestServer.waitFor(() -> "请选择小区".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was stored for this user.
        assertEquals(0, post("/address/list", "verified", "0").getJSONArray("data").length());
    }
}
