package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class MyAdviceActivity$3 implements AdapterView.OnItemClickListener {
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{4360,4361});}
    MyAdviceActivity$3(MyAdviceActivity activity) { this.activity = activity; }

           /**
            * position includes any header rows, so it matches the adapter index only when there
            * are none.
            */
           public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
   }
