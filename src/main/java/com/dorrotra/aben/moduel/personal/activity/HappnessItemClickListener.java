/*
 * Opens HappnessDetailsActivity for a tapped order row. It passes the order number, status and
 * grade as extras, and the details screen reads them back: the status decides whether its ensure
 * button shows.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectOrder;

class HappnessItemClickListener implements AdapterView.OnItemClickListener {

    HappnessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9685, 9686});
    }

    HappnessItemClickListener(HappnessActivity activity) {
        this.activity = activity;
    }

    /**
     * position counts any header views of the ListView, so it may not equal the index into the
     * activity's list.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is fetched through the parent's adapter with the raw position, not from the
        // activity's list. The cast needs the adapter to hold SelectOrder.DataBean items.
        SelectOrder.DataBean order = (SelectOrder.DataBean) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, HappnessDetailsActivity.class);
        intent.putExtra("orderno", order.getOrderno());
        intent.putExtra("status", order.getStatus());
        intent.putExtra("grade", order.getGrade());
        activity.startActivity(intent);
    }
}
