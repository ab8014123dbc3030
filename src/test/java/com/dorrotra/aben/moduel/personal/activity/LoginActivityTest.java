/*
 * Drives the login screen under Robolectric against a local test server that is started before
 * each test. The three tests cover a full SMS-code login that checks the stored session and the
 * resend countdown, the refusal of a wrong code and of an empty one, and the browse-without-login,
 * agreement and keyboard paths. Each test fills fields through type, clicks views and then polls
 * with TestServer.waitFor, because the server round trips finish asynchronously. The saved session
 * is read back through prefs, which opens the preferences file the app writes under
 * SharedPreferencesUtils.FILE_NAME.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.home.activity.AgreementActivity;
import com.dorrotra.aben.server.AbenServer;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.NoReadNoticeUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Kept so a test can ask the server, through lastCode, for the code it last issued to a phone
     * number.
     */
    private AbenServer server;
    private LoginActivity login;

    @Before
    public void open() {
        server = TestServer.start();
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test uses them.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void logInBySmsCode() {
        TextView getCode = login.findViewById(R.id.tv_get_code);
        type(R.id.et_phone, "13800000002");
        // With a phone number but no code the login button starts disabled; it is checked again
        // once a code has been typed.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        getCode.performClick();
        // The code request is asynchronous, so the test first waits for any toast and only then
        // compares its text, which echoes the phone number.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码已发送至 13800000002", ShadowToast.getTextOfLatestToast());
        // The main looper is paused, so advancing it by one second lets the countdown tick once:
        // the label then ends with the seconds-left suffix and the link is disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
        assertFalse(getCode.isEnabled());

        // The code is taken from the server rather than predicted, so the test does not depend on
        // how codes are generated.
        type(R.id.et_code, server.lastCode("13800000002"));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        // A successful login shows as the activity finishing, and only after that are the stored
        // fields and the unread count checked.
        TestServer.waitFor(login::isFinishing);
        SharedPreferences share = prefs();
        assertTrue(share.getBoolean("isLogin", false));
        assertEquals("13800000002", share.getString("phoneNum", ""));
        assertEquals("李娜", share.getString("realName", ""));
        // The default of -1 makes a missing key fail the check instead of passing as 0.
        assertEquals(0, share.getInt("identy", -1));
        assertEquals(3, NoReadNoticeUtils.getNoReadNoticeNum());
        assertEquals(Constant.ACTION_LOGIN, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

        // Together with the earlier second this gives 61 seconds of looper time, which is enough
        // for the countdown to run out, reset its label and enable the link again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void aWrongOrEmptyCodeIsRefused() {
        type(R.id.et_phone, "13800000001");
        login.findViewById(R.id.tv_get_code).performClick();
        TestServer.waitFor(() -> server.lastCode("13800000001") != null);
        // The wrong code can never match the issued one: the test types 111111 if the server
        // issued 000000, and 000000 in every other case.
        type(R.id.et_code, "000000".equals(server.lastCode("13800000001")) ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the field disables the button again, but performClick calls the click listener
        // whether or not the view is enabled, and that is how the empty-code toast is reached.
        type(R.id.et_code, "");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> "验证码不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // After both refusals no session may be stored: the login flag stays false and no token
        // key exists at all.
        assertFalse(prefs().getBoolean("isLogin", false));
        assertFalse(prefs().contains("token"));
    }

    @Test
    public void browseWithoutLoginReadTheAgreementAndHideTheKeyboard() {
        EditText phone = login.findViewById(R.id.et_phone);
        phone.requestFocus();
        InputMethodManager manager = (InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(phone, 0);
        long now = SystemClock.uptimeMillis();
        // A touch at (10, 500) outside the field, delivered straight to the activity, has to hide
        // the keyboard that was shown just before.
        login.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        assertFalse(shadowOf(manager).isSoftInputVisible());

        login.findViewById(R.id.tv_agreement).performClick();
        // getNextStartedActivity consumes this intent, so the next call sees only the intent
        // started by the browse link.
        assertEquals(AgreementActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.tv_look).performClick();
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The default of true means the check fails both when the flag is true and when it is
        // missing, so browsing must store it explicitly as false.
        assertFalse(prefs().getBoolean("isLogin", true));
    }

    /**
     * setText fires the field's text watchers as typing would, and the login button's enabled
     * state depends on that.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
    }
}
