/*
 * Submits the owner form with type "1", the name and the PayPwdEditText value as "idcardright" to
 * IDENTY_ADD, once initOver passes. IdentyOwnerOnFileRequestListener handles the reply, then the
 * state callback below it.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.Map;

/**
 * Click listener whose activity reference is shared by its nested request callbacks.
 */
class IdentyOwnerOnFileClickListener
  implements View.OnClickListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5874, 5875});
  }

  IdentyOwnerOnFileClickListener(IdentyActivity activity)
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
    params.put("authenticType", "1");
    params.put("name", IdentyActivity.getMEtName(activity).getText().toString().trim());
    // getPwdText reads the same field whose completion hides the keyboard in
    // IdentyIdNumFinishListener. It is not trimmed, unlike the name.
    params.put("idcardright", IdentyActivity.getMEtIdNum(activity).getPwdText());
    IdentyActivity.getHttpRequestUtils(activity).httpRequest(params, Constant.IDENTY_ADD, activity, new IdentyOwnerOnFileRequestListener(this));
  }
}
