/*
 * Handles the confirmed cache clearing: it empties the internal and external cache directories,
 * then recomputes the size and writes it into the settings screen's cache label.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class SetCacheDialogClickListener implements DialogInterface.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{13813, 13814});
    }
    SetActivity activity;
    SetCacheDialogClickListener(SetActivity activity) {
        this.activity = activity;
    }

    /**
     * 确认清除缓存
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SetActivity.deleteFolder(activity.getCacheDir());
        // This runs whether or not external storage is mounted; deleteFolder returns at once for a
        // null directory.
        SetActivity.deleteFolder(activity.getExternalCacheDir());
        // The size is recomputed only after both deletions, so the label shows what remains, such
        // as files that could not be deleted.
        SetActivity.getMTvCache(activity).setText(SetActivity.initCache(activity));
    }
}
