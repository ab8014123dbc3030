/*
 * Builds a dialog with no title from dialog_delete. Its three text views are reachable only
 * through the setters, so every action, closing included, comes from the caller.
 */
package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorrotra.aben.R;

/**
 * Dialog confirming that a file is deleted. The caller gives its three views their actions:
 * "删除" (ensure), "取消" (cancel) and "关闭" (close).
 */
public class DeleteDialog extends Dialog {

    private TextView tvClose;
    private TextView tvCancel;
    private TextView tvEnsure;

    public DeleteDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvClose = (TextView) findViewById(R.id.tv_close);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Until the caller sets listeners, none of the three views does anything, and tapping them
        // leaves the dialog open.
        tvEnsure = (TextView) findViewById(R.id.tv_ensure);
    }

    /**
     * Each setter replaces any listener set earlier on that view.
     */
    public void setOnEnsureClickListener(View.OnClickListener listener) {
        tvEnsure.setOnClickListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        tvClose.setOnClickListener(listener);
    }
}
