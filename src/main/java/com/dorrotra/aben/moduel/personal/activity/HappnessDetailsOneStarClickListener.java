/*
 * On click, leaves only the first star box of the rating dialog checked and sets the score label
 * to 1分, writing no activity state.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsOneStarClickListener implements View.OnClickListener {

    CheckBox cb1,cb2,cb3,cb4,cb5;
    TextView contentTv;
    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14126, 14127});
    }

    HappnessDetailsOneStarClickListener(HappnessDetailsActivity activity,CheckBox cb1,CheckBox cb2,CheckBox cb3,CheckBox cb4,CheckBox cb5, TextView contentTv){
        this.activity=activity;
        this.cb1=cb1;
        this.cb2=cb2;
        this.cb3=cb3;
        this.cb4=cb4;
        this.cb5=cb5;
        this.contentTv = contentTv;
    }
    @Override
    public void onClick(View v) {
        cb1.setChecked(true);
        // cb2 to cb5 are cleared, so one star is the lowest the row shows. cb1 is forced back on,
        // so clicking it when it is already the only checked box does not leave zero stars.
        cb2.setChecked(false);
        cb3.setChecked(false);
        cb4.setChecked(false);
        cb5.setChecked(false);
        contentTv.setText("1分");
    }
}
