/*
 * Opens BillDetailsActivity for a tapped paid bill and passes its orderno. The bill is taken from
 * MyPaiedActivity's list at position with no header offset, so the list order must match the rows
 * the adapter shows.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class MyPaiedItemClickListener  implements AdapterView.OnItemClickListener {
    MyPaiedActivity activity;
   static{fixHelper.fixfunc(new int[]{682,683});}
 MyPaiedItemClickListener(MyPaiedActivity activity) { this.activity = activity; }

           /**
            * position counts any ListView header views, so it equals the adapter index only
            * without headers.
            */
           public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
               Intent intent = new Intent(activity, BillDetailsActivity.class);
               intent.putExtra("orderno", MyPaiedActivity.getList(activity).get(position).getOrderno());
               activity.startActivity(intent);
           }
     }
