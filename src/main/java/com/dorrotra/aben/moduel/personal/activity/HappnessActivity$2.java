package com.dorrotra.aben.moduel.personal.activity;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HappnessActivity$2 implements PullToRefreshBase.OnRefreshListener2<ListView> {

    HappnessActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9719, 9720, 9721});
    }

    HappnessActivity$2(HappnessActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Called when the list is pulled from its start; onPullUpToRefresh is called when it is pulled
     * from its end. onRefreshComplete must follow on the list view, or the indicator keeps
     * showing.
     */
    public void onPullDownToRefresh(PullToRefreshBase<ListView> arg0) {
        HappnessActivity.access$002(this$0, 1);
        HappnessActivity.access$100(this$0).clear();
        HappnessActivity.access$300(this$0).notifyDataSetChanged();
        HappnessActivity.access$200(this$0);
    }

    public void onPullUpToRefresh(PullToRefreshBase<ListView> arg0) {
        HappnessActivity.access$008(this$0);
        HappnessActivity.access$200(this$0);
    }
}
