/*
 * Handles the reply to a rating submission. Every outcome first dismisses the loading dialog that
 * the submit click showed. On a network failure or a code other than 200, the rating dialog stays
 * open with an error, so the user can retry. On code 200 the dialog closes, the server message is
 * toasted, and the detail is reloaded.
 */
package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.Repair;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * Holds the submit listener in listener. That listener, and through it the activity, stays reachable as
 * long as this callback is held.
 */
class RepairDetailRateRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  RepairDetailRateSubmitClickListener listener;
  
  static
  {
    fixHelper.fixfunc(new int[]{2308, 2309, 2310, 2311});
  }
  
  RepairDetailRateRequestListener(RepairDetailRateSubmitClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onFailure() {
      // Reaches the activity through the submit listener's field rather than holding its own
      // reference.
      RepairDetailActivity.getLoadingDialog(listener.activity).dismiss();
      RepairDetailActivity.getRate_dialog(listener.activity).showErrows("网络连接失败，请检查网络");
  }
  
  @Override
  public void onNoInt(String result) {
      RepairDetailActivity.getLoadingDialog(listener.activity).dismiss();
      RepairDetailActivity.getRate_dialog(listener.activity).showErrows("网络连接失败，请检查网络");
  }
  
  @Override
  public void onSuccess(String result) {
      RepairDetailActivity.getLoadingDialog(listener.activity).dismiss();
      Repair repair = new Gson().fromJson(result, Repair.class);
      if (repair.getCode() == 200) {
          RepairDetailActivity.getRate_dialog(listener.activity).dismiss();
          TipsShowUtils.showToastShort(listener.activity, repair.getMessage());
          // Reloading refreshes the rate row, which then shows the new score instead of the
          // prompt.
          RepairDetailActivity.initDatas(listener.activity);
      } else {
          RepairDetailActivity.getRate_dialog(listener.activity).showErrows(repair.getMessage());
      }
  }
}
