/*
 * Handles the update button of UpdateDialog and keeps the dialog and download URL. The two
 * confirmation-button listeners read both back through this object.
 */
package com.dorrotra.aben.views;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.NetStateUtils;

class UpdateDialogUrlClickListener implements View.OnClickListener {
    String url;
    UpdateDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{9910, 9911});
    }

    UpdateDialogUrlClickListener(UpdateDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    /**
     * Downloads at once over Wi-Fi; on a mobile network the user is asked first.
     */
    @Override
    public void onClick(View view) {
        // If the Wi-Fi check passes, return skips the prompt. The prompt's positive button calls
        // dialog.download with url, while its negative button closes only the prompt and leaves
        // UpdateDialog open.
        if (NetStateUtils.isWifiEnabled(dialog.getContext())) {
            dialog.download(url);
            return;
        }
        new AlertDialog.Builder(dialog.getContext())
                .setMessage("当前不是WiFi网络，下载将消耗手机流量，是否继续？")
                .setPositiveButton("继续下载", new UpdateDialogDownloadClickListener(this))
                .setNegativeButton("取消", new UpdateDialogCancelClickListener(this))
                .show();
    }


}
