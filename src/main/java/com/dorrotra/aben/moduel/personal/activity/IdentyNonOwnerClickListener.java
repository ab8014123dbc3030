/*
 * Submits the non-owner authentication form. Once initOver passes, it puts the type, name, full ID
 * number and owner phone into the activity's params map and posts them to IDENTY_ADD.
 * IdentyNonOwnerRequestListener handles the reply.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.Map;

/**
 * Click listener at the root of the IdentyNonOwnerClickListener callback chain.
 */
class IdentyNonOwnerClickListener
  implements View.OnClickListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5907, 5908});
  }

  IdentyNonOwnerClickListener(IdentyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Nothing is sent while initOver returns false.
    if (!IdentyActivity.initOver(activity)) {
      return;
    }
    Map<String, String> params = IdentyActivity.getParams(activity);
    // Unlike the two owner buttons, this sends the activity's current authenticType, not a fixed
    // "1".
    params.put("authenticType", String.valueOf(IdentyActivity.getAuthenticType(activity)));
    params.put("name", IdentyActivity.getMEtName(activity).getText().toString().trim());
    // The text is trimmed, so spaces around the ID number or the phone are not sent.
    params.put("idcard", IdentyActivity.getMEtIdNumAll(activity).getText().toString().trim());
    params.put("yezhuphone", IdentyActivity.getMEtYezhuPhone(activity).getText().toString().trim());
    // The new callback keeps this listener, and the nested callbacks reach the activity through
    // it.
    IdentyActivity.getHttpRequestUtils(activity).httpRequest(params, Constant.IDENTY_ADD, activity, new IdentyNonOwnerRequestListener(this));
  }
}
