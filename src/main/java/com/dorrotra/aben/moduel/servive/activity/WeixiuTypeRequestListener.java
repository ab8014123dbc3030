/*
 * Handles the reply to the repair-type request and the choice made from it; one instance serves as
 * both the request callback and the dialog's click listener. onSuccess parses the body with Gson
 * and, on code 200, keeps the list in types and opens a dialog listing it. onClick then copies the
 * chosen type's id and title into the activity and shows its title, content and picture. A click
 * can only come from a dialog that onSuccess opened, so types is always filled before onClick
 * reads it.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.RepairType;
import com.dorrotra.aben.moduel.servive.adapter.ItemListRepairTypeAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import java.util.List;

/**
 * 报修类型：取得类型后列出供选择，选中的类型显示在报修页
 */
class WeixiuTypeRequestListener implements HttpRequestUtils.RequestCallBackListener, DialogInterface.OnClickListener {
    WeixiuActivity activity;
    /**
     * onClick indexes this list with the dialog's row position, so the adapter must show this same
     * list in the same order.
     */
    List<RepairType.DataBean> types;

    WeixiuTypeRequestListener(WeixiuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        RepairType repairType = new Gson().fromJson(result, RepairType.class);
        // A non-200 code shows the server's message and leaves types unset and no dialog open.
        if (repairType.getCode() != 200) {
            TipsShowUtils.showToastShort(activity, repairType.getMessage());
            return;
        }
        types = repairType.getData();
        new AlertDialog.Builder(activity).setTitle("选择报修类型")
                .setAdapter(new ItemListRepairTypeAdapter(activity, types), this).show();
    }

    @Override
    public void onFailure() {
        TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
    }

    @Override
    public void onNoInt(String result) {
        TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's position in the adapter; for example, which 2 picks the third
        // type.
        RepairType.DataBean type = types.get(which);
        WeixiuActivity.setTypeId(activity, type.getId());
        WeixiuActivity.setStrType(activity, type.getTitle());
        WeixiuActivity.getMTvTypeTitle(activity).setText(type.getTitle());
        WeixiuActivity.getMTvTypeContent(activity).setText(type.getContent());
        ImageLoader.getInstance().displayImage(type.getPicurl(), WeixiuActivity.getMIvType(activity));
    }
}
