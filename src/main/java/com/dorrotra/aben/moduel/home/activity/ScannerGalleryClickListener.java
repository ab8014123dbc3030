/*
 * On click, opens the system picker for images in external storage and starts it for a result
 * under REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY. The picked image then comes back to
 * ScannerActivity's onActivityResult with that request code.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ali.fixHelper;

/**
 * v is the clicked view. The activity is reached through activity.
 */
class ScannerGalleryClickListener implements View.OnClickListener {
    ScannerActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9764, 9765});
    }

    ScannerGalleryClickListener(ScannerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // 从相册选二维码图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, ScannerActivity.REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
    }
}
