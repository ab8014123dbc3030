package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import java.util.HashMap;
import java.util.Map;

/**
 * Click listener whose nested class is the request callback in AddBabyFileActivity$4$1.
 */
class AddBabyFileActivity$4
  implements View.OnClickListener
{
  AddBabyFileActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2824, 2825 });
  }
  
  AddBabyFileActivity$4(AddBabyFileActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
      AddBabyFileActivity.access$102(this$0, "Bearer " + AddBabyFileActivity.access$200(this$0).getString("token", ""));
      AddBabyFileActivity.access$302(this$0, AddBabyFileActivity.access$400(this$0).getText().toString().trim());
      AddBabyFileActivity.access$502(this$0, AddBabyFileActivity.access$600(this$0).getText().toString().trim());
      AddBabyFileActivity.access$702(this$0, AddBabyFileActivity.access$800(this$0).getText().toString().trim());
      if (!AddBabyFileActivity.access$900(this$0)) return;
      Map<String, String> params = new HashMap<>();
      params.put("access_token", AddBabyFileActivity.access$100(this$0));
      params.put("name", AddBabyFileActivity.access$300(this$0));
      params.put("age", AddBabyFileActivity.access$500(this$0));
      params.put("clasz", AddBabyFileActivity.access$700(this$0));
      params.put("sex", String.valueOf(AddBabyFileActivity.access$000(this$0)));
      params.put("peopleType", String.valueOf(AddBabyFileActivity.access$1000(this$0)));
      params.put("school", AddBabyFileActivity.access$1100(this$0));
      params.put("addressid", AddBabyFileActivity.access$1200(this$0));
      AddBabyFileActivity.access$1300(this$0).showDialog();
      AddBabyFileActivity.access$1400(this$0).httpRequest(params, Constant.ADD_FILE, this$0, new AddBabyFileActivity$4$1(this));
  }
}
