/*
 * Opens a list dialog of the identy_types strings when clicked. The chosen row is handled by
 * IdentyTypeDialogClickListener, which reaches IdentyActivity only through this listener's
 * activity field, so that field must stay set while the dialog is open.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import android.support.v7.app.AlertDialog;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

/**
 * Click listener. The dialog handler IdentyTypeDialogClickListener depends on its activity field.
 */
class IdentyTypeClickListener
  implements View.OnClickListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5652, 5653});
  }

  IdentyTypeClickListener(IdentyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new AlertDialog.Builder(activity).setItems(R.array.identy_types, new IdentyTypeDialogClickListener(this)).show();
  }
}
