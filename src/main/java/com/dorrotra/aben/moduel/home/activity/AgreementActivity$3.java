package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to the single activity instance held in this$0.
 */
class AgreementActivity$3
  implements View.OnClickListener
{
  AgreementActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 3063, 3064 });
  }
  
  AgreementActivity$3(AgreementActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    AgreementActivity.access$300(this$0);
  }
}
