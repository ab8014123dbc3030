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
     * arg2 is the adapter position of the tapped row, and arg3 is its row id.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Intent intent = new Intent();
        intent.putExtra("home", SelectHomeActivity.getMAdapter(activity).getItem(arg2).getUserBuildingName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
