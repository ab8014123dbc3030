package com.dorrotra.aben.moduel.home.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位结果：定位到城市后按城市查学校，定位失败时查全部城市的学校
 */
class SelectSchoolActivity$5 implements AMapLocationListener {
    SelectSchoolActivity this$0;

    SelectSchoolActivity$5(SelectSchoolActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            SelectSchoolActivity.access$600(this$0).setText(SelectSchoolActivity.access$502(this$0, location.getCity()));
        } else {
            SelectSchoolActivity.access$600(this$0).setText("定位失败");
        }
        SelectSchoolActivity.access$700(this$0);
    }
}
