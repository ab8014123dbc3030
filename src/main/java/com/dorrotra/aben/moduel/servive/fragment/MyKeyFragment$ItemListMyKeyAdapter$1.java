package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * The positions are fixed when the listener is built, so a reused row needs a new listener
 * carrying its current positions.
 */
class MyKeyFragment$ItemListMyKeyAdapter$1
  implements View.OnClickListener
{
  MyKeyFragment.ItemListMyKeyAdapter this$1;
  int val$childPosition;
  int val$groupPosition;

  static
  {
    fixHelper.fixfunc(new int[]{12642, 12643});
  }

  MyKeyFragment$ItemListMyKeyAdapter$1(MyKeyFragment.ItemListMyKeyAdapter adapter, int groupPosition, int childPosition)
  {
    this$1 = adapter;
    val$groupPosition = groupPosition;
    val$childPosition = childPosition;
  }

  public native void onClick(View v);
}
