package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;

/**
 * Dialog
 */
public class UpdateDialog extends Dialog {

    static {
        fixHelper.fixfunc(new int[]{3718, 1});
    }

    private Context mContext;

    /**
     * Builds only the base Dialog; mContext stays null after construction.
     */
    public UpdateDialog(Context context, String url, String description) {
        super(context);

    }


}
