package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.Repair;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * Holds the $12 listener in this$1. That listener, and through it the activity, stays reachable as
 * long as this callback is held.
 */
class RepairDetailActivity$12$1
  implements HttpRequestUtils.RequestCallBackListener
{
  RepairDetailActivity$12 this$1;
  
  static
  {
    fixHelper.fixfunc(new int[]{2308, 2309, 2310, 2311});
  }
  
  RepairDetailActivity$12$1(RepairDetailActivity$12 listener)
  {
    this.this$1 = listener;
  }
  
  @Override
  public void onFailure() {
      RepairDetailActivity.access$4500(this$1.this$0).dismiss();
      RepairDetailActivity.access$4600(this$1.this$0).showErrows("网络连接失败，请检查网络");
  }
  
  @Override
  public void onNoInt(String result) {
      RepairDetailActivity.access$4500(this$1.this$0).dismiss();
      RepairDetailActivity.access$4600(this$1.this$0).showErrows("网络连接失败，请检查网络");
  }
  
  @Override
  public void onSuccess(String result) {
      RepairDetailActivity.access$4500(this$1.this$0).dismiss();
      Repair repair = new Gson().fromJson(result, Repair.class);
      if (repair.getCode() == 200) {
          RepairDetailActivity.access$4600(this$1.this$0).dismiss();
          TipsShowUtils.showToastShort(this$1.this$0, repair.getMessage());
          RepairDetailActivity.access$300(this$1.this$0);
      } else {
          RepairDetailActivity.access$4600(this$1.this$0).showErrows(repair.getMessage());
      }
  }
}
