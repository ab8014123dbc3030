package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Row click listener. AdapterView positions also count header views, so position can differ from
 * the index into the data list.
 */
class HomeFragment$10 implements AdapterView.OnItemClickListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11179, 11180});
    }

    HomeFragment$10(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
