package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectAllFile;
import android.content.Intent;
import android.app.AlertDialog;

/**
 * Row click listener of the baby file list. BabyFileActivity$4$1 keeps a reference to this
 * listener along with a row position.
 */
class BabyFileActivity$4 implements android.widget.AdapterView.OnItemClickListener {
        BabyFileActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{6572, 6573});
        }

        BabyFileActivity$4(BabyFileActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 列表头占一个位置
            SelectAllFile.DataBean file = BabyFileActivity.access$000(this$0).get(position - 1);
            if (BabyFileActivity.access$600(this$0) == 1) {
                // 选择宝贝：返回宝贝的 id 和名字
                Intent intent = new Intent();
                intent.putExtra("peopleId", file.getId());
                intent.putExtra("name", file.getName());
                this$0.setResult(BabyFileActivity.RESULT_OK, intent);
                this$0.finish();
            } else {
                new AlertDialog.Builder(this$0).setTitle(file.getName())
                        .setMessage(file.getAge() + "岁  " + file.getClasz() + "\n" + file.getSchool())
                        .setPositiveButton("确定", new BabyFileActivity$4$1(this, position)).show();
            }
        }
    }
