/*
 * Sets the rating widgets to five stars on click. The five check boxes and the score label are
 * handed in at construction, and the click checks every box and writes the label.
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

class HappnessDetailsFiveStarsClickListener implements View.OnClickListener {

    /**
     * The boxes run from lowest to highest, and the four-star and one-star handlers set the same
     * boxes in the same order.
     */
    CheckBox cb1,cb2,cb3,cb4,cb5;
    TextView contentTv;
    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14349, 14350});
    }

    HappnessDetailsFiveStarsClickListener(HappnessDetailsActivity activity,CheckBox cb1,CheckBox cb2,CheckBox cb3,CheckBox cb4,CheckBox cb5, TextView contentTv){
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
        // Five stars: every box is checked. This is the highest rating these handlers set, and the
        // label reads "5分".
        cb1.setChecked(true);
        cb2.setChecked(true);
        cb3.setChecked(true);
        cb4.setChecked(true);
        cb5.setChecked(true);
        contentTv.setText("5分");
    }
}
