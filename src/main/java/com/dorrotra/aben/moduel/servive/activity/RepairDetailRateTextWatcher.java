/*
 * Limits the rating text to 255 characters and keeps the counter label in step with its length,
 * storing the text before each edit in the activity's temp field.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

class RepairDetailRateTextWatcher
  implements TextWatcher
{
  RepairDetailActivity activity;
  TextView content_count;
  EditText content_ev;
  
  static
  {
    fixHelper.fixfunc(new int[]{11810, 11811, 11812, 11813});
  }
  
  RepairDetailRateTextWatcher(RepairDetailActivity activity, EditText contentEv, TextView contentCount)
  {
    this.activity = activity;
    this.content_ev = contentEv;
    this.content_count = contentCount;
  }
  
  @Override
  public void afterTextChanged(Editable editable) {
      // Shows the current length over the limit, e.g. 12 typed characters show "12/255".
      content_count.setText(editable.length() + "/255");
  }
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      // Saves the pre-edit text so onTextChanged can check its length.
      RepairDetailActivity.setTemp(activity, text);
  }
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
      // The check reads temp, the text before this edit; when that held more than 255 characters,
      // the content is replaced by the first 255 of the new text, and that setText runs this
      // watcher again.
      if (RepairDetailActivity.getTemp(activity).length() > 255) {
          content_ev.setText(text.subSequence(0, 255));
      }
  }
}
