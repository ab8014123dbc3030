/*
 * Runnable that reloads the addresses by calling initDatas on the fragment, reached through three
 * nested listener references starting at an AddressActionRequestListener.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;

class AddressReloadRunnable
  implements Runnable
{
  static
  {
    fixHelper.fixfunc(new int[]{507, 508});
  }

  AddressActionRequestListener listener;

  AddressReloadRunnable(AddressActionRequestListener callback)
  {
    this.listener = callback;
  }

  @Override
  public void run() {
    AddressFragment.initDatas(listener.listener.listener.fragment);
  }
}
