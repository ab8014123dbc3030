package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ali.fixHelper;

/**
 * v is the clicked view. The activity is reached through this$0.
 */
class ScannerActivity$2 implements View.OnClickListener {
    ScannerActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9764, 9765});
    }

    ScannerActivity$2(ScannerActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onClick(View v) {
        // 从相册选二维码图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this$0.startActivityForResult(intent, 666);
    }
}
