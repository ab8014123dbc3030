package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;

/**
 * Runnable created by the request callback of the item dialog button.
 */
class AddressFragment$2$1$1$1
  implements Runnable
{
  static
  {
    fixHelper.fixfunc(new int[]{507, 508});
  }

  AddressFragment$2$1$1 listener;

  AddressFragment$2$1$1$1(AddressFragment$2$1$1 callback)
  {
    this.listener = callback;
  }

  @Override
  public void run() {
    AddressFragment.initDatas(listener.listener.listener.fragment);
  }
}
