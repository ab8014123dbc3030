/*
 * Opens RepairDetailsActivity for advice 1 from the seeded TestServer and waits until the status
 * text shows the handled state. It then checks the content, and that the photo grid holds one
 * image whose tap starts PhotoViewActivity. Last, it checks that the call row, after its confirm
 * dialog, starts a dial intent for the property's number.
 */
package com.dorrotra.aben.moduel.servive.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RepairDetailsActivityTest {

    @Test
    public void anAdviceShowsItsAnswerPhotosAndThePropertyPhone() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
        RepairDetailsActivity activity = Robolectric.buildActivity(RepairDetailsActivity.class, new Intent().putExtra("id", 1)).setup().get();
        TextView status = (TextView) activity.findViewById(R.id.tv_status);
        // The detail is fetched asynchronously; the status text turning is the signal that the
        // other fields are filled as well.
        TestServer.waitFor(() -> "已处理".equals(status.getText().toString()));
        assertEquals("小区东门晚上路灯不亮，希望尽快维修。", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        GridView photos = (GridView) activity.findViewById(R.id.grid_view);
        assertEquals(1, photos.getAdapter().getCount());
        photos.performItemClick(null, 0, 0);
        assertEquals(PhotoViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.ll_call).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:02888886666", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
