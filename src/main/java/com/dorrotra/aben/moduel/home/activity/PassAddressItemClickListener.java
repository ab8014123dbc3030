/*
 * Asks the user to confirm a tapped address in PassAddressActivity before it is used. The alert
 * shows the address title and content. Its confirm button passes the row position to
 * PassAddressDialogClickListener, and the cancel button has a null listener, so it only closes the
 * alert.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.app.AlertDialog;
import com.dorrotra.aben.entity.SelectLocation;

/**
 * position includes any header views of the list. It is handed to the dialog listener as a fixed
 * value.
 */
class PassAddressItemClickListener implements AdapterView.OnItemClickListener {
    PassAddressActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14514, 14515});
    }

    PassAddressItemClickListener(PassAddressActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The same position is read again by the confirm listener, so the list must not change
        // while the alert is open.
        SelectLocation.DataBean address = (SelectLocation.DataBean) PassAddressActivity.getList(activity).get(position);
        new AlertDialog.Builder(activity).setMessage("确定使用地址：" + address.getTitle() + " " + address.getContent() + "？")
                .setPositiveButton("确定", new PassAddressDialogClickListener(this, position))
                .setNegativeButton("取消", null).show();
    }
}
