/*
 * Fills the order screen from the server's order result. Network failure and onNoInt set status 2,
 * and a code other than 200 sets status 3 and toasts the server message. Success sets status 0 and
 * refreshes the prices, the red packets and the dynamic rows.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import java.util.List;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.entity.CreateOrderResult;
import com.google.gson.Gson;

/**
 * Request callback bound to one activity through activity, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddBabyCarOrderRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyCarActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8785, 8786, 8787, 8788 });
  }
  
  AddBabyCarOrderRequestListener(AddBabyCarActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure() {
      AddBabyCarActivity.initStatus(activity, 2);
  }
  
  @Override
  public void onNoInt(String json) {
      AddBabyCarActivity.initStatus(activity, 2);
  }
  
  @Override
  public void onSuccess(String json) {
      CreateOrderResult result = new Gson().fromJson(json, CreateOrderResult.class);
      if (result.getCode() != 200) {
          AddBabyCarActivity.initStatus(activity, 3);
          TipsShowUtils.showToastShort(activity, result.getMessage());
          return;
      }
      // firstCome is cleared only after a successful load.
      AddBabyCarActivity.setFirstCome(activity, false);
      AddBabyCarActivity.initStatus(activity, 0);
      List<CreateOrderResult.DataBean.RedpacketDataBean> packets = AddBabyCarActivity.getPacketList(activity);
      // The activity's list is cleared and refilled in place rather than replaced, so the same
      // list object is kept.
      packets.clear();
      packets.addAll(result.getData().getRedpacketData());
      // The same amountPay fills both the money field and the total price field.
      AddBabyCarActivity.getMTvMoney(activity).setText("￥" + result.getData().getAmountPay());
      AddBabyCarActivity.getMTvAllPrice(activity).setText("￥" + result.getData().getAmountPay());
      // With 3 packets the label reads 3个可用红包. With none it reads 暂无可用红包, and the packet row is
      // disabled.
      AddBabyCarActivity.getMTvPacket(activity).setText(packets.isEmpty() ? "暂无可用红包" : packets.size() + "个可用红包");
      AddBabyCarActivity.getMRlPacket(activity).setEnabled(!packets.isEmpty());
      List<CreateOrderResult.DataBean.DynamicInfoBean> rows = AddBabyCarActivity.getList(activity);
      rows.clear();
      rows.addAll(result.getData().getDynamicInfo());
      AddBabyCarActivity.getMAdapter(activity).notifyDataSetChanged();
  }
}
