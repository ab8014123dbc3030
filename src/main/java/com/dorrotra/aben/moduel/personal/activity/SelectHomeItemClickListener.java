/*
 * Returns the tapped home's user building name under the extra "home" with RESULT_OK, then closes
 * the home screen.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SelectHomeItemClickListener implements AdapterView.OnItemClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{1659, 1660});
    }
    SelectHomeActivity activity;
    SelectHomeItemClickListener(SelectHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * position is the adapter position of the tapped row, and id is its row id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // When SelectBuildingItemClickListener opened this screen with
        // FLAG_ACTIVITY_FORWARD_RESULT, this result goes to the screen that started the building
        // step.
        intent.putExtra("home", SelectHomeActivity.getMAdapter(activity).getItem(position).getUserBuildingName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
