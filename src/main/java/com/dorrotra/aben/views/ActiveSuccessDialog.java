/*
 * Builds a dialog with no title from dialog_active_success on a transparent window, and closes it
 * when its one text view is tapped.
 */
package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorrotra.aben.R;

/**
 * Dialog shown after the event's QR code was scanned: the sign-in succeeded. "我知道了" closes it.
 */
public class ActiveSuccessDialog extends Dialog implements View.OnClickListener {

    private TextView tvKnow;

    public ActiveSuccessDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_active_success);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvKnow = (TextView) findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
