package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.Map;

/**
 * Click listener whose activity reference is shared by its nested request callbacks.
 */
class IdentyActivity$6
  implements View.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5874, 5875});
  }

  IdentyActivity$6(IdentyActivity activity)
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
    params.put("idcardright", IdentyActivity.access$1500(this$0).getPwdText());
    IdentyActivity.access$1300(this$0).httpRequest(params, Constant.IDENTY_ADD, this$0, new IdentyActivity$6$1(this));
  }
}
