/*
 * Sends the confirmed location back when a dialog button is pressed, then finishes
 * PassAddressActivity.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import android.content.Intent;
import com.dorrotra.aben.entity.SelectLocation;

class PassAddressDialogClickListener implements DialogInterface.OnClickListener {
    int position;
    PassAddressItemClickListener listener;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{5822, 5823});
    }

    PassAddressDialogClickListener(PassAddressItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored. position must still index the list, or get throws.
        SelectLocation.DataBean address = (SelectLocation.DataBean) PassAddressActivity.getList(listener.activity).get(position);
        Intent intent = new Intent();
        intent.putExtra("addressid", address.getId());
        // For example, title "North Gate" and content "Block 3" give "North Gate Block 3".
        intent.putExtra("place", address.getTitle() + " " + address.getContent());
        listener.activity.setResult(PassAddressActivity.RESULT_OK, intent);
        listener.activity.finish();
    }
}
