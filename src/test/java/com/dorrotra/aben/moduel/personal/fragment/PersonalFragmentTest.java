/*
 * Drives the personal hub, meaning the PersonalFragment inside MainActivity, against TestServer.
 * openHub builds MainActivity, switches to the personal tab and keeps controller and main in
 * fields; assertStarts and the other checks depend on those fields, so openHub must run first in
 * each test. The hub is tested logged out and after the login broadcast, and with verified and
 * unverified users. One test follows a home verification and a round of notice reads back into the
 * hub's label and unread dot, restarting the server so its changes do not reach the other tests.
 * Another picks a picture and checks that the server then serves it as the user's head.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import static com.dorrotra.aben.moduel.personal.activity.AddAddressActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.PacketActivity;
import com.dorrotra.aben.moduel.personal.activity.HappnessActivity;
import com.dorrotra.aben.moduel.personal.activity.IdentyActivity;
import com.dorrotra.aben.moduel.personal.activity.LoginActivity;
import com.dorrotra.aben.moduel.personal.activity.MessageActivity;
import com.dorrotra.aben.moduel.personal.activity.MessageActivityTest;
import com.dorrotra.aben.moduel.personal.activity.MyActiveActivity;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;
import com.dorrotra.aben.moduel.personal.activity.MyAdviceActivity;
import com.dorrotra.aben.moduel.personal.activity.MyPaiedActivity;
import com.dorrotra.aben.moduel.personal.activity.MyPresentActivity;
import com.dorrotra.aben.moduel.personal.activity.MyRepairActivity;
import com.dorrotra.aben.moduel.personal.activity.SetActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.NoReadNoticeUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.EnsureLoginDilaog;
import com.dorrotra.aben.views.PayPwdEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    /**
     * Set by openHub and used by assertStarts and the pause/resume cycles, so they always refer to
     * the hub opened most recently.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startServer() {
        TestServer.start();
    }

    @Test
    public void loggedOutTheGatesAskToLogInAndTheLoginBroadcastFillsTheHub() throws Exception {
        View hub = openHub();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tv_login).getVisibility());
        // Logged out, the login and settings rows still open their screens directly, but
        // rl_present is blocked behind EnsureLoginDilaog.
        assertStarts(hub, R.id.tv_login, LoginActivity.class);
        assertStarts(hub, R.id.rl_set, SetActivity.class);
        hub.findViewById(R.id.rl_present).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EnsureLoginDilaog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The stored details and the unread count are set before the broadcast, so the hub can
        // fill itself entirely from them when ACTION_LOGIN arrives.
        TestServer.login("13800000001");
        details("13800000001", "张伟", 1);
        NoReadNoticeUtils.setNoReadNoticeNum(2);
        main.sendBroadcast(new Intent(Constant.ACTION_LOGIN));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hub.findViewById(R.id.tv_login).getVisibility());
        assertEquals("张伟", ((TextView) hub.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000001", ((TextView) hub.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("已认证", ((TextView) hub.findViewById(R.id.tv_identy)).getText().toString());
        // An unread count of 2 is set just above, so the dot must show.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.iv_point).getVisibility());
    }

    @Test
    public void aVerifiedUserIsLetThroughEachEntry() throws Exception {
        TestServer.login("13800000001");
        View hub = openHub();
        // Paired by index with screens; both the message icon and the message row lead to
        // MessageActivity.
        int[] entries = {R.id.ll_place, R.id.ll_happness, R.id.ll_packet, R.id.iv_message, R.id.ll_message,
                R.id.rl_present, R.id.rl_my_act, R.id.rl_mypaied, R.id.rl_my_repair, R.id.rl_my_advice};
        Class<?>[] screens = {MyAddressActivity.class, HappnessActivity.class, PacketActivity.class,
                MessageActivity.class, MessageActivity.class, MyPresentActivity.class, MyActiveActivity.class,
                MyPaiedActivity.class, MyRepairActivity.class, MyAdviceActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertStarts(hub, entries[i], screens[i]);
        }
    }

    @Test
    public void aUserWithoutAVerifiedAddressIsAskedToAddOne() throws Exception {
        // 13800000002 has no verified address in the seed, so the repair entry sends this user to
        // add one instead of opening MyRepairActivity.
        TestServer.login("13800000002");
        assertStarts(openHub(), R.id.rl_my_repair, AddAddressAgoActivity.class);
    }

    @Test
    public void theLabelFollowsAVerificationAndTheDotTheNoticesRead() throws Exception {
        // Starts from a fresh server because this test verifies an address and reads notices; both
        // change the server's state.
        TestServer.stop();
        TestServer.restart();
        try {
            TestServer.login("13800000002");
            details("13800000002", "李娜", 0);
            View hub = openHub();
            TextView label = (TextView) hub.findViewById(R.id.tv_identy);
            // The seed gives this user three unread notices; the count is awaited before the hub's
            // dot is checked.
            TestServer.waitFor(() -> NoReadNoticeUtils.getNoReadNoticeNum() == 3);
            // The dot and label are read after a pause and resume, so they reflect what the hub
            // shows once it resumes with the loaded count.
            controller.pause().resume();
            assertEquals(View.VISIBLE, hub.findViewById(R.id.iv_point).getVisibility());
            assertEquals("未认证", label.getText().toString());

            // 我的地址 → the check of the home: 认证成功
            int id = post("/address/list", "verified", "0").getJSONArray("data").getJSONObject(0).getInt("id");
            IdentyActivity identy = Robolectric.buildActivity(IdentyActivity.class,
                    new Intent().putExtra("addressid", id)).setup().get();
            // The form is filled only after tv_idnumleft has been given text from the server;
            // typing earlier could race with that load.
            TestServer.waitFor(() -> ((TextView) identy.findViewById(R.id.tv_idnumleft)).length() > 0);
            ((EditText) identy.findViewById(R.id.et_name)).setText("李娜");
            ((EditText) ((PayPwdEditText) identy.findViewById(R.id.et_idnum)).getChildAt(0)).setText("2345");
            identy.findViewById(R.id.btn_ensure).performClick();
            TestServer.waitFor(identy::isFinishing);
            // label is the same view captured before the verification, so the hub must have
            // updated it while IdentyActivity finished.
            assertEquals("已认证", label.getText().toString());

            // 消息 → every notice read, then back to the hub
            MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
            ((ViewPager) messages.findViewById(R.id.view_pager)).setCurrentItem(1);
            // Idling lets the ViewPager settle on page 1 before its list is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = MessageActivityTest.list(messages);
            TestServer.waitFor(() -> MessageActivityTest.rows(list) == 3);
            for (int row = 0; row < 3; row++) {
                // Positions are offset by the header count because performItemClick counts header
                // views; the third argument is passed as the row id.
                list.performItemClick(null, list.getHeaderViewsCount() + row, row);
            }
            TestServer.waitFor(() -> {
                try {
                    // The unread count is read from the server, and any exception from post
                    // becomes an AssertionError so that it fails the test rather than reading as a
                    // false condition.
                    return post("/notice/noReadNum").getInt("data") == 0;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            controller.pause().resume();
            assertEquals(View.GONE, hub.findViewById(R.id.iv_point).getVisibility());
        } finally {
            // the other tests start from the seed
            TestServer.stop();
            TestServer.restart();
        }
    }

    @Test
    public void aPickedPictureBecomesTheHeadOnTheServer() throws Exception {
        TestServer.login("13800000001");
        details("13800000001", "张伟", 1);
        View hub = openHub();
        hub.findViewById(R.id.iv_head).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 40 by 40 RGB PNG in the cache directory acts as the picked image, returned as a file
        // Uri in the pick result.
        File picture = new File(main.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // headPic is filled in only after the upload, so its URL is fetched only once it is
        // non-empty.
        TestServer.waitFor(() -> !prefs().getString("headPic", "").isEmpty());

        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(prefs().getString("headPic", "")).build()).execute()) {
            assertEquals(200, response.code());
            assertEquals("image/png", response.header("Content-Type"));
            assertTrue(response.body().bytes().length > 0);
        }
        // A local copy named after the phone number is expected as well as the copy on the server.
        assertTrue(new File(main.getFilesDir(), "head_13800000001.png").exists());
    }

    /**
     * The looper is idled after the tab click so the fragment transaction has finished before the
     * fragments are searched; an AssertionError is thrown if none is a PersonalFragment.
     */
    private View openHub() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.rb_personal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no personal centre");
    }

    private void assertStarts(View hub, int id, Class<?> screen) {
        hub.findViewById(id).performClick();
        // A one-element array is used because the lambda cannot assign a local; it keeps the
        // intent the poll consumes, since getNextStartedActivity removes each intent it returns.
        Intent[] started = new Intent[1];
        TestServer.waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
    }

    private static void details(String phone, String name, int identy) {
        // commit writes synchronously, so these values are in place before the hub or a broadcast
        // reads them.
        prefs().edit().putString("phoneNum", phone).putString("realName", name).putInt("identy", identy).commit();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
    }
}
