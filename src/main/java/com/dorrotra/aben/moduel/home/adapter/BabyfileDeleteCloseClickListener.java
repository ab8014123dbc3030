package com.dorrotra.aben.moduel.home.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.views.DeleteDialog;

/**
 * Another DeleteDialog click listener, separate from BabyfileDeleteCancelClickListener, holding the same
 * kinds of references.
 */
class BabyfileDeleteCloseClickListener
  implements View.OnClickListener
{
  ItemListBabyfileAdapter adapter;
  DeleteDialog dialog;

  static
  {
    fixHelper.fixfunc(new int[]{3918, 3919});
  }

  BabyfileDeleteCloseClickListener(ItemListBabyfileAdapter adapter, DeleteDialog dialog)
  {
    this.adapter = adapter;
    this.dialog = dialog;
  }

  public void onClick(View view) {
      dialog.dismiss();
  }
}
