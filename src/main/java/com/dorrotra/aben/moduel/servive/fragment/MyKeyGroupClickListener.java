/*
 * Consumes every group tap by returning true, so the list never applies its default expand or
 * collapse and the groups initDatas expanded stay open.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

class MyKeyGroupClickListener
  implements ExpandableListView.OnGroupClickListener
{
  MyKeyFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{10436, 10437});
  }

  MyKeyGroupClickListener(MyKeyFragment fragment)
  {
    this.fragment = fragment;
  }

  public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
    return true;
  }
}
