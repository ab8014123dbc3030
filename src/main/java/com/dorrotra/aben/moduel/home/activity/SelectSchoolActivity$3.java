package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Row click handler; position is the tapped row's index, and id is what the adapter's getItemId
 * gives for it.
 */
class SelectSchoolActivity$3
  implements AdapterView.OnItemClickListener
{
  SelectSchoolActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{6750, 6751});
  }

  SelectSchoolActivity$3(SelectSchoolActivity activity)
  {
    this.this$0 = activity;
  }

  public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
