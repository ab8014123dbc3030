/*
 * Collects the add-file form on a click and posts it to Constant.ADD_FILE. onClick refreshes the
 * activity's token from the share store and its name, age and class from the edit fields, then
 * lets inputOver stop the send. After that it builds the parameter map, shows the loading dialog
 * and hands the request to the activity's HttpRequestUtils with an AddBabyFileAddRequestListener.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import java.util.HashMap;
import java.util.Map;

/**
 * Click listener whose nested class is the request callback in AddBabyFileAddRequestListener.
 */
class AddBabyFileEnsureClickListener
  implements View.OnClickListener
{
  AddBabyFileActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2824, 2825 });
  }
  
  AddBabyFileEnsureClickListener(AddBabyFileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      AddBabyFileActivity.setToken(activity, "Bearer " + AddBabyFileActivity.getShare(activity).getString("token", ""));
      // Name, age and class are re-read from the edit fields here, so the values sent match what
      // the fields show at the moment of the click, whatever the text watchers stored earlier.
      AddBabyFileActivity.setName(activity, AddBabyFileActivity.getMEtName(activity).getText().toString().trim());
      AddBabyFileActivity.setAge(activity, AddBabyFileActivity.getMEtAge(activity).getText().toString().trim());
      AddBabyFileActivity.setClasz(activity, AddBabyFileActivity.getMEtClass(activity).getText().toString().trim());
      if (!AddBabyFileActivity.inputOver(activity)) return;
      Map<String, String> params = new HashMap<>();
      params.put("access_token", AddBabyFileActivity.getToken(activity));
      params.put("name", AddBabyFileActivity.getName(activity));
      params.put("age", AddBabyFileActivity.getAge(activity));
      params.put("clasz", AddBabyFileActivity.getClasz(activity));
      params.put("sex", String.valueOf(AddBabyFileActivity.getSex(activity)));
      params.put("peopleType", String.valueOf(AddBabyFileActivity.getPeopleType(activity)));
      params.put("school", AddBabyFileActivity.getSchool(activity));
      params.put("addressid", AddBabyFileActivity.getAddressid(activity));
      // The dialog shown here is dismissed by AddBabyFileAddRequestListener on every outcome.
      AddBabyFileActivity.getLoadingDialog(activity).showDialog();
      AddBabyFileActivity.getHttpRequestUtils(activity).httpRequest(params, Constant.ADD_FILE, activity, new AddBabyFileAddRequestListener(this));
  }
}
