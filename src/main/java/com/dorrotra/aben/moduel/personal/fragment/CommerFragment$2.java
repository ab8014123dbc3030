package com.dorrotra.aben.moduel.personal.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh listener for the repair list; pull-down and pull-up arrive as separate calls.
 */
class CommerFragment$2
  implements PullToRefreshBase.OnRefreshListener2<ListView>
{
  CommerFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{2802, 2803, 2804});
  }

  CommerFragment$2(CommerFragment fragment)
  {
    this.this$0 = fragment;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
      CommerFragment.access$602(this$0, 1);
      CommerFragment.access$000(this$0, CommerFragment.access$100(this$0));
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      CommerFragment.access$602(this$0, CommerFragment.access$600(this$0) + 1);
      CommerFragment.access$000(this$0, CommerFragment.access$100(this$0));
  }
}
