package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * evaluate is captured by value at construction. Later changes to the caller's variable do not
 * reach this listener.
 */
class RepairDetailActivity$12
  implements View.OnClickListener
{
  RepairDetailActivity this$0;
  EditText val$content_ev;
  String val$evaluate;
  
  static
  {
    fixHelper.fixfunc(new int[]{9872, 9873});
  }
  
  RepairDetailActivity$12(RepairDetailActivity activity, EditText contentEv, String evaluate)
  {
    this.this$0 = activity;
    this.val$content_ev = contentEv;
    this.val$evaluate = evaluate;
  }
  
  @Override
  public void onClick(View view) {
      if (RepairDetailActivity.access$4400(this$0) == 0) {
          RepairDetailActivity.access$4600(this$0).showErrows("请选择评分");
          return;
      }
      String comment = val$content_ev.getText().toString().trim();
      Map<String, String> params = new HashMap<>();
      params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this$0, "token", ""));
      params.put("repairid", RepairDetailActivity.access$4800(this$0) + "");
      params.put("grade", RepairDetailActivity.access$4400(this$0) + "");
      params.put("evaluate", comment.isEmpty() ? val$evaluate : comment);
      RepairDetailActivity.access$4500(this$0).show();
      RepairDetailActivity.access$4700(this$0).httpRequest(params, Constant.REPAIR_RATE, this$0, new RepairDetailActivity$12$1(this));
  }
}
