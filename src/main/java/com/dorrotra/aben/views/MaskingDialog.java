/*
 * Builds a full-screen dialog with no title from dialog_masking and closes it when its root layout
 * is tapped.
 */
package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dorrotra.aben.R;

/**
 * First-use guide laid over the whole main screen: it points at the one-key door button. A tap
 * anywhere closes it.
 */
public class MaskingDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout rlMasking;

    public MaskingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_masking);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing the dim flag keeps the screen behind at full brightness, so only the layout's
        // own shading shows.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Matching the parent in both directions makes the overlay, and so its tap target, cover
        // the whole window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rlMasking = (RelativeLayout) findViewById(R.id.rl_masking);
        rlMasking.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
