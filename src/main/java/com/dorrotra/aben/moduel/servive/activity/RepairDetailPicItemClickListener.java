/*
 * Opens the tapped report photo full screen by passing its string from picList to
 * PhotoViewActivity as the "picString" extra.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class RepairDetailPicItemClickListener
  implements AdapterView.OnItemClickListener
{
  RepairDetailActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{12431, 12432});
  }
  
  RepairDetailPicItemClickListener(RepairDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // position indexes picList directly, so the grid must list pictures in list order; a
      // non-String element throws ClassCastException here.
      activity.startActivity(new Intent(activity, PhotoViewActivity.class)
              .putExtra("picString", (String) RepairDetailActivity.getPicList(activity).get(position)));
  }
}
