package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.services.DownLoadServices;

/**
 * Dialog
 */
public class UpdateDialog extends Dialog {

    static {
        fixHelper.fixfunc(new int[]{3718, 1});
    }

    private Context mContext;

    /**
     * Tells of a newer version: "更新" downloads the file at url, the close mark closes the dialog.
     */
    public UpdateDialog(Context context, String url, String description) {
        super(context);
        mContext = context;
        initViews(url, description);
    }

    private void initViews(String url, String description) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) findViewById(R.id.tv_description)).setText(description);
        findViewById(R.id.iv_close).setOnClickListener(new UpdateDialogCloseListener(this));
        findViewById(R.id.tv_update).setOnClickListener(new UpdateDialogUrlClickListener(this, url));
    }

    /**
     * Starts the download of the new version in DownLoadServices and closes the dialog.
     */
    void download(String url) {
        Intent intent = new Intent(mContext, DownLoadServices.class);
        intent.putExtra("VersionUrl", url);
        mContext.startService(intent);
        dismiss();
    }


}
