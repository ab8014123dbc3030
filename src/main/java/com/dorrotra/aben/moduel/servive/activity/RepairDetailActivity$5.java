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
class RepairDetailActivity$5
  implements HttpRequestUtils.RequestCallBackListener
{
  RepairDetailActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[]{12531, 12532, 12533, 12534});
  }
  
  RepairDetailActivity$5(RepairDetailActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onFailure() {
      // 首次加载失败显示无网络页
      RepairDetailActivity.access$4100(this$0, 3);
  }
  
  @Override
  public void onNoInt(String result) {
      RepairDetailActivity.access$4100(this$0, 3);
  }
  
  @Override
  public void onSuccess(String result) {
      RepairDetail detail = new Gson().fromJson(result, RepairDetail.class);
      if (detail.getCode() != 200) {
          TipsShowUtils.showToastShort(this$0, detail.getMessage());
          RepairDetailActivity.access$4100(this$0, 4);
          return;
      }
      RepairDetailActivity.access$402(this$0, detail);
      RepairDetail.DataBean data = detail.getData();
      List<RepairDetail.DataBean.ManagersBean> managers = data.getManagers();
      // 处理步骤：每一步的处理人和电话
      RepairDetail.DataBean.ManagersBean manager = managers.get(0);
      RepairDetailActivity.access$500(this$0).setText(manager.getTitle());
      RepairDetailActivity.access$600(this$0).setVisibility(View.VISIBLE);
      RepairDetailActivity.access$700(this$0).setVisibility(managers.size() > 1 ? View.VISIBLE : View.GONE);
      RepairDetailActivity.access$800(this$0).setVisibility(managers.size() > 2 ? View.VISIBLE : View.GONE);
      RepairDetailActivity.access$900(this$0).setText(manager.getName());
      RepairDetailActivity.access$1100(this$0).setText(RepairDetailActivity.access$1002(this$0, manager.getPhone()));
      RepairDetailActivity.access$1200(this$0).setChecked(true);
      if (managers.size() > 1) {
          manager = managers.get(1);
          RepairDetailActivity.access$1300(this$0).setText(manager.getTitle());
          RepairDetailActivity.access$1400(this$0).setVisibility(View.VISIBLE);
          RepairDetailActivity.access$1500(this$0).setText(manager.getName());
          RepairDetailActivity.access$1700(this$0).setText(RepairDetailActivity.access$1602(this$0, manager.getPhone()));
      }
      RepairDetailActivity.access$1800(this$0).setChecked(data.getStatus() >= 2);
      if (managers.size() > 2) {
          manager = managers.get(2);
          RepairDetailActivity.access$1900(this$0).setText(manager.getTitle());
          RepairDetailActivity.access$2000(this$0).setVisibility(View.VISIBLE);
          RepairDetailActivity.access$2100(this$0).setText(manager.getName());
          RepairDetailActivity.access$2300(this$0).setText(RepairDetailActivity.access$2202(this$0, manager.getPhone()));
      }
      // 评价：已评价的查看评价，未评价的去评价
      if (data.getGrade() > 0) {
          RepairDetailActivity.access$2400(this$0).setText(data.getGrade() + "分");
          RepairDetailActivity.access$2400(this$0).setCompoundDrawables(null, null, RepairDetailActivity.access$2500(this$0), null);
          RepairDetailActivity.access$4000(this$0).setOnClickListener(new RepairDetailActivity$1(this$0));
      } else {
          RepairDetailActivity.access$2400(this$0).setText("去评价");
          RepairDetailActivity.access$2400(this$0).setCompoundDrawables(null, null, null, null);
          RepairDetailActivity.access$4000(this$0).setOnClickListener(this$0);
      }
      RepairDetailActivity.access$2600(this$0).setChecked(data.getStatus() == 3);
      RepairDetailActivity.access$2700(this$0).setText(data.getName());
      RepairDetailActivity.access$2800(this$0).setText(data.getPlace());
      RepairDetailActivity.access$2900(this$0).setText(data.getRepairtime());
      RepairDetailActivity.access$3000(this$0).setVisibility(TextUtils.isEmpty(data.getRepairtime()) ? View.GONE : View.VISIBLE);
      RepairDetailActivity.access$3100(this$0).setText(data.getContent());
      // 维修结果：完成后显示
      RepairDetailActivity.access$3200(this$0).setVisibility(data.getStatus() == 3 ? View.VISIBLE : View.GONE);
      RepairDetailActivity.access$3300(this$0).setText(data.getResult());
      RepairDetailActivity.access$3400(this$0).setText(data.getResulttime() > 0
              ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(data.getResulttime()) : "");
      RepairDetailActivity.access$3500(this$0).setText(data.getResultname());
      RepairDetailActivity.access$3600(this$0).setText(data.getResultphone());
      RepairDetailActivity.access$200(this$0).clear();
      RepairDetailActivity.access$200(this$0).addAll(data.getResultpics());
      RepairDetailActivity.access$3700(this$0).notifyDataSetChanged();
      RepairDetailActivity.access$100(this$0).clear();
      RepairDetailActivity.access$100(this$0).addAll(data.getPics());
      RepairDetailActivity.access$3800(this$0).notifyDataSetChanged();
      RepairDetailActivity.access$3900(this$0).setText(data.getRepairno());
      RepairDetailActivity.access$4000(this$0).setVisibility(data.getStatus() == 3 ? View.VISIBLE : View.GONE);
      RepairDetailActivity.access$4100(this$0, 2);
      RepairDetailActivity.access$4202(this$0, false);
  }
}
