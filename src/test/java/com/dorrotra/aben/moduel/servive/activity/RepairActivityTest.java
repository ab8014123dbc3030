/*
 * Opens RepairActivity with tag 2 against the local TestServer as a logged-in user and walks the
 * advice form. The help dialog shown on entry is dismissed, and an empty submit is rejected with a
 * toast. Typed text updates the character counter. A real submit waits for the server's reply
 * dialog, checks that an ACTION_REPAIR broadcast went out, and closes the screen from that
 * dialog's button.
 */
package com.dorrotra.aben.moduel.servive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.views.AskDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepairActivityTest {

    @Test
    public void anAdviceIsSentAndAnswered() throws Exception {
        TestServer.start();
        TestServer.login("13900000003");
        // The tag extra picks the screen's mode; with 2 the title is expected to be the advice
        // one.
        RepairActivity activity = Robolectric.buildActivity(RepairActivity.class, new Intent().putExtra("tag", 2)).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AskDialog);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("投诉建议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.btn_commit_repair).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_content)).setText("快递柜旁的路面坑洼");
        // The counter shows characters typed against a 200 limit: the nine-character text gives
        // 9/200.
        assertEquals("9/200", ((TextView) activity.findViewById(R.id.tv_change)).getText().toString());
        activity.findViewById(R.id.btn_commit_repair).performClick();
        // The reply is handled asynchronously, so the test polls until a dialog with the
        // acknowledge button exists instead of asserting at once.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_know) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("感谢您的建议，我们会尽快回复", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(shadowOf(activity).getBroadcastIntents().stream()
                .anyMatch(intent -> Constant.ACTION_REPAIR.equals(intent.getAction())));
        result.findViewById(R.id.tv_know).performClick();
        // Idling the main looper runs the work the button posted, which is what finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
