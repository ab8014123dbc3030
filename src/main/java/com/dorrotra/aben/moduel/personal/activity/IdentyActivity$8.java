package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.Map;

/**
 * Click listener at the root of the IdentyActivity$8 callback chain.
 */
class IdentyActivity$8
  implements View.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5907, 5908});
  }

  IdentyActivity$8(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    if (!IdentyActivity.access$1600(this$0)) {
      return;
    }
    Map<String, String> params = IdentyActivity.access$1000(this$0);
    params.put("authenticType", String.valueOf(IdentyActivity.access$400(this$0)));
    params.put("name", IdentyActivity.access$1400(this$0).getText().toString().trim());
    params.put("idcard", IdentyActivity.access$1700(this$0).getText().toString().trim());
    params.put("yezhuphone", IdentyActivity.access$1800(this$0).getText().toString().trim());
    IdentyActivity.access$1300(this$0).httpRequest(params, Constant.IDENTY_ADD, this$0, new IdentyActivity$8$1(this));
  }
}
