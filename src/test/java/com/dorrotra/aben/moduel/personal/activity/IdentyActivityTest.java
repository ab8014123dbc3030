/*
 * Checks identity verification on IdentyActivity for an owner, for a tenant and for an owner whose
 * home has no registered owner, plus the prompt shown on leaving. Each test logs in its own user
 * and sets up addresses through the shared post helper. It then fills the form, polls for the
 * toast the submit reply produces and asks the server for the user's verification state. The
 * screen takes its address either from intent extras or from MyAddressActivity, whose result is
 * delivered back by hand. The identity type loaded for that address decides which part of the form
 * is shown.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static com.dorrotra.aben.moduel.personal.activity.AddAddressActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.PayPwdEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IdentyActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Presses submit, then polls for the expected toast, since the outcome comes from the server's
     * reply.
     */
    private static void submitAndWaitFor(Activity activity, String toast) {
        activity.findViewById(R.id.btn_ensure).performClick();
        TestServer.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theOwnerVerifiesWithTheLastFourDigitsAndThenPasses() throws Exception {
        TestServer.login("13800000002");
        // The seeded owner starts unverified.
        assertEquals(0, post("/user/identyState").getJSONObject("data").getInt("ispass"));
        Intent intent = new Intent().putExtra("addressid", 2).putExtra("location", "阳光花园1栋102室 业主");
        IdentyActivity identy = Robolectric.buildActivity(IdentyActivity.class, intent).setup().get();
        TextView left = (TextView) identy.findViewById(R.id.tv_idnumleft);
        // For an owner the screen fetches the ID number on file and shows all but the last four
        // characters; the 14 shown plus the 4 typed below make the 18-character number.
        TestServer.waitFor(() -> "11010119900202".equals(left.getText().toString()));
        assertEquals("业主", ((TextView) identy.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.VISIBLE, identy.findViewById(R.id.ll_identy).getVisibility());

        type(identy, R.id.et_name, "李娜");
        PayPwdEditText digits = (PayPwdEditText) identy.findViewById(R.id.et_idnum);
        ((EditText) digits.getChildAt(0)).setText("2345");
        // The box at child index 6 shows the fourth typed digit.
        assertEquals("5", ((TextView) ((LinearLayout) digits.getChildAt(1)).getChildAt(6)).getText().toString());
        submitAndWaitFor(identy, "认证成功");
        TestServer.waitFor(identy::isFinishing);
        assertEquals(1, post("/user/identyState").getJSONObject("data").getInt("ispass"));
        // Success also stores identy 1 in shared preferences.
        assertEquals(1, SharedPreferencesUtils.getData(RuntimeEnvironment.getApplication(), "identy", 0));

        // Leaves the seeded user unverified again for the other tests
        post("/address/delete", "addressid", "2");
        post("/address/add", "gardenname", "阳光花园", "homename", "1栋102室", "identytype", "1");
        assertEquals(0, post("/user/identyState").getJSONObject("data").getInt("ispass"));
    }

    @Test
    public void aTenantChosenFromMyAddressesIsCheckedAgainstTheOwnersPhone() throws Exception {
        TestServer.login("13700000021");
        // identytype 3 adds the home as a tenant address, as the location text below shows.
        post("/address/add", "gardenname", "阳光花园", "homename", "2栋101室", "identytype", "3");
        IdentyActivity identy = Robolectric.buildActivity(IdentyActivity.class).setup().get();
        identy.findViewById(R.id.rl_location).performClick();
        MyAddressActivity mine = AddAddressActivityTest.started(identy, MyAddressActivity.class);
        // Picks from the second tab's list; a pick finishes the address screen with a result.
        MyAddressActivityTest.tabList(mine, 1).performItemClick(null, 1, 1);
        assertTrue(mine.isFinishing());
        // A new intent naming MyAddressActivity is passed because receiveResult finds the pending
        // request by an equal intent.
        shadowOf(identy).receiveResult(new Intent(identy, MyAddressActivity.class), Activity.RESULT_OK,
                shadowOf(mine).getResultIntent());
        assertEquals("阳光花园2栋101室 租户", ((TextView) identy.findViewById(R.id.tv_location)).getText().toString());
        // The type for the chosen address is fetched afterwards, so it has to be polled; for a
        // tenant the owner-phone section is shown.
        TestServer.waitFor(() -> "租户".equals(((TextView) identy.findViewById(R.id.tv_type)).getText().toString()));
        assertEquals(View.VISIBLE, identy.findViewById(R.id.ll_noyezhu).getVisibility());

        type(identy, R.id.et_name, "王五");
        type(identy, R.id.et_idnum_all, "110101199505056789");
        type(identy, R.id.et_yezhu_phone, "13600000000");
        // An owner phone that does not match is refused, and the form stays open for another try.
        submitAndWaitFor(identy, "业主手机号不正确");
        assertFalse(identy.isFinishing());
        type(identy, R.id.et_yezhu_phone, "13600000006");
        submitAndWaitFor(identy, "认证成功");
        TestServer.waitFor(identy::isFinishing);
        // Once verified, the address appears in the verified list.
        assertEquals("2栋101室 租户", post("/address/list", "verified", "1").getJSONArray("data")
                .getJSONObject(0).getString("content"));
    }

    @Test
    public void anEmptyNameOrAShortIdIsRefusedAndAHomeWithoutOwnerWaitsForReview() throws Exception {
        TestServer.login("13700000022");
        post("/address/add", "gardenname", "阳光花园", "homename", "1栋201室", "identytype", "1");
        int id = post("/address/list", "verified", "0").getJSONArray("data").getJSONObject(0).getInt("id");
        IdentyActivity identy = Robolectric.buildActivity(IdentyActivity.class,
                new Intent().putExtra("addressid", id)).setup().get();
        // With no owner on file for this home, the screen shows the empty-state section and the
        // owner yes-or-no row.
        TestServer.waitFor(() -> identy.findViewById(R.id.ll_nothing).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, identy.findViewById(R.id.rl_yesornoyezhu).getVisibility());

        identy.findViewById(R.id.btn_ensure).performClick();
        // Checked at once without waiting, so an empty name is refused on the spot.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(identy, R.id.et_name, "钱六");
        type(identy, R.id.et_idnum_all, "11010119950505");
        identy.findViewById(R.id.btn_ensure).performClick();
        // Fourteen characters are refused, while the 18-character number below, which ends in X,
        // passes.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(identy, R.id.et_idnum_all, "11010119950505678X");
        submitAndWaitFor(identy, "已提交，请等待物业审核");
        TestServer.waitFor(identy::isFinishing);
        // After this submission the state reads 2, unlike the 0 and 1 seen in the owner test.
        assertEquals(2, post("/user/identyState").getJSONObject("data").getInt("ispass"));
    }

    @Test
    public void leavingAsksFirst() {
        IdentyActivity identy = Robolectric.buildActivity(IdentyActivity.class).setup().get();
        // Back is sent straight to onKeyDown; the screen asks with an AlertDialog instead of
        // finishing.
        identy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(identy.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the confirm click posted to the main looper before checking that the screen
        // finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(identy.isFinishing());
    }
}
