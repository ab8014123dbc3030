package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dorrotra.aben.R;

/**
 * Dialog shown while the phone looks for the lock and opens it. BlueToothUtils replaces it with
 * OpenDialogSuccess or OpenDoorFail.
 */
public class OpeningDialog extends Dialog {

    public OpeningDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Sets the content; the callers run it before each show().
     */
    public void initView() {
        setContentView(R.layout.dialog_opening);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
