/*
 * Submits a rating from the rating dialog. It rejects a grade of 0 with an in-dialog error.
 * Otherwise it posts the token, repair id, grade and comment to the rating endpoint with the
 * loading dialog showing, and passes itself to RepairDetailRateRequestListener for the reply.
 */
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
class RepairDetailRateSubmitClickListener
  implements View.OnClickListener
{
  RepairDetailActivity activity;
  EditText content_ev;
  String evaluate;
  
  static
  {
    fixHelper.fixfunc(new int[]{9872, 9873});
  }
  
  RepairDetailRateSubmitClickListener(RepairDetailActivity activity, EditText contentEv, String evaluate)
  {
    this.activity = activity;
    this.content_ev = contentEv;
    this.evaluate = evaluate;
  }
  
  @Override
  public void onClick(View view) {
      // A grade of 0 means no star was clicked. The early return keeps the request from being
      // sent.
      if (RepairDetailActivity.getGrade(activity) == 0) {
          RepairDetailActivity.getRate_dialog(activity).showErrows("请选择评分");
          return;
      }
      String comment = content_ev.getText().toString().trim();
      Map<String, String> params = new HashMap<>();
      params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(activity, "token", ""));
      params.put("repairid", RepairDetailActivity.getRepairid(activity) + "");
      params.put("grade", RepairDetailActivity.getGrade(activity) + "");
      // If the trimmed text is empty, the default evaluate is sent instead. For example, input of
      // only spaces trims to "", so evaluate goes out.
      params.put("evaluate", comment.isEmpty() ? evaluate : comment);
      // The loading dialog is shown before the request. Each branch of the callback dismisses it.
      RepairDetailActivity.getLoadingDialog(activity).show();
      RepairDetailActivity.getHttpRequestUtils(activity).httpRequest(params, Constant.REPAIR_RATE, activity, new RepairDetailRateRequestListener(this));
  }
}
