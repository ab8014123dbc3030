package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * evaluate is captured by value at construction. Later changes to the caller's variable do not
 * reach this listener.
 */
class RepairDetailActivity$12
  implements View.OnClickListener
{
  RepairDetailActivity this$0;
  EditText val$content_ev;
  String val$evaluate;
  
  static
  {
    fixHelper.fixfunc(new int[]{9872, 9873});
  }
  
  RepairDetailActivity$12(RepairDetailActivity activity, EditText contentEv, String evaluate)
  {
    this.this$0 = activity;
    this.val$content_ev = contentEv;
    this.val$evaluate = evaluate;
  }
  
  @Override
  public native void onClick(View view);
}
