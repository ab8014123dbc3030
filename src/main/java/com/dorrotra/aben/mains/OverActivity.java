/*
 * Shows the intent's "content" text in a dialog without a title. Tapping the ensure view dismisses
 * the dialog, and any dismissal finishes the activity through OverDismissListener.
 */
package com.dorrotra.aben.mains;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

public class OverActivity extends BaseActivity {
    private Dialog dialog;
    private int flag;
    private TextView mTvTitle;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{5132, 5133, 5134});
    }

    /**
     * Lets OverEnsureClickListener dismiss the private dialog.
     */
    static Dialog getDialog(OverActivity activity) {
        return activity.dialog;
    }

    public OverActivity() {
    }

    private void initDialog(String content) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_over);
        mTvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        mTvTitle.setText(content);
        dialog.findViewById(R.id.tv_ensure).setOnClickListener(new OverEnsureClickListener(this));
        // Set before show, so a dismissal caused by cancelling the dialog also closes the screen.
        dialog.setOnDismissListener(new OverDismissListener(this));
        dialog.show();
    }

    /**
     * Shows the "content" extra in a dialog; the screen closes with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog(getIntent().getStringExtra("content"));
    }
}
