package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorrotra.aben.R;

/**
 * Dialog telling that the door was opened; "我知道了" closes it.
 */
public class OpenDialogSuccess extends Dialog implements View.OnClickListener {

    private TextView tvKnow;

    public OpenDialogSuccess(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Sets the content; the callers run it before each show().
     */
    public void initView() {
        setContentView(R.layout.dialog_open_success);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvKnow = (TextView) findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
