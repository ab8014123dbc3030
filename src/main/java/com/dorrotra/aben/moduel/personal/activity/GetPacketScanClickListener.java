/*
 * Opens ScannerActivity through startActivityForResult with request code 1, so the scan result is
 * delivered back to this activity's onActivityResult.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.home.activity.ScannerActivity;

class GetPacketScanClickListener implements View.OnClickListener {

    /**
     * The activity is reachable only through this field.
     */
    GetPacketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{899, 900});
    }

    GetPacketScanClickListener(GetPacketActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // 扫码：扫描页返回二维码的文字
        Intent intent = new Intent(activity, ScannerActivity.class);
        // The flag is sent as an int extra, so the receiving side must read it with getIntExtra.
        intent.putExtra("flag", 2);
        activity.startActivityForResult(intent, 1);
    }
}
