package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.PacketList;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Network callback for this screen. this$0 is how it reaches the activity's private state through
 * the access methods.
 */
class HistoryPacketActivity$1
  implements HttpRequestUtils.RequestCallBackListener
{
  HistoryPacketActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{8523, 8524, 8525, 8526});
  }

  HistoryPacketActivity$1(HistoryPacketActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onFailure()
  {
    HistoryPacketActivity.access$200(this$0, 3);
  }

  @Override
  public void onNoInt(String message)
  {
    onFailure();
  }

  @Override
  public void onSuccess(String result)
  {
    PacketList packets = new Gson().fromJson(result, PacketList.class);
    if (!"200".equals(packets.getCode()))
    {
      HistoryPacketActivity.access$200(this$0, 2);
      TipsShowUtils.showToastShort(this$0, packets.getMessage());
      return;
    }
    HistoryPacketActivity.access$302(this$0, false);
    HistoryPacketActivity.access$000(this$0).clear();
    HistoryPacketActivity.access$000(this$0).addAll(packets.getData());
    HistoryPacketActivity.access$100(this$0).notifyDataSetChanged();
    HistoryPacketActivity.access$200(this$0, packets.getData().isEmpty() ? 2 : 1);
  }
}
