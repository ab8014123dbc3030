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

  AddressFragment$2$1$1 this$3;

  AddressFragment$2$1$1$1(AddressFragment$2$1$1 callback)
  {
    this.this$3 = callback;
  }

  @Override
  public void run() {
    AddressFragment.access$000(this$3.this$2.this$1.this$0);
  }
}
