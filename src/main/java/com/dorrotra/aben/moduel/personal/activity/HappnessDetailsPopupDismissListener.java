/*
 * Restores the window alpha to fully opaque when the pay popup closes, undoing the 0.5 dim that
 * showPayWay applies before showing it.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.widget.PopupWindow;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsPopupDismissListener implements PopupWindow.OnDismissListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6209, 6210});
    }

    HappnessDetailsPopupDismissListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onDismiss() {
        activity.backgroundAlpha(activity,1.0f);
    }
}
