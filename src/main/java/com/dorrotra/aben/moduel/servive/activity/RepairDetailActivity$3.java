package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * position is the item's index in the adapter, and id is the adapter's row id for it.
 */
class RepairDetailActivity$3
  implements AdapterView.OnItemClickListener
{
  RepairDetailActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[]{12408, 12409});
  }
  
  RepairDetailActivity$3(RepairDetailActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this$0.startActivity(new Intent(this$0, PhotoViewActivity.class)
              .putExtra("picString", (String) RepairDetailActivity.access$200(this$0).get(position)));
  }
}
