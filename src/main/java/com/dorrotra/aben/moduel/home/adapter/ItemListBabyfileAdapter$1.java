package com.dorrotra.aben.moduel.home.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.views.DeleteDialog;

/**
 * Captures position and dialog when built; position stays fixed even if the list changes
 * afterwards.
 */
class ItemListBabyfileAdapter$1
  implements View.OnClickListener
{
  ItemListBabyfileAdapter this$0;
  DeleteDialog val$dialog;
  int val$position;

  static
  {
    fixHelper.fixfunc(new int[]{2549, 2550});
  }

  ItemListBabyfileAdapter$1(ItemListBabyfileAdapter adapter, int position, DeleteDialog dialog)
  {
    this.this$0 = adapter;
    this.val$position = position;
    this.val$dialog = dialog;
  }

  native public void onClick(View view);
}
