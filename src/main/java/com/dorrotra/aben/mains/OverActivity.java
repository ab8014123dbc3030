package com.dorrotra.aben.mains;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Activity holding a dialog, a flag and a title view. initDialog takes a content string to build
 * the dialog.
 */
public class OverActivity extends BaseActivity {
    private Dialog dialog;
    private int flag;
    private TextView mTvTitle;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{5132, 5133, 5134});
    }

    /**
     * Gives nested listeners the private dialog. It returns null until the dialog has been
     * assigned.
     */
    static Dialog access$000(OverActivity activity) {
        return activity.dialog;
    }

    public OverActivity() {
    }

    private native void initDialog(String content);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
