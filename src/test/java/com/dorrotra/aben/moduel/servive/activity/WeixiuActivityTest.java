/*
 * Walks WeixiuActivity, a repair form, against TestServer; setup logs in, builds the form and
 * dismisses its help dialog. Fields are filled by faking each edit screen's OK result with a
 * "content" extra. Photos are added by answering the ACTION_PICK intent with a small PNG file.
 * Upload progress is read from the activity's photo list, where the tests treat state 1 as
 * uploaded and state 2 as failed. The tests cover field validation, a commit held back until
 * uploads finish, retrying a failed upload, deleting a photo while it uploads, and the phone edit
 * screen's number check.
 */
package com.dorrotra.aben.moduel.servive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.entity.UpPicClass;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.AskDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class WeixiuActivityTest {

    private WeixiuActivity activity;

    @Before
    public void startServer() throws Exception {
        TestServer.start();
        TestServer.login("13900000003");
        activity = Robolectric.buildActivity(WeixiuActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AskDialog);
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Lets the clock run a little while the condition waits, so that the photo grid is laid out. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /**
     * Writes an 8×8 PNG to the app's files dir, waits for the grid to have cells, and taps the
     * last one to open the picker. The file's Uri is returned as the pick result, and the upload
     * starts from there, so callers set the server's state first.
     */
    private void pickPhoto() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        waitFor(() -> photos().getChildCount() > 0);
        photos().getChildAt(photos().getChildCount() - 1).findViewById(R.id.iv_item_pic).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private RecyclerView photos() {
        return (RecyclerView) activity.findViewById(R.id.rv_pic);
    }

    /**
     * Clicks the row, checks that the expected edit screen was requested, and returns value as its
     * OK result without running that screen.
     */
    private void fill(int row, Class<?> screen, String value) {
        activity.findViewById(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("content", value));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null; used
     * to press the date dialog's confirm button by its label.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aRepairIsFilledInAndCommitted() throws Exception {
        activity.findViewById(R.id.btn_commit).performClick();
        // The contact is the first missing field reported.
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());

        fill(R.id.rl_name, UpdateRepairNameActivity.class, "王芳");
        fill(R.id.rl_phone, UpdateRepairPhoneActivity.class, "13900000003");
        fill(R.id.rl_place, UpdateRepairPlaceActivity.class, "翠湖苑 5栋 101");
        assertEquals("翠湖苑 5栋 101", text(R.id.tv_place));
        activity.findViewById(R.id.rl_time).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Only the time slot is checked, since the date shown before it varies.
        assertTrue(text(R.id.tv_time).endsWith(" 08:00-10:00"));
        activity.findViewById(R.id.rl_types).performClick();
        // The type list needs a server reply, so the test polls until the AlertDialog appears,
        // then picks its first entry.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        types.getListView().performItemClick(null, 0, 0);
        assertEquals("水电维修", text(R.id.tv_type_title));
        ((EditText) activity.findViewById(R.id.et_content)).setText("卫生间地漏反水");
        assertEquals("7/200", text(R.id.tv_et_num));

        pickPhoto();
        activity.findViewById(R.id.btn_commit).performClick();
        // A commit while the photo is pending is refused; the test then waits for state 1 before
        // committing again.
        assertEquals("图片还未全部上传，请稍候", ShadowToast.getTextOfLatestToast());
        waitFor(() -> WeixiuActivity.getList(activity).get(0).getState() == 1);

        activity.findViewById(R.id.btn_commit).performClick();
        waitFor(activity::isFinishing);
        String token = (String) SharedPreferencesUtils.getData(activity, "token", "");
        // Reads the repair list straight from the server, sending the stored token as a Bearer
        // access_token field; this confirms the commit saved the text and an uploaded /files/
        // path.
        Request list = new Request.Builder().url(TestServer.start().getBaseUrl() + "/repair/list")
                .post(new FormBody.Builder().add("access_token", "Bearer " + token).build()).build();
        String repairs = new OkHttpClient().newCall(list).execute().body().string();
        assertTrue(repairs, repairs.contains("卫生间地漏反水") && repairs.contains("/files/"));
    }

    @Test
    public void aFailedUploadCanBeSentAgain() throws Exception {
        // The server is stopped before the pick, so the upload fails to state 2 and the retry
        // overlay appears on the cell.
        TestServer.stop();
        pickPhoto();
        waitFor(() -> WeixiuActivity.getList(activity).get(0).getState() == 2);
        View again = photos().getChildAt(0).findViewById(R.id.rl_item_pic_again);
        waitFor(() -> again.getVisibility() == View.VISIBLE);

        TestServer.restart();
        TestServer.login("13900000003");
        // After restart and login, the overlay's retry sends the same photo again; success gives
        // it a /files/ URL and hides the overlay.
        again.findViewById(R.id.iv_item_pic_again).performClick();
        waitFor(() -> WeixiuActivity.getList(activity).get(0).getState() == 1);
        assertTrue(WeixiuActivity.getList(activity).get(0).getUrl().contains("/files/"));
        assertEquals(View.GONE, photos().getChildAt(0).findViewById(R.id.rl_item_pic_again).getVisibility());
    }

    @Test
    public void aPhotoDeletedWhileItUploadsStaysDeleted() throws Exception {
        pickPhoto();
        // laid out at once, so that its upload starts, and deleted before the answer is handled
        RecyclerView grid = photos();
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        // The photo is held here so its state can still be watched once the list drops it;
        // finishing the upload must not bring it back.
        UpPicClass photo = WeixiuActivity.getList(activity).get(0);
        photos().getChildAt(0).findViewById(R.id.iv_item_pic_delete).performClick();
        waitFor(() -> photo.getState() == 1);
        assertTrue(WeixiuActivity.getList(activity).isEmpty());
    }

    @Test
    public void aPhoneNumberIsCheckedBeforeItGoesBack() {
        // The seven-digit number is rejected and the screen stays open; an eleven-digit one passes
        // and comes back as the OK result under "content".
        UpdateRepairPhoneActivity phone = Robolectric.buildActivity(UpdateRepairPhoneActivity.class,
                new Intent().putExtra("content", "1390000")).setup().get();
        Button save = (Button) phone.findViewById(R.id.btn_commit);
        save.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        ((EditText) phone.findViewById(R.id.et_content)).setText("13900000003");
        save.performClick();
        assertTrue(phone.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        assertEquals("13900000003", shadowOf(phone).getResultIntent().getStringExtra("content"));
    }
}
