/*
 * Applies the server's answer to a red packet choice. Every outcome first dismisses the loading
 * dialog. Both failure paths show the same network toast, and a code other than 200 toasts the
 * server's message.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.entity.OrderUsePacketResult;
import com.google.gson.Gson;

/**
 * Request callback bound to one activity through activity, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddBabyCarPacketRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyCarActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8632, 8633, 8634, 8635 });
  }
  
  AddBabyCarPacketRequestListener(AddBabyCarActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure() {
      AddBabyCarActivity.getLoadingDialog(activity).dismiss();
      TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
  }
  
  @Override
  public void onNoInt(String json) {
      AddBabyCarActivity.getLoadingDialog(activity).dismiss();
      TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
  }
  
  @Override
  public void onSuccess(String json) {
      // Dismissed before parsing, so the dialog closes even when the code is not 200.
      AddBabyCarActivity.getLoadingDialog(activity).dismiss();
      OrderUsePacketResult result = new Gson().fromJson(json, OrderUsePacketResult.class);
      if (result.getCode() == 200) {
          int money = result.getData().getRedpacketMoney();
          // A packet money of 0 shows 不使用红包, and 5 shows -￥5.
          AddBabyCarActivity.getMTvPacket(activity).setText(money == 0 ? "不使用红包" : "-￥" + money);
          // The total shows the amountPay sent by the server, not a value computed from the packet
          // money.
          AddBabyCarActivity.getMTvAllPrice(activity).setText("￥" + result.getData().getAmountPay());
      } else {
          TipsShowUtils.showToastShort(activity, result.getMessage());
      }
  }
}
