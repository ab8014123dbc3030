/*
 * Handles a tap on a row of HealthFileActivity's list. With flag 1, it returns the tapped file's
 * id and name as peopleId and name with RESULT_OK and finishes. Otherwise it shows an alert with
 * the person's sex, age and address and a confirm button.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.app.AlertDialog;
import android.content.Intent;
import com.dorrotra.aben.entity.SelectAllFile;

/**
 * position includes header views if the list has any. It reaches the dialog listener as a fixed
 * value.
 */
class HealthFileItemClickListener implements AdapterView.OnItemClickListener {
    HealthFileActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{4113, 4114});
    }

    HealthFileItemClickListener(HealthFileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 列表头占一个位置
        SelectAllFile.DataBean file = (SelectAllFile.DataBean) HealthFileActivity.getList(activity).get(position - 1);
        if (HealthFileActivity.getFlag(activity) == 1) {
            Intent intent = new Intent();
            intent.putExtra("peopleId", file.getId());
            intent.putExtra("name", file.getName());
            activity.setResult(HealthFileActivity.RESULT_OK, intent);
            activity.finish();
        } else {
            // Sex code 1 prints 男 and any other value prints 女; e.g. sex 2 and age 30 give 女  30岁,
            // followed by the address on a new line.
            new AlertDialog.Builder(activity).setTitle(file.getName())
                    .setMessage((file.getSex() == 1 ? "男  " : "女  ") + file.getAge() + "岁\n" + file.getAddress())
                    .setPositiveButton("确定", new HealthFileDialogClickListener(this, position)).show();
        }
    }
}
