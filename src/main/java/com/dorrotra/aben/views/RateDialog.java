package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;

/**
 * Dialog
 */
public class RateDialog extends Dialog {

    static {
        fixHelper.fixfunc(new int[]{1882, 1});
    }

    private Context context;
    public RateDialog(Context context) {
        // Dialog gets the default theme; the same context is also kept in a field.
        super(context);
        this.context = context;

    }




}
