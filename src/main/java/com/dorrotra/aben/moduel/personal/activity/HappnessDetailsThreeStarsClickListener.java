/*
 * On click, checks the first three star boxes of the rating dialog and sets the score label to 3分,
 * writing no activity state.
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

class HappnessDetailsThreeStarsClickListener implements View.OnClickListener {

    CheckBox cb1,cb2,cb3,cb4,cb5;
    TextView contentTv;
    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14221, 14222});
    }

    HappnessDetailsThreeStarsClickListener(HappnessDetailsActivity activity,CheckBox cb1,CheckBox cb2,CheckBox cb3,CheckBox cb4,CheckBox cb5, TextView contentTv){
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
        cb2.setChecked(true);
        cb3.setChecked(true);
        // cb4 and cb5 are cleared so a lower pick after four or five stars removes the higher
        // stars; cb3 is forced on against its own click toggle.
        cb4.setChecked(false);
        cb5.setChecked(false);
        contentTv.setText("3分");
    }
}
