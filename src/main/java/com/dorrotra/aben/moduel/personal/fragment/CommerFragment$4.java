package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for a view of CommerFragment; the clicked view is passed to onClick.
 */
class CommerFragment$4
  implements View.OnClickListener
{
  CommerFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{2864, 2865});
  }

  CommerFragment$4(CommerFragment fragment)
  {
    this.this$0 = fragment;
  }

  @Override
  public void onClick(View view) {
      CommerFragment.access$500(this$0, 1);
      CommerFragment.access$000(this$0, CommerFragment.access$100(this$0));
  }
}
