package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.entity.OrderUsePacketResult;
import com.google.gson.Gson;

/**
 * Request callback bound to one activity through this$0, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddBabyCarActivity$1
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyCarActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8632, 8633, 8634, 8635 });
  }
  
  AddBabyCarActivity$1(AddBabyCarActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onFailure() {
      AddBabyCarActivity.access$200(this$0).dismiss();
      TipsShowUtils.showToastShort(this$0, "网络不给力，请检查网络");
  }
  
  @Override
  public void onNoInt(String json) {
      AddBabyCarActivity.access$200(this$0).dismiss();
      TipsShowUtils.showToastShort(this$0, "网络不给力，请检查网络");
  }
  
  @Override
  public void onSuccess(String json) {
      AddBabyCarActivity.access$200(this$0).dismiss();
      OrderUsePacketResult result = new Gson().fromJson(json, OrderUsePacketResult.class);
      if (result.getCode() == 200) {
          int money = result.getData().getRedpacketMoney();
          AddBabyCarActivity.access$000(this$0).setText(money == 0 ? "不使用红包" : "-￥" + money);
          AddBabyCarActivity.access$100(this$0).setText("￥" + result.getData().getAmountPay());
      } else {
          TipsShowUtils.showToastShort(this$0, result.getMessage());
      }
  }
}
