/*
 * Handles the identity lookup reply for IdentyActivity. The JSON becomes an IdentySelect, which is
 * stored on the activity and drives the remaining-ID text, the empty-state view and the
 * preselected identity type before initEvents runs. Transport failures, onNoInt and unparseable
 * JSON all end in the same no-internet toast. A non-200 code shows the server message and changes
 * nothing else.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import android.text.TextUtils;
import android.view.View;

import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.IdentySelect;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Request callback with three outcomes: onFailure, onNoInt with a message, or onSuccess with the
 * result string.
 */
class IdentySelectRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5818, 5819, 5820, 5821});
  }

  IdentySelectRequestListener(IdentyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure() {
    TipsShowUtils.showToastShort(activity, activity.getString(R.string.no_internet));
  }

  @Override
  public void onNoInt(String message) {
    onFailure();
  }

  @Override
  public void onSuccess(String result) {
    IdentySelect is;
    try {
      is = new Gson().fromJson(result, IdentySelect.class);
    } catch (JsonParseException e) {
      onFailure();
      return;
    }
    if (is == null || is.getCode() != 200) {
      if (is != null) {
        TipsShowUtils.showToastShort(activity, is.getMessage());
      }
      return;
    }
    IdentyActivity.setIs(activity, is);
    String left = is.getData().getIdnumleft();
    IdentyActivity.getMTvIdnumleft(activity).setText(left);
    IdentyActivity.getMLlNothing(activity).setVisibility(TextUtils.isEmpty(left) ? View.VISIBLE : View.GONE);
    // 添加地址时选的身份
    activity.identyType = is.getData().getIdentytype();
    if (activity.identyType > 0) {
      IdentyActivity.setAuthenticType(activity, activity.identyType);
      // The server type starts at 1, matching the dialog handler's which + 1, so the array index
      // is identyType - 1; a type of 3 shows element 2. A type of zero or less leaves the label as
      // it was.
      IdentyActivity.getMTvType(activity).setText(activity.getResources().getStringArray(R.array.identy_types)[activity.identyType - 1]);
    }
    IdentyActivity.initEvents(activity);
  }
}
