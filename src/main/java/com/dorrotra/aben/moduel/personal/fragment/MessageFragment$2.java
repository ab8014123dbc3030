package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Row click handler. It reaches the fragment only through this$0, which the constructor sets.
 */
class MessageFragment$2 implements AdapterView.OnItemClickListener {
    MessageFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{13465, 13466});
    }

    MessageFragment$2(MessageFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
