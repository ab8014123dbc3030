package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorrotra.aben.R;

/**
 * Dialog telling that the door could not be opened (Bluetooth off, no lock found in time, or the
 * lock refused); "我知道了" closes it.
 */
public class OpenDoorFail extends Dialog implements View.OnClickListener {

    private TextView tvKnow;

    public OpenDoorFail(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Sets the content; the callers run it before each show().
     */
    public void initView() {
        setContentView(R.layout.dialog_open_fail);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvKnow = (TextView) findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
