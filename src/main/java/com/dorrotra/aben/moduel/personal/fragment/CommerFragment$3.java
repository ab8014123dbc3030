package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Row tap handler for the repair list; position counts header views of the underlying ListView, so
 * it can differ from the list index.
 */
class CommerFragment$3
  implements AdapterView.OnItemClickListener
{
  static
  {
    fixHelper.fixfunc(new int[]{2904, 2905});
  }

  CommerFragment$3(CommerFragment fragment)
  {
  }

  @Override
  public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
