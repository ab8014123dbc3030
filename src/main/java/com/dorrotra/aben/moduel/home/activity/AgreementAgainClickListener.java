package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to the single activity instance held in activity.
 */
class AgreementAgainClickListener
  implements View.OnClickListener
{
  AgreementActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 3063, 3064 });
  }
  
  AgreementAgainClickListener(AgreementActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    AgreementActivity.initDatas(activity);
  }
}
