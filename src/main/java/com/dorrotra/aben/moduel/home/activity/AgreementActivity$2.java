package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to the single activity instance held in this$0.
 */
class AgreementActivity$2
  implements View.OnClickListener
{
  AgreementActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 3194, 3195 });
  }
  
  AgreementActivity$2(AgreementActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this$0.finish();
  }
}
