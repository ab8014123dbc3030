package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler. It acts on the fragment only through this$0, which the constructor sets.
 */
class NoticeFragment$4 implements View.OnClickListener {
    NoticeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{3764, 3765});
    }

    NoticeFragment$4(NoticeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        NoticeFragment.access$200(this$0);
    }
}
