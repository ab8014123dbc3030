package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

/**
 * Returning true from onChildClick marks the click as handled; false lets the list apply its
 * default handling. A key row opens its door through its own click listener.
 */
class MyKeyChildClickListener
  implements ExpandableListView.OnChildClickListener
{
  MyKeyFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{10839, 10840});
  }

  MyKeyChildClickListener(MyKeyFragment fragment)
  {
    this.fragment = fragment;
  }

  public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
    return false;
  }
}
