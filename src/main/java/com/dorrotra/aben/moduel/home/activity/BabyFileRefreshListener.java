/*
 * Pull-to-refresh listener for BabyFileActivity's list. Pulling down reloads the data through
 * initDatas; pulling up fetches nothing and only ends the refresh.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class BabyFileRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
        BabyFileActivity activity;

        static {
            fixHelper.fixfunc(new int[]{6623, 6624, 6625});
        }

        BabyFileRefreshListener(BabyFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            BabyFileActivity.initDatas(activity);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Ends the pull-up at once, so the list does not stay in its refreshing state.
            BabyFileActivity.getMListView(activity).onRefreshComplete();
        }
    }
