/*
 * Robolectric tests of two closing screens: OverActivity shows its content extra in a dialog and
 * finishes once that dialog is confirmed, and two open AddOverActivity screens both finish on one
 * ACTION_ADD_OVER broadcast.
 */
package com.dorrotra.aben.mains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OverActivityTest {

    @Test
    public void theMessageScreenClosesWithItsDialog() {
        // The content extra becomes the dialog's title text.
        Intent intent = new Intent().putExtra("content", "您的账号已在其他设备登录");
        OverActivity over = Robolectric.buildActivity(OverActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账号已在其他设备登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_ensure).performClick();
        // Idling runs any work the click posted before checking that the screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(over.isFinishing());
    }

    @Test
    public void theEndOfAddingAnAddressClosesTheScreensOfTheFlow() {
        AddOverActivity first = Robolectric.buildActivity(AddOverActivity.class).setup().get();
        AddOverActivity second = Robolectric.buildActivity(AddOverActivity.class).setup().pause().resume().get();
        assertFalse(first.isFinishing());
        // Sent from the second screen, the broadcast must finish the first too, so each instance
        // listens for it itself.
        second.sendBroadcast(new Intent(Constant.ACTION_ADD_OVER));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
