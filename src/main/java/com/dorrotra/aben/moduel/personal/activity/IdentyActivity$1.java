package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import android.support.v7.app.AlertDialog;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

/**
 * Click listener. The dialog handler IdentyActivity$1$1 depends on its activity field.
 */
class IdentyActivity$1
  implements View.OnClickListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5652, 5653});
  }

  IdentyActivity$1(IdentyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new AlertDialog.Builder(activity).setItems(R.array.identy_types, new IdentyActivity$1$1(this)).show();
  }
}
