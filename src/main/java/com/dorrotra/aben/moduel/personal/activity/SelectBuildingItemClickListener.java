/*
 * Handles a tap on a building row by opening SelectHomeActivity with the garden name and the
 * tapped building name, then finishing the building screen.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SelectBuildingItemClickListener implements AdapterView.OnItemClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{12825, 12826});
    }
    SelectBuildingActivity activity;
    SelectBuildingItemClickListener(SelectBuildingActivity activity) {
        this.activity = activity;
    }

    /**
     * Per AdapterView, position is the tapped row's position in the adapter and id is that row's id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 选好的房号直接交回添加地址页
        Intent intent = new Intent(activity, SelectHomeActivity.class);
        intent.putExtra("gardenname", SelectBuildingActivity.getGardenname(activity));
        intent.putExtra("buildingname", SelectBuildingActivity.getMAdapter(activity).getItem(position));
        // FLAG_ACTIVITY_FORWARD_RESULT hands this screen's pending result target to
        // SelectHomeActivity, so the home it reports goes straight to whoever started this screen;
        // finishing here takes the building step off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
        activity.finish();
    }
}
