/*
 * Opens the system gallery picker from the grid's add tile. The chosen image comes back to
 * RepairActivity.onActivityResult under REQUEST_IMAGE, which adds it to the grid.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ali.fixHelper;

class RepairPicAddListener implements View.OnClickListener {
    RepairActivity.ItemGridRepairPicAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{12461, 12462});
    }

    RepairPicAddListener(RepairActivity.ItemGridRepairPicAdapter adapter){
        this.adapter = adapter;
    }

    /**
     * The activity is taken from the tile's context, which is the RepairActivity whose inflater
     * created the tile.
     */
    @Override
    public void onClick(View v) {
        ((Activity) v.getContext()).startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RepairActivity.REQUEST_IMAGE);
    }
}
