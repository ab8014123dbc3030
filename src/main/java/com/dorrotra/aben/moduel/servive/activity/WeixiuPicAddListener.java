/*
 * Opens the system gallery picker when the grid's add tile is tapped, asking for the result under
 * REQUEST_IMAGE so that WeixiuActivity.onActivityResult copies the chosen image and adds it to the
 * grid.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ali.fixHelper;

class WeixiuPicAddListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{6875, 6876});
    }

    WeixiuPicAddListener(WeixiuActivity.ItemGridWeixiuPicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((Activity) v.getContext()).startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), WeixiuActivity.REQUEST_IMAGE);
    }

    final WeixiuActivity.ItemGridWeixiuPicAdapter adapter;
}
