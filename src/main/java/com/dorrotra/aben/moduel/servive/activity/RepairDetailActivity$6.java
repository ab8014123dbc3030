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
  public void afterTextChanged(Editable editable) {
      val$content_count.setText(editable.length() + "/255");
  }
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      RepairDetailActivity.access$4302(this$0, text);
  }
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
      if (RepairDetailActivity.access$4300(this$0).length() > 255) {
          val$content_ev.setText(text.subSequence(0, 255));
      }
  }
}
