package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.Map;

/**
 * Click listener at the root of the IdentyActivity$7 callback chain.
 */
class IdentyActivity$7
  implements View.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5879, 5880});
  }

  IdentyActivity$7(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    if (!IdentyActivity.access$1600(this$0)) {
      return;
    }
    Map<String, String> params = IdentyActivity.access$1000(this$0);
    params.put("authenticType", "1");
    params.put("name", IdentyActivity.access$1400(this$0).getText().toString().trim());
    params.put("idcard", IdentyActivity.access$1700(this$0).getText().toString().trim());
    IdentyActivity.access$1300(this$0).httpRequest(params, Constant.IDENTY_ADD, this$0, new IdentyActivity$7$1(this));
  }
}
