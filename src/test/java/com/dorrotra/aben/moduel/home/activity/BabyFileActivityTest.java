/*
 * Tests the baby-file and health-file lists, their add forms, the school picker and pick mode
 * against TestServer, with the user chosen by the phone number passed to login. rows waits for a
 * list's rows, type fills a text field, and choose clicks a view, checks the screen it starts for
 * a result and answers it with RESULT_OK. Each form is built from the intent its list started, so
 * what it saves reaches the same server the list reloads from once receiveResult hands RESULT_OK
 * back. The tests that add and delete rows check the list growing and shrinking by the adapter
 * count.
 */
package com.dorrotra.aben.moduel.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.views.AddOverDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BabyFileActivityTest {

    @Before
    public void start() {
        TestServer.start();
    }

    /** The rows of a list screen once they have come; the pull-to-refresh header is row 0. */
    static ListView rows(Activity activity, int count) {
        // The view with id list_view wraps the real ListView, which is found inside it under
        // android.R.id.list.
        ListView list = (ListView) activity.findViewById(R.id.list_view).findViewById(android.R.id.list);
        // The adapter counts two rows more than the data, the header at row 0 among them; one baby
        // therefore means a count of 3.
        TestServer.waitFor(() -> list.getAdapter().getCount() == count + 2);
        return list;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Answers the screen that the view opens for a result. */
    static void choose(Activity activity, int id, Class<?> screen, Intent answer) {
        activity.findViewById(id).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
        // RESULT_OK is always sent, and the caller supplies the extras the form reads back.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, answer);
    }

    @Test
    public void pickModeReturnsTheBabysIdAndName() throws Exception {
        TestServer.login("13800000001");
        // flag 1 opens the list in pick mode.
        BabyFileActivity files = Robolectric.buildActivity(BabyFileActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        ListView list = rows(files, 1);
        // Pick mode hides the add button.
        assertEquals(View.GONE, files.findViewById(R.id.iv_add).getVisibility());
        // Row 1 is the first baby, since row 0 is the header.
        shadowOf(list).performItemClick(1);
        assertTrue(files.isFinishing());
        assertEquals(1, shadowOf(files).getResultIntent().getIntExtra("peopleId", 0));
        assertEquals("张小宝", shadowOf(files).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void anAddedBabyIsListedAndThenDeleted() throws Exception {
        // This user starts with no babies, so the empty panel ll_nocon shows before anything is
        // added.
        TestServer.login("13900000003");
        BabyFileActivity files = Robolectric.buildActivity(BabyFileActivity.class).setup().get();
        TestServer.waitFor(() -> files.findViewById(R.id.ll_nocon).getVisibility() == View.VISIBLE);
        files.findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(files).getNextStartedActivityForResult();

        // The form is built from the intent the list started, as the system would do.
        AddBabyFileActivity form = Robolectric.buildActivity(AddBabyFileActivity.class, add.intent).setup().get();
        type(form, R.id.et_name, "王小明");
        type(form, R.id.et_age, "7");
        type(form, R.id.et_class, "二年级一班");
        form.findViewById(R.id.rb_girl).performClick();
        choose(form, R.id.rl_school, SelectSchoolActivity.class, new Intent().putExtra("school", "江北实验中学"));
        assertEquals("江北实验中学", ((TextView) form.findViewById(R.id.tv_school)).getText().toString());
        form.findViewById(R.id.btn_ensure).performClick();
        // Saving goes to the server asynchronously, so the test waits for the form to finish
        // before reading its result code.
        TestServer.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // RESULT_OK makes the list reload, after which one row appears and an AddOverDialog is
        // shown.
        shadowOf(files).receiveResult(add.intent, Activity.RESULT_OK, null);
        ListView list = rows(files, 1);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddOverDialog);
        // Child 1 is the first data row, below the header.
        View row = list.getChildAt(1);
        assertEquals("王小明", ((TextView) row.findViewById(R.id.tv_babyfile_name)).getText().toString());
        assertEquals("江北实验中学", ((TextView) row.findViewById(R.id.tv_item_babyfile_school)).getText().toString());

        row.findViewById(R.id.iv_item_babyfile_delete).performClick();
        // Deleting asks for confirmation first; tv_ensure in the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        // A count of 2 means only the two extra rows are left.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A newly built list shows the empty panel again, so the delete reached the server and not
        // only the adapter.
        BabyFileActivity again = Robolectric.buildActivity(BabyFileActivity.class).setup().get();
        TestServer.waitFor(() -> again.findViewById(R.id.ll_nocon).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFileWithAFieldLeftEmptyIsNotSent() {
        AddBabyFileActivity form = Robolectric.buildActivity(AddBabyFileActivity.class).setup().get();
        type(form, R.id.et_name, "王小明");
        type(form, R.id.et_age, "7");
        // The class field is left empty, so saving stops with a toast for it and the form stays
        // open.
        form.findViewById(R.id.btn_ensure).performClick();
        assertEquals("请输入班级", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void schoolsAreListedByCityAndOneIsPicked() {
        SelectSchoolActivity select = Robolectric.buildActivity(SelectSchoolActivity.class).setup().get();
        ListView list = (ListView) select.findViewById(R.id.list_view);
        // no position is known here: every city's schools
        TestServer.waitFor(() -> list.getAdapter().getCount() == 7);
        // Under Robolectric no position is found, and the location label says so.
        assertEquals("定位失败", ((TextView) select.findViewById(R.id.tv_location)).getText().toString());
        // Item 0 is a city heading, and clicking it does not finish; item 6 is a school, and
        // clicking it returns the school's name.
        assertEquals("杭州市", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        assertFalse(select.isFinishing());
        shadowOf(list).performItemClick(6);
        assertEquals("江北实验中学", shadowOf(select).getResultIntent().getStringExtra("school"));
    }

    @Test
    public void healthFilesAreListedShownAddedAndDeleted() throws Exception {
        TestServer.login("13800000001");
        HealthFileActivity files = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        ListView list = rows(files, 1);
        shadowOf(list).performItemClick(1);
        // Tapping a row shows that record in an AlertDialog titled with the person's name.
        assertEquals("张伟", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

        files.findViewById(R.id.tv_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(files).getNextStartedActivityForResult();
        AddHealthFileActivity form = Robolectric.buildActivity(AddHealthFileActivity.class, add.intent).setup().get();
        type(form, R.id.et_name, "张奶奶");
        type(form, R.id.et_age, "70");
        form.findViewById(R.id.rb_girl).performClick();
        form.findViewById(R.id.btn_ensure).performClick();
        // Without an address the form refuses to save and asks for one.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The address screen answers with addressid and the place text shown on the form.
        choose(form, R.id.tv_address, PassAddressActivity.class, new Intent().putExtra("addressid", 1).putExtra("place", "阳光花园 1栋101室"));
        form.findViewById(R.id.btn_ensure).performClick();
        TestServer.waitFor(form::isFinishing);

        shadowOf(files).receiveResult(add.intent, Activity.RESULT_OK, null);
        // Two records now: the new one is row 2, and its address shows in the shared row layout's
        // school field.
        rows(files, 2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddOverDialog);
        View row = list.getChildAt(2);
        assertEquals("阳光花园 1栋101室", ((TextView) row.findViewById(R.id.tv_item_babyfile_school)).getText().toString());
        row.findViewById(R.id.iv_item_babyfile_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        // After the confirmed delete the list is back to one record.
        rows(files, 1);
    }
}
