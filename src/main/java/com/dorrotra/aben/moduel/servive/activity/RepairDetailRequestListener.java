/*
 * Fills the repair detail screen from the server reply. A failure or no-network result only sets
 * status 3. A reply code other than 200 toasts the message and sets status 4. On code 200 it
 * stores the detail, then fills up to three handler rows, the step radio buttons from the status,
 * and the rate row. It also sets the name, place, content and result fields, and refills the two
 * picture lists. Only after all that does it set status 2 and clear the first-visit flag.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.RepairDetail;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Three outcomes: onFailure carries no result. onNoInt and onSuccess both receive the result
 * string.
 */
class RepairDetailRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  RepairDetailActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{12531, 12532, 12533, 12534});
  }
  
  RepairDetailRequestListener(RepairDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure() {
      // 首次加载失败显示无网络页
      RepairDetailActivity.initStatus(activity, 3);
  }
  
  @Override
  public void onNoInt(String result) {
      RepairDetailActivity.initStatus(activity, 3);
  }
  
  @Override
  public void onSuccess(String result) {
      RepairDetail detail = new Gson().fromJson(result, RepairDetail.class);
      if (detail.getCode() != 200) {
          TipsShowUtils.showToastShort(activity, detail.getMessage());
          RepairDetailActivity.initStatus(activity, 4);
          return;
      }
      // The detail must be stored before the rate-result listener below can be clicked, because
      // that listener reads it back through getRd.
      RepairDetailActivity.setRd(activity, detail);
      RepairDetail.DataBean data = detail.getData();
      List<RepairDetail.DataBean.ManagersBean> managers = data.getManagers();
      // 处理步骤：每一步的处理人和电话
      RepairDetail.DataBean.ManagersBean manager = managers.get(0);
      RepairDetailActivity.getMTvManager1(activity).setText(manager.getTitle());
      RepairDetailActivity.getMLlManager1_2(activity).setVisibility(View.VISIBLE);
      // The second and third rows follow the list size. For example, two handlers show row 2, hide
      // row 3, and skip the third fill block below.
      RepairDetailActivity.getMLlManager2(activity).setVisibility(managers.size() > 1 ? View.VISIBLE : View.GONE);
      RepairDetailActivity.getMLlManager3(activity).setVisibility(managers.size() > 2 ? View.VISIBLE : View.GONE);
      RepairDetailActivity.getMTvManager1Name(activity).setText(manager.getName());
      RepairDetailActivity.getMTvManager1Phone(activity).setText(RepairDetailActivity.setPhone1(activity, manager.getPhone()));
      RepairDetailActivity.getMRb1(activity).setChecked(true);
      if (managers.size() > 1) {
          manager = managers.get(1);
          RepairDetailActivity.getMTvManager2(activity).setText(manager.getTitle());
          RepairDetailActivity.getMLlManager2_2(activity).setVisibility(View.VISIBLE);
          RepairDetailActivity.getMTvManager2Name(activity).setText(manager.getName());
          RepairDetailActivity.getMTvManager2Phone(activity).setText(RepairDetailActivity.setPhone2(activity, manager.getPhone()));
      }
      // Step checks follow the status. For example, status 2 checks buttons 1 and 2 and leaves 3
      // unchecked; status 3 checks all three.
      RepairDetailActivity.getMRb2(activity).setChecked(data.getStatus() >= 2);
      if (managers.size() > 2) {
          manager = managers.get(2);
          RepairDetailActivity.getMTvManager3(activity).setText(manager.getTitle());
          RepairDetailActivity.getMLlManager3_2(activity).setVisibility(View.VISIBLE);
          RepairDetailActivity.getMTvManager3Name(activity).setText(manager.getName());
          RepairDetailActivity.getMTvManager3Phone(activity).setText(RepairDetailActivity.setPhone3(activity, manager.getPhone()));
      }
      // 评价：已评价的查看评价，未评价的去评价
      if (data.getGrade() > 0) {
          RepairDetailActivity.getMTvRate(activity).setText(data.getGrade() + "分");
          RepairDetailActivity.getMTvRate(activity).setCompoundDrawables(null, null, RepairDetailActivity.getRatedDrawable(activity), null);
          // When graded, the row shows the score (for example 4 becomes 4分) with the rated icon,
          // and a click opens the stored evaluation.
          RepairDetailActivity.getMRlRate(activity).setOnClickListener(new RepairDetailRateResultClickListener(activity));
      } else {
          RepairDetailActivity.getMTvRate(activity).setText("去评价");
          RepairDetailActivity.getMTvRate(activity).setCompoundDrawables(null, null, null, null);
          // When ungraded, the activity itself handles the row click.
          RepairDetailActivity.getMRlRate(activity).setOnClickListener(activity);
      }
      RepairDetailActivity.getMRb3(activity).setChecked(data.getStatus() == 3);
      RepairDetailActivity.getMTvName(activity).setText(data.getName());
      RepairDetailActivity.getMTvPlace(activity).setText(data.getPlace());
      RepairDetailActivity.getMTvRepairTime(activity).setText(data.getRepairtime());
      RepairDetailActivity.getMLlRepairTime(activity).setVisibility(TextUtils.isEmpty(data.getRepairtime()) ? View.GONE : View.VISIBLE);
      RepairDetailActivity.getMTvContent(activity).setText(data.getContent());
      // 维修结果：完成后显示
      RepairDetailActivity.getMLlResult(activity).setVisibility(data.getStatus() == 3 ? View.VISIBLE : View.GONE);
      RepairDetailActivity.getMTvResult(activity).setText(data.getResult());
      // A positive result time is formatted as epoch milliseconds into year-month-day hour:minute.
      // Zero or below shows an empty string.
      RepairDetailActivity.getMTvResultTime(activity).setText(data.getResulttime() > 0
              ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(data.getResulttime()) : "");
      RepairDetailActivity.getMTvResultName(activity).setText(data.getResultname());
      RepairDetailActivity.getMTvResultPhone(activity).setText(data.getResultphone());
      // Each list is cleared and refilled in place, then its adapter is notified. The item click
      // listeners index these same lists by position, so they stay in step with what is shown.
      RepairDetailActivity.getResultList(activity).clear();
      RepairDetailActivity.getResultList(activity).addAll(data.getResultpics());
      RepairDetailActivity.getResultAdapter(activity).notifyDataSetChanged();
      RepairDetailActivity.getPicList(activity).clear();
      RepairDetailActivity.getPicList(activity).addAll(data.getPics());
      RepairDetailActivity.getPicAdapter(activity).notifyDataSetChanged();
      RepairDetailActivity.getMTvNum(activity).setText(data.getRepairno());
      // The rate row, like the result block, is visible only at status 3.
      RepairDetailActivity.getMRlRate(activity).setVisibility(data.getStatus() == 3 ? View.VISIBLE : View.GONE);
      RepairDetailActivity.initStatus(activity, 2);
      // Cleared last, so the flag changes only after a fully successful fill.
      RepairDetailActivity.setFirstCome(activity, false);
  }
}
