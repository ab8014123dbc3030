package com.dorrotra.aben.moduel.home.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.views.DeleteDialog;

/**
 * Click listener tied to one DeleteDialog; unlike BabyfileDeleteEnsureClickListener, it stores no row
 * position.
 */
class BabyfileDeleteCancelClickListener
  implements View.OnClickListener
{
  ItemListBabyfileAdapter adapter;
  DeleteDialog dialog;

  static
  {
    fixHelper.fixfunc(new int[]{2603, 2604});
  }

  BabyfileDeleteCancelClickListener(ItemListBabyfileAdapter adapter, DeleteDialog dialog)
  {
    this.adapter = adapter;
    this.dialog = dialog;
  }

  public void onClick(View view) {
      dialog.dismiss();
  }
}
