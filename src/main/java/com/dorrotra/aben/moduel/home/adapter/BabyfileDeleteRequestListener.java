/*
 * Handles the reply to one file-delete request. Failure and no-network both dismiss the loading
 * dialog and show the same network toast. On a reply, the dialog is dismissed, and only a 200 code
 * removes the entry at the clicking listener's position and refreshes the adapter. The server
 * message is toasted whatever the code.
 */
package com.dorrotra.aben.moduel.home.adapter;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

/**
 * Request callback created within BabyfileDeleteEnsureClickListener; it reaches the adapter only through
 * listener and then that listener's adapter.
 */
class BabyfileDeleteRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  BabyfileDeleteEnsureClickListener listener;

  static
  {
    fixHelper.fixfunc(new int[]{6150, 6151, 6152, 6153});
  }

  BabyfileDeleteRequestListener(BabyfileDeleteEnsureClickListener listener)
  {
    this.listener = listener;
  }

  public void onFailure() {
      ItemListBabyfileAdapter.getLoadingDialog(listener.adapter).dismiss();
      TipsShowUtils.showToastShort(ItemListBabyfileAdapter.getContext(listener.adapter), "网络不给力，请检查网络");
  }

  public void onNoInt(String message) {
      ItemListBabyfileAdapter.getLoadingDialog(listener.adapter).dismiss();
      TipsShowUtils.showToastShort(ItemListBabyfileAdapter.getContext(listener.adapter), "网络不给力，请检查网络");
  }

  public void onSuccess(String result) {
      ItemListBabyfileAdapter adapter = listener.adapter;
      ItemListBabyfileAdapter.getLoadingDialog(adapter).dismiss();
      JsonObject answer = new Gson().fromJson(result, JsonObject.class);
      if (answer.get("code").getAsInt() == 200) {
          // Removal is by index: deleting position 2 from a list of five leaves four, and the item
          // that was at 3 moves to 2.
          ItemListBabyfileAdapter.getList(adapter).remove(listener.position);
          adapter.notifyDataSetChanged();
      }
      // Runs for every parsed reply, so a non-200 code still shows the server's message.
      TipsShowUtils.showToastShort(ItemListBabyfileAdapter.getContext(adapter), answer.get("message").getAsString());
  }
}
