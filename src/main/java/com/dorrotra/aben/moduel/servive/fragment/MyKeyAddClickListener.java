package com.dorrotra.aben.moduel.servive.fragment;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.servive.activity.AddKeyActivity;

/**
 * Click listener that reaches fragment state through fragment and the access methods.
 */
class MyKeyAddClickListener
  implements View.OnClickListener
{
  MyKeyFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{10738, 10739});
  }

  MyKeyAddClickListener(MyKeyFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    fragment.startActivity(new Intent(fragment.getActivity(), AddKeyActivity.class));
  }
}
