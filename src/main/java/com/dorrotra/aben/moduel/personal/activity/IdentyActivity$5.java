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
class IdentyActivity$5
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5818, 5819, 5820, 5821});
  }

  IdentyActivity$5(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onFailure() {
    TipsShowUtils.showToastShort(this$0, this$0.getString(R.string.no_internet));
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
        TipsShowUtils.showToastShort(this$0, is.getMessage());
      }
      return;
    }
    IdentyActivity.access$002(this$0, is);
    String left = is.getData().getIdnumleft();
    IdentyActivity.access$900(this$0).setText(left);
    IdentyActivity.access$700(this$0).setVisibility(TextUtils.isEmpty(left) ? View.VISIBLE : View.GONE);
    // 添加地址时选的身份
    this$0.identyType = is.getData().getIdentytype();
    if (this$0.identyType > 0) {
      IdentyActivity.access$402(this$0, this$0.identyType);
      IdentyActivity.access$500(this$0).setText(this$0.getResources().getStringArray(R.array.identy_types)[this$0.identyType - 1]);
    }
    IdentyActivity.access$600(this$0);
  }
}
