/*
 * Opens HappnessEvaluateActivity with the boolean extra evaluate set to true. The activity's
 * rl_rate branch calls it directly once evaluatenum is nonzero. Only that flag is passed, with no
 * order number or score.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsEvaluateClickListener implements View.OnClickListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6276, 6277});
    }

    HappnessDetailsEvaluateClickListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,HappnessEvaluateActivity.class);
        intent.putExtra("evaluate",true);
        activity.startActivity(intent);
    }
}
