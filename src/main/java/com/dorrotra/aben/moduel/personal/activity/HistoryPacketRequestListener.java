/*
 * Loads the packet history for HistoryPacketActivity as one whole list. A reply whose code string
 * is "200" replaces the list. The status is set through initStatus: 1 with rows, 2 when the list
 * is empty or the reply is rejected, and 3 on failure. The retry listener sets isFirstCome back to
 * true before it calls initDatas again, and a success clears the flag.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.PacketList;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Network callback for this screen. activity is how it reaches the activity's private state through
 * the access methods.
 */
class HistoryPacketRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  HistoryPacketActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{8523, 8524, 8525, 8526});
  }

  HistoryPacketRequestListener(HistoryPacketActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure()
  {
    HistoryPacketActivity.initStatus(activity, 3);
  }

  @Override
  public void onNoInt(String message)
  {
    // A server rejection takes the failure path, and its message is not shown.
    onFailure();
  }

  @Override
  public void onSuccess(String result)
  {
    PacketList packets = new Gson().fromJson(result, PacketList.class);
    // The code is compared as a string, with "200" on the left, so a null code counts as a
    // rejection instead of throwing.
    if (!"200".equals(packets.getCode()))
    {
      HistoryPacketActivity.initStatus(activity, 2);
      TipsShowUtils.showToastShort(activity, packets.getMessage());
      return;
    }
    HistoryPacketActivity.setFirstCome(activity, false);
    // Clearing first replaces the whole list, unlike the paged order list, which only appends.
    HistoryPacketActivity.getList(activity).clear();
    HistoryPacketActivity.getList(activity).addAll(packets.getData());
    HistoryPacketActivity.getMAdapter(activity).notifyDataSetChanged();
    // This checks this reply's data, which equals the list's contents because the list was just
    // replaced.
    HistoryPacketActivity.initStatus(activity, packets.getData().isEmpty() ? 2 : 1);
  }
}
