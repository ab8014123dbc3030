package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import java.util.List;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.entity.CreateOrderResult;
import com.google.gson.Gson;

/**
 * Request callback bound to one activity through this$0, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddBabyCarActivity$2
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyCarActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8785, 8786, 8787, 8788 });
  }
  
  AddBabyCarActivity$2(AddBabyCarActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onFailure() {
      AddBabyCarActivity.access$800(this$0, 2);
  }
  
  @Override
  public void onNoInt(String json) {
      AddBabyCarActivity.access$800(this$0, 2);
  }
  
  @Override
  public void onSuccess(String json) {
      CreateOrderResult result = new Gson().fromJson(json, CreateOrderResult.class);
      if (result.getCode() != 200) {
          AddBabyCarActivity.access$800(this$0, 3);
          TipsShowUtils.showToastShort(this$0, result.getMessage());
          return;
      }
      AddBabyCarActivity.access$902(this$0, false);
      AddBabyCarActivity.access$800(this$0, 0);
      List<CreateOrderResult.DataBean.RedpacketDataBean> packets = AddBabyCarActivity.access$300(this$0);
      packets.clear();
      packets.addAll(result.getData().getRedpacketData());
      AddBabyCarActivity.access$400(this$0).setText("￥" + result.getData().getAmountPay());
      AddBabyCarActivity.access$100(this$0).setText("￥" + result.getData().getAmountPay());
      AddBabyCarActivity.access$000(this$0).setText(packets.isEmpty() ? "暂无可用红包" : packets.size() + "个可用红包");
      AddBabyCarActivity.access$500(this$0).setEnabled(!packets.isEmpty());
      List<CreateOrderResult.DataBean.DynamicInfoBean> rows = AddBabyCarActivity.access$600(this$0);
      rows.clear();
      rows.addAll(result.getData().getDynamicInfo());
      AddBabyCarActivity.access$700(this$0).notifyDataSetChanged();
  }
}
