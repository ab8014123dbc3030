/*
 * Waits for one location result, puts either the resolved city (through setCity) or a failure text
 * on the location label, and then loads the school list in both cases.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位结果：定位到城市后按城市查学校，定位失败时查全部城市的学校
 */
class SelectSchoolLocationListener implements AMapLocationListener {
    SelectSchoolActivity activity;

    SelectSchoolLocationListener(SelectSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location and a non-zero error code both take the failure branch.
        if (location != null && location.getErrorCode() == 0) {
            SelectSchoolActivity.getMTvLocation(activity).setText(SelectSchoolActivity.setCity(activity, location.getCity()));
        } else {
            SelectSchoolActivity.getMTvLocation(activity).setText("定位失败");
        }
        // Runs after either branch, so a failed location still triggers a load.
        SelectSchoolActivity.initDatas(activity);
    }
}
