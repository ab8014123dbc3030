package com.dorrotra.aben.moduel.home.adapter;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback created within ItemListBabyfileAdapter$1; it reaches the adapter only through
 * this$1 and then that listener's this$0.
 */
class ItemListBabyfileAdapter$1$1
  implements HttpRequestUtils.RequestCallBackListener
{
  ItemListBabyfileAdapter$1 this$1;

  static
  {
    fixHelper.fixfunc(new int[]{6150, 6151, 6152, 6153});
  }

  ItemListBabyfileAdapter$1$1(ItemListBabyfileAdapter$1 listener)
  {
    this.this$1 = listener;
  }

  native public void onFailure();

  native public void onNoInt(String message);

  native public void onSuccess(String result);
}
