package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpOpenRecord;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Callback for one request. It keeps the uor and str it was built with, so each response stays
 * tied to its own record.
 */
class MyKeyFragment$6$1
  implements HttpRequestUtils.RequestCallBackListener
{
  MyKeyFragment$6 this$1;
  String val$str;
  UpOpenRecord val$uor;

  static
  {
    fixHelper.fixfunc(new int[]{8228, 8229, 8230, 8231});
  }

  MyKeyFragment$6$1(MyKeyFragment$6 handler, UpOpenRecord uor, String str)
  {
    this$1 = handler;
    val$uor = uor;
    val$str = str;
  }

  public native void onSuccess(String response);
  
  public native void onFailure();
  
  public native void onNoInt(String errorMsg);
}
