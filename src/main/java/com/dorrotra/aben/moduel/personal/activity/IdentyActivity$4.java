package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import android.content.Intent;

import com.ali.fixHelper;

/**
 * Click listener. The constructor sets this$0 before onClick can ever run.
 */
class IdentyActivity$4
  implements View.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5796, 5797});
  }

  IdentyActivity$4(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    // 从我的地址中选择要认证的地址
    this$0.startActivityForResult(new Intent(this$0, MyAddressActivity.class).putExtra("flag", 1), 1);
  }
}
