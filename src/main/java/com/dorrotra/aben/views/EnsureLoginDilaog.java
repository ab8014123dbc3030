/*
 * Builds a dialog with no title from dialog_ensure_login. Both text views route to onClick, which
 * tells them apart by view id.
 */
package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.moduel.personal.activity.LoginActivity;

/**
 * Dialog asking a user who is not logged in to log in. "去登录" opens LoginActivity, "取消" only
 * closes the dialog.
 */
public class EnsureLoginDilaog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvCancel;
    private TextView tvLogin;

    public EnsureLoginDilaog(Context context) {
        super(context);
        // The context is kept so that onClick can start LoginActivity from it.
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ensure_login);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvCancel.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // No FLAG_ACTIVITY_NEW_TASK is added, so this start relies on the dialog having
                // been built with an activity context.
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                // The dialog is dismissed after the start so it does not stay over the screen the
                // user returns to.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
