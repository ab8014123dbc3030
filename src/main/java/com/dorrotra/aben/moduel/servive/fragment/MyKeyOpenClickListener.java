/*
 * Starts a Bluetooth door open for the key at the group and child positions captured when the
 * listener was built. It stops with a toast if the phone lacks Bluetooth 4.0 support or Bluetooth
 * is off. Otherwise it shows the opening dialog and copies the key's ids and password into the
 * fragment. It then hands the lock SDK a one-device list and arms a 5000 ms timeout that
 * MyKeyHandler turns into a failure.
 */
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
class MyKeyOpenClickListener
  implements View.OnClickListener
{
  MyKeyFragment.ItemListMyKeyAdapter adapter;
  int childPosition;
  int groupPosition;

  static
  {
    fixHelper.fixfunc(new int[]{12642, 12643});
  }

  MyKeyOpenClickListener(MyKeyFragment.ItemListMyKeyAdapter adapter, int groupPosition, int childPosition)
  {
    this.adapter = adapter;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }

  public void onClick(View v) {
    MyKeyFragment fragment = adapter.fragment;
    if (!MyKeyFragment.isSupportBlue(fragment)) {
      TipsShowUtils.showToastShort(fragment.getActivity(), "您的手机不支持蓝牙4.0，无法使用蓝牙开门");
      return;
    }
    if (!MyKeyFragment.getBluetoothAdapter(fragment).isEnabled()) {
      TipsShowUtils.showToastShort(fragment.getActivity(), "请先打开手机蓝牙");
      return;
    }
    MyKeyFragment.getOpeningDialog(fragment).initView();
    MyKeyFragment.getOpeningDialog(fragment).show();
    // group holds one entry per community and getResult its keys; for example, positions (1, 0)
    // pick the first key of the second community.
    MyAllKey.DataBean.ResultBean key = ((MyAllKey.DataBean) MyKeyFragment.getGroup(fragment).get(groupPosition))
        .getResult().get(childPosition);
    // These are stored before the scan starts because later callbacks and the handler's open
    // record read them from the fragment.
    MyKeyFragment.setLockid(fragment, key.getLockid());
    MyKeyFragment.setOpenPwd(fragment, key.getOpenpwd());
    MyKeyFragment.setDeviceid(fragment, key.getDeviceid());
    MyKeyFragment.setViligeId(fragment, key.getVillageid());
    MyKeyFragment.setBuildId(fragment, key.getBuildid());
    // 把这把钥匙交给门锁 SDK，扫描它的门锁，5 秒内扫不到算失败
    MyKeyFragment.getList(fragment).clear();
    MyKeyFragment.getList(fragment).add(new LEDevice(key.getDeviceid(), "", "", Constants.OPEN_LOCK + "", key.getOpenpwd()));
    MyKeyFragment.getBlueLockPub(fragment).setLockMode(Constants.OPEN_LOCK, MyKeyFragment.getList(fragment), false);
    // The timeout is posted before scanning, so after 5000 ms MyKeyHandler stops the scan and
    // shows failure unless the dialog was dismissed by then.
    MyKeyFragment.getHandler(fragment).sendEmptyMessageDelayed(MyKeyFragment.getMST_WHAT_START_SCAN_DEVICE(fragment), 5000);
    // While the iBeacon scan is already running, no new scan starts, but the timeout still
    // applies.
    if (!MyKeyFragment.isScanIbeacon(fragment)) {
      MyKeyFragment.getBlueLockPub(fragment).scanDevice(5000);
    }
  }
}
