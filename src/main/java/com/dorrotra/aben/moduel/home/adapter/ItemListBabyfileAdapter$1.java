package com.dorrotra.aben.moduel.home.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.views.DeleteDialog;
import java.util.Map;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.entity.SelectAllFile;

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

  public void onClick(View view) {
      val$dialog.dismiss();
      ItemListBabyfileAdapter.access$800(this$0).show();
      Map<String, String> params = ItemListBabyfileAdapter.access$900(this$0);
      params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(ItemListBabyfileAdapter.access$1100(this$0), "token", ""));
      params.put("id", String.valueOf(((SelectAllFile.DataBean) ItemListBabyfileAdapter.access$1000(this$0).get(val$position)).getId()));
      ItemListBabyfileAdapter.access$1300(this$0).httpRequest(params, Constant.DELETE_FILE,
              ItemListBabyfileAdapter.access$1100(this$0), new ItemListBabyfileAdapter$1$1(this));
  }
}
