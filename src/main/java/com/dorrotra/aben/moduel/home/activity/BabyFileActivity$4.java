package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Row click listener of the baby file list. BabyFileActivity$4$1 keeps a reference to this
 * listener along with a row position.
 */
class BabyFileActivity$4 implements android.widget.AdapterView.OnItemClickListener {
        BabyFileActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{6572, 6573});
        }

        BabyFileActivity$4(BabyFileActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }
