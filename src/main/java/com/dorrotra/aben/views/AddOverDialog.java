package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dorrotra.aben.R;

/**
 * Dialog telling that a file was added. It has no button: the caller dismisses it after a second.
 */
public class AddOverDialog extends Dialog {

    public AddOverDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_over);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
