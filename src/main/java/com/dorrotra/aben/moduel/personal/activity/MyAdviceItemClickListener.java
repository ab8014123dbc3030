/*
 * Opens RepairDetailsActivity for the tapped row, passing the row's id as the id extra. The item
 * is read through parent.getItemAtPosition, which resolves position against the view's own
 * adapter, so no header offset is applied here.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectMyRepair;
import com.dorrotra.aben.moduel.servive.activity.RepairDetailsActivity;

class MyAdviceItemClickListener implements AdapterView.OnItemClickListener {
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{4360,4361});}
    MyAdviceItemClickListener(MyAdviceActivity activity) { this.activity = activity; }

           /**
            * position includes any header rows, so it matches the adapter index only when there
            * are none.
            */
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               SelectMyRepair.DataBean bean = (SelectMyRepair.DataBean) parent.getItemAtPosition(position);
               activity.startActivity(new Intent(activity, RepairDetailsActivity.class).putExtra("id", bean.getId()));
           }
   }
