package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button listener for one list row. position keeps the row index captured at creation,
 * and which tells which button was pressed.
 */
class BabyFileDialogClickListener implements android.content.DialogInterface.OnClickListener {
        BabyFileItemClickListener listener;
        int position;

        static {
            fixHelper.fixfunc(new int[]{13921, 13922});
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }


        BabyFileDialogClickListener(BabyFileItemClickListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }
    }
