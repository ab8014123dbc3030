package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler. It acts on the fragment only through fragment, which the constructor sets.
 */
class NoticeAgainClickListener implements View.OnClickListener {
    NoticeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3764, 3765});
    }

    NoticeAgainClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NoticeFragment.initDatas(fragment);
    }
}
