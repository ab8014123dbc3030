/*
 * Covers SetActivity and the about screen it opens, running against TestServer. These tests
 * measure and clear the cache, dial numbers after a confirmation dialog, and log out. Logging out
 * is checked three ways: through the stored preferences, through the personal hub's login button,
 * and through the server itself, which must reject the old token afterwards. Dialog buttons are
 * clicked through ShadowAlertDialog. The main looper is then idled so that work posted by the
 * click runs before anything is asserted.
 */
package com.dorrotra.aben.moduel.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.home.activity.AgreementActivity;
import com.dorrotra.aben.moduel.welcome.activity.WelcomeActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.RandomAccessFile;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @Test
    public void theCacheIsMeasuredAndClearedAfterConfirming() throws Exception {
        // A subfolder is used so that the measurement and the clearing have to reach files nested
        // below the cache directory, not only its top level.
        File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hello/big.apk");
        big.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // 3 * 1024 * 1024 = 3,145,728 bytes, which the cache row shows as "3.00MB"; once
            // cleared, the same row must read "0.00KB".
            file.setLength(3 * 1024 * 1024);
        }
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("3.00MB", ((TextView) set.findViewById(R.id.tv_cache)).getText().toString());
        // Nobody is logged in during this test, so the logout button is expected to stay hidden.
        assertEquals(View.GONE, set.findViewById(R.id.btn_logout).getVisibility());
        set.findViewById(R.id.rl_clear_cache).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the positive button posted to the main looper, so the file and the
        // label are checked only after the clearing has happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(big.exists());
        assertEquals("0.00KB", ((TextView) set.findViewById(R.id.tv_cache)).getText().toString());
    }

    @Test
    public void thePropertyIsCalledAfterConfirmingAndCustomerServiceDialled() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.rl_call).performClick();
        // The confirmation message has to name the number that the ACTION_CALL intent then dials.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("075512345678"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:075512345678", call.getDataString());
        set.findViewById(R.id.rl_custom).performClick();
        // Customer service uses ACTION_DIAL, which opens the dialler without placing the call,
        // unlike the property row.
        assertEquals(Intent.ACTION_DIAL, shadowOf(set).getNextStartedActivity().getAction());
    }

    @Test
    public void loggingOutEndsTheSessionAndTheHubShowsLogin() throws Exception {
        TestServer.login("13800000001");
        // The token is read before logging out because the server check at the end needs it after
        // the app has dropped its session.
        String token = prefs().getString("token", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_personal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This view is captured before logout, and the same instance is checked afterwards, so the
        // hub has to update the view it already shows.
        View login = main.findViewById(R.id.tv_login);
        assertEquals(View.GONE, login.getVisibility());
        main.findViewById(R.id.rl_set).performClick();
        SetActivity set = Robolectric.buildActivity(SetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        set.findViewById(R.id.btn_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first idle runs the dialog's click; the wait covers the server round trip; the
        // second idle lets the hub handle whatever the finishing SetActivity posted.
        TestServer.waitFor(set::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("isLogin", false));
        assertEquals(View.VISIBLE, login.getVisibility());

        // This call goes straight to the server, outside the app, with the token captured earlier;
        // a 401 code shows the session also ended on the server side.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(Constant.IDENTY_STATE)
                .post(new FormBody.Builder().add("access_token", "Bearer " + token).build()).build())
                .execute().body().string();
        assertEquals(401, new JSONObject(answer).getInt("code"));
    }

    @Test
    public void aboutShowsTheVersionAndItsRowsOpenTheirScreens() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.rl_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        assertEquals("当前版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The two arrays are paired by index, and both the explain row and the welcome row open
        // WelcomeActivity.
        int[] rows = {R.id.rl_explain, R.id.rl_welcome, R.id.rl_agreement, R.id.rl_advice};
        Class<?>[] screens = {WelcomeActivity.class, WelcomeActivity.class, AgreementActivity.class, MyAdviceActivity.class};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * This is the same preferences file SharedPreferencesUtils writes, so the test sees the login
     * flags and token the app stores.
     */
    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
    }
}
