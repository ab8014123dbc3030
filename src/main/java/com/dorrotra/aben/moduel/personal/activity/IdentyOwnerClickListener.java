/*
 * Submits the owner authentication form to IDENTY_ADD with the fixed type "1", the name and the
 * full ID number, once initOver passes. IdentyOwnerRequestListener handles the reply.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.Map;

/**
 * Click listener at the root of the IdentyOwnerClickListener callback chain.
 */
class IdentyOwnerClickListener
  implements View.OnClickListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5879, 5880});
  }

  IdentyOwnerClickListener(IdentyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // No request goes out while initOver returns false.
    if (!IdentyActivity.initOver(activity)) {
      return;
    }
    Map<String, String> params = IdentyActivity.getParams(activity);
    params.put("authenticType", "1");
    params.put("name", IdentyActivity.getMEtName(activity).getText().toString().trim());
    // The full ID number comes from getMEtIdNumAll. The on-file button instead sends only the
    // PayPwdEditText value, as "idcardright".
    params.put("idcard", IdentyActivity.getMEtIdNumAll(activity).getText().toString().trim());
    // The new callback keeps this listener so the nested state callback can reach the activity.
    IdentyActivity.getHttpRequestUtils(activity).httpRequest(params, Constant.IDENTY_ADD, activity, new IdentyOwnerRequestListener(this));
  }
}
