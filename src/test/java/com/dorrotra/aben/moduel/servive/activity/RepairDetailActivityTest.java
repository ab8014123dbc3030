/*
 * Checks RepairDetailActivity for repair 1 of the seeded TestServer data. Before each test the
 * setup logs in, builds the screen and blocks until the third handler's name arrives, so every
 * test starts with the detail loaded. One test reads the steps, number, result and checked step,
 * calls a handler through a confirm dialog, and opens a result photo in PhotoViewActivity. The
 * other rates the repair through RateDialog and reopens the screen to see the stored rating in
 * RateDialogResult.
 */
package com.dorrotra.aben.moduel.servive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.views.RateDialog;
import com.dorrotra.aben.views.RateDialogResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RepairDetailActivityTest {

    private RepairDetailActivity activity;

    @Before
    public void openTheFinishedRepair() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
        activity = Robolectric.buildActivity(RepairDetailActivity.class, new Intent().putExtra("repairid", 1)).setup().get();
        // This field doubles as the load signal: every later assertion reads views filled from the
        // same reply.
        TestServer.waitFor(() -> "陈师傅".equals(text(activity, R.id.tv_manager3_name)));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Goes through the window's decor view, the same route the View overload is given for dialog
     * windows in the rating test.
     */
    private static String text(RepairDetailActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void theStepsHandlersAndPhotosShowAndAHandlerCanBeCalled() {
        assertEquals("派单", text(activity, R.id.tv_manager2));
        assertEquals("BX00000001", text(activity, R.id.tv_num));
        assertEquals("更换了水管接口和密封圈，已试水无渗漏。", text(activity, R.id.tv_result));
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.rb3)).isChecked());

        activity.findViewById(R.id.tv_manager3_phone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000012", dial.getDataString());

        GridView results = (GridView) activity.findViewById(R.id.gv_result);
        // Position 0 of the result grid should start the viewer with that photo's address in
        // picString; the viewer is then built from that very intent.
        results.performItemClick(null, 0, 0);
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("picString").endsWith("/pic/repair_fixed.png"));
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, photo).setup().get();
        viewer.findViewById(R.id.iv_return).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aRatingIsKeptAndShownAsGiven() {
        assertEquals("去评价", text(activity, R.id.tv_rate));
        activity.findViewById(R.id.rl_rate).performClick();
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        rate.getTvSubmit().performClick();
        // With no score chosen, submit is refused inside the dialog with an error line.
        assertEquals("请选择评分", text(rate.getWindow().getDecorView(), R.id.tv_errows));

        rate.getCb4().performClick();
        assertEquals("4分", rate.getTvLev().getText().toString());
        EditText comment = rate.getEtContent();
        comment.setText("师傅很准时");
        // The comment counter runs against 255: the five-character text gives 5/255.
        assertEquals("5/255", rate.getTvCount().getText().toString());
        rate.getTvSubmit().performClick();
        // The activity's label changes to the score only once the server has accepted it; the
        // dialog must be closed by then.
        TestServer.waitFor(() -> "4分".equals(text(activity, R.id.tv_rate)));
        assertTrue(!rate.isShowing());

        // A second activity for the same id shows the rating came back from the server, not just
        // from local state; its row now opens the read-only result dialog with the saved comment
        // and only the fourth box checked.
        RepairDetailActivity again = Robolectric.buildActivity(RepairDetailActivity.class, new Intent().putExtra("repairid", 1)).setup().get();
        TestServer.waitFor(() -> "4分".equals(text(again, R.id.tv_rate)));
        again.findViewById(R.id.rl_rate).performClick();
        RateDialogResult given = (RateDialogResult) ShadowDialog.getLatestDialog();
        assertEquals("师傅很准时", text(given.getWindow().getDecorView(), R.id.tv_content));
        assertTrue(((android.widget.CheckBox) given.findViewById(R.id.cb4)).isChecked());
        assertTrue(!((android.widget.CheckBox) given.findViewById(R.id.cb5)).isChecked());
    }
}
