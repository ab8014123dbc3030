/*
 * Keeps the activity's name field matched to the name box. After each edit it stores the trimmed
 * text, so leading or trailing spaces never reach inputOver and text of only spaces counts as
 * empty. The other two callbacks do nothing.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class AddBabyFileNameTextWatcher
  implements TextWatcher
{
  AddBabyFileActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2777, 2778, 2779, 2780 });
  }
  
  AddBabyFileNameTextWatcher(AddBabyFileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void afterTextChanged(Editable s) {
      AddBabyFileActivity.setName(activity, s.toString().trim());
  }
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
