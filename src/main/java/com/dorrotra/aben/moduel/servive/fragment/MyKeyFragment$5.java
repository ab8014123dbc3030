package com.dorrotra.aben.moduel.servive.fragment;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.servive.activity.AddKeyActivity;

/**
 * Click listener that reaches fragment state through this$0 and the access methods.
 */
class MyKeyFragment$5
  implements View.OnClickListener
{
  MyKeyFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{10738, 10739});
  }

  MyKeyFragment$5(MyKeyFragment fragment)
  {
    this$0 = fragment;
  }

  public void onClick(View v) {
    this$0.startActivity(new Intent(this$0.getActivity(), AddKeyActivity.class));
  }
}
