package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dorrotra.aben.R;

/**
 * Dialog shown while a request runs: a spinner with "加载中…". A touch outside does not close it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the dialog before a request is posted.
     */
    public void showDialog() {
        show();
    }

    /**
     * Closes the dialog once the reply has arrived.
     */
    public void dismis() {
        dismiss();
    }
}
