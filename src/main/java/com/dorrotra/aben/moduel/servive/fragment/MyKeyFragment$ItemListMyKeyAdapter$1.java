package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.Constants;
import com.dorrotra.aben.entity.MyAllKey;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * The positions are fixed when the listener is built, so a reused row needs a new listener
 * carrying its current positions.
 */
class MyKeyFragment$ItemListMyKeyAdapter$1
  implements View.OnClickListener
{
  MyKeyFragment.ItemListMyKeyAdapter this$1;
  int val$childPosition;
  int val$groupPosition;

  static
  {
    fixHelper.fixfunc(new int[]{12642, 12643});
  }

  MyKeyFragment$ItemListMyKeyAdapter$1(MyKeyFragment.ItemListMyKeyAdapter adapter, int groupPosition, int childPosition)
  {
    this$1 = adapter;
    val$groupPosition = groupPosition;
    val$childPosition = childPosition;
  }

  public void onClick(View v) {
    MyKeyFragment fragment = this$1.this$0;
    if (!MyKeyFragment.access$1000(fragment)) {
      TipsShowUtils.showToastShort(fragment.getActivity(), "您的手机不支持蓝牙4.0，无法使用蓝牙开门");
      return;
    }
    if (!MyKeyFragment.access$1100(fragment).isEnabled()) {
      TipsShowUtils.showToastShort(fragment.getActivity(), "请先打开手机蓝牙");
      return;
    }
    MyKeyFragment.access$1200(fragment).initView();
    MyKeyFragment.access$1200(fragment).show();
    MyAllKey.DataBean.ResultBean key = ((MyAllKey.DataBean) MyKeyFragment.access$200(fragment).get(val$groupPosition))
        .getResult().get(val$childPosition);
    MyKeyFragment.access$1402(fragment, key.getLockid());
    MyKeyFragment.access$1502(fragment, key.getOpenpwd());
    MyKeyFragment.access$1602(fragment, key.getDeviceid());
    MyKeyFragment.access$1802(fragment, key.getVillageid());
    MyKeyFragment.access$1902(fragment, key.getBuildid());
    // 把这把钥匙交给门锁 SDK，扫描它的门锁，5 秒内扫不到算失败
    MyKeyFragment.access$1300(fragment).clear();
    MyKeyFragment.access$1300(fragment).add(new LEDevice(key.getDeviceid(), "", "", Constants.OPEN_LOCK + "", key.getOpenpwd()));
    MyKeyFragment.access$2200(fragment).setLockMode(Constants.OPEN_LOCK, MyKeyFragment.access$1300(fragment), false);
    MyKeyFragment.access$1700(fragment).sendEmptyMessageDelayed(MyKeyFragment.access$3100(fragment), 5000);
    if (!MyKeyFragment.access$2100(fragment)) {
      MyKeyFragment.access$2200(fragment).scanDevice(5000);
    }
  }
}
