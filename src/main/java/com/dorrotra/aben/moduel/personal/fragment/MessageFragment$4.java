package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler. It works on the fragment only through this$0, which the constructor sets.
 */
class MessageFragment$4 implements View.OnClickListener {
    MessageFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{13301, 13302});
    }

    MessageFragment$4(MessageFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        MessageFragment.access$200(this$0);
    }
}
