package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorrotra.aben.R;

/**
 * Dialog asking the user to verify the identity (owner, tenant...) at the address. "取消" closes it;
 * the caller gives "去认证" its action through setOnEnsureClickListener.
 */
public class CheckTrueDialog extends Dialog implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvEnsure;

    public CheckTrueDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvEnsure = (TextView) findViewById(R.id.tv_ensure);
        tvCancel.setOnClickListener(this);
    }

    public void setOnEnsureClickListener(View.OnClickListener listener) {
        tvEnsure.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
