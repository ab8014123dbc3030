/*
 * Handles a tap on a row of BabyFileActivity's list in one of two modes. When the activity's flag
 * is 1, it returns the tapped file's id and name under the extras peopleId and name, then
 * finishes. Otherwise it shows an alert with the file's age, class and school and a confirm
 * button.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectAllFile;
import android.content.Intent;
import android.app.AlertDialog;

/**
 * Row click listener of the baby file list. BabyFileDialogClickListener keeps a reference to this
 * listener along with a row position.
 */
class BabyFileItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        BabyFileActivity activity;

        static {
            fixHelper.fixfunc(new int[]{6572, 6573});
        }

        BabyFileItemClickListener(BabyFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 列表头占一个位置
            SelectAllFile.DataBean file = BabyFileActivity.getList(activity).get(position - 1);
            if (BabyFileActivity.getFlag(activity) == 1) {
                // 选择宝贝：返回宝贝的 id 和名字
                Intent intent = new Intent();
                intent.putExtra("peopleId", file.getId());
                intent.putExtra("name", file.getName());
                // The caller's onActivityResult receives RESULT_OK and this intent only if it
                // started this activity for a result.
                activity.setResult(BabyFileActivity.RESULT_OK, intent);
                activity.finish();
            } else {
                new AlertDialog.Builder(activity).setTitle(file.getName())
                        .setMessage(file.getAge() + "岁  " + file.getClasz() + "\n" + file.getSchool())
                        .setPositiveButton("确定", new BabyFileDialogClickListener(this, position)).show();
            }
        }
    }
