/*
 * Confirms deleting one baby-file row. On click it dismisses the dialog, shows the adapter's
 * loading dialog, fills the adapter's shared parameter map with a bearer token and the row's id,
 * and sends a DELETE_FILE request. The reply goes to BabyfileDeleteRequestListener, which reads
 * this listener's adapter and position to remove the row.
 */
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
class BabyfileDeleteEnsureClickListener
  implements View.OnClickListener
{
  ItemListBabyfileAdapter adapter;
  DeleteDialog dialog;
  int position;

  static
  {
    fixHelper.fixfunc(new int[]{2549, 2550});
  }

  BabyfileDeleteEnsureClickListener(ItemListBabyfileAdapter adapter, int position, DeleteDialog dialog)
  {
    this.adapter = adapter;
    this.position = position;
    this.dialog = dialog;
  }

  public void onClick(View view) {
      dialog.dismiss();
      ItemListBabyfileAdapter.getLoadingDialog(adapter).show();
      // The map belongs to the adapter, so these puts overwrite whatever values an earlier request
      // left under the same keys.
      Map<String, String> params = ItemListBabyfileAdapter.getParams(adapter);
      params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(ItemListBabyfileAdapter.getContext(adapter), "token", ""));
      // The id is read at click time from the list entry at the stored position.
      params.put("id", String.valueOf(((SelectAllFile.DataBean) ItemListBabyfileAdapter.getList(adapter).get(position)).getId()));
      ItemListBabyfileAdapter.getHttpRequestUtils(adapter).httpRequest(params, Constant.DELETE_FILE,
              ItemListBabyfileAdapter.getContext(adapter), new BabyfileDeleteRequestListener(this));
  }
}
