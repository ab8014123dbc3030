package com.dorrotra.aben.moduel.servive.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Bound to one edit field and one counter view. Android calls beforeTextChanged, onTextChanged and
 * then afterTextChanged on each edit. Changing the editable in afterTextChanged fires the watcher
 * again.
 */
class RepairDetailActivity$6
  implements TextWatcher
{
  RepairDetailActivity this$0;
  TextView val$content_count;
  EditText val$content_ev;
  
  static
  {
    fixHelper.fixfunc(new int[]{11810, 11811, 11812, 11813});
  }
  
  RepairDetailActivity$6(RepairDetailActivity activity, EditText contentEv, TextView contentCount)
  {
    this.this$0 = activity;
    this.val$content_ev = contentEv;
    this.val$content_count = contentCount;
  }
  
  @Override
  public native void afterTextChanged(Editable editable);
  
  @Override
  public native void beforeTextChanged(CharSequence text, int start, int count, int after);
  
  @Override
  public native void onTextChanged(CharSequence text, int start, int before, int count);
}
