package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to the single activity instance held in activity.
 */
class AgreementActivity$3
  implements View.OnClickListener
{
  AgreementActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 3063, 3064 });
  }
  
  AgreementActivity$3(AgreementActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    AgreementActivity.initDatas(activity);
  }
}
