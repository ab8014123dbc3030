package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class MyActiveActivity$3 implements AdapterView.OnItemClickListener {
    MyActiveActivity activity;
    static{fixHelper.fixfunc(new int[]{11671,11672});}
    MyActiveActivity$3(MyActiveActivity activity) { this.activity = activity; }

           /**
            * position counts any header views in the ListView, so it equals the adapter index only
            * when there are none.
            */
           public native void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) ;
    }
