package com.dorrotra.aben.moduel.active.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ActivieFragmentItemClickListener implements AdapterView.OnItemClickListener {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3061, 3062});
    }

    ActivieFragment fragment;

    ActivieFragmentItemClickListener(ActivieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

}
