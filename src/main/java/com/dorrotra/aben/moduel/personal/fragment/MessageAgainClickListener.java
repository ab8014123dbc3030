package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler. It works on the fragment only through fragment, which the constructor sets.
 */
class MessageAgainClickListener implements View.OnClickListener {
    MessageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13301, 13302});
    }

    MessageAgainClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MessageFragment.initDatas(fragment);
    }
}
