/*
 * On click, checks the first four star boxes of the rating dialog and sets the score label to 4分.
 * Nothing is stored in the activity; the chosen score exists only in the checkbox states and the
 * label text.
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

class HappnessDetailsFourStarsClickListener implements View.OnClickListener {

    CheckBox cb1,cb2,cb3,cb4,cb5;
    TextView contentTv;
    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14277, 14278});
    }

    HappnessDetailsFourStarsClickListener(HappnessDetailsActivity activity,CheckBox cb1,CheckBox cb2,CheckBox cb3,CheckBox cb4,CheckBox cb5, TextView contentTv){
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
        cb4.setChecked(true);
        // Each star listener sets all five boxes, so clicking four stars after five clears cb5.
        // Checking cb4 again also undoes the toggle the CheckBox applies to itself before this
        // listener runs.
        cb5.setChecked(false);
        contentTv.setText("4分");
    }
}
