package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Row click handler. It acts on the fragment only through this$0, which the constructor sets.
 */
class NoticeFragment$2 implements AdapterView.OnItemClickListener {
    NoticeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{3549, 3550});
    }

    NoticeFragment$2(NoticeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
