package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import android.content.Intent;

import com.ali.fixHelper;

/**
 * Click listener. The constructor sets activity before onClick can ever run.
 */
class IdentyLocationClickListener
  implements View.OnClickListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5796, 5797});
  }

  IdentyLocationClickListener(IdentyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // 从我的地址中选择要认证的地址
    activity.startActivityForResult(new Intent(activity, MyAddressActivity.class).putExtra("flag", 1), 1);
  }
}
