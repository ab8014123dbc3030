package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorrotra.aben.R;

/**
 * Help dialog behind a screen's question icon (also shown on the first visit): a title, the
 * help text the screen passes in, and "我知道了" to close it.
 */
public class AskDialog extends Dialog implements View.OnClickListener {

    private TextView tvContent;
    private TextView tvKnow;

    public AskDialog(Context context, String content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ask);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvKnow = (TextView) findViewById(R.id.tv_know);
        tvContent.setText(content);
        tvKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
