/*
 * Turns the picker's choice into the visit time, storing it as repairTime and showing it in the
 * time row in one expression.
 */
package com.dorrotra.aben.moduel.servive.activity;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.ali.fixHelper;

/**
 * 联动选择器回调
 */
class WeixiuTimePickListener implements LinkagePicker.OnLinkageListener {
    static {
        fixHelper.fixfunc(new int[]{4091, 4092});
    }

    WeixiuTimePickListener(WeixiuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(String province, String city, String county) {
        // 日期 + 时段，如 "06月10日 08:00-10:00"
        WeixiuActivity.getMTvTime(activity).setText(WeixiuActivity.setRepairTime(activity, province + " " + county));
    }

    final WeixiuActivity activity;
}
