/*
 * Turns the school-list reply into grouped rows for the selection screen. Every outcome dismisses
 * the loading dialog and then reports a status code to the activity: 2 for a failed or no-network
 * request, 3 for a non-200 code or an empty result, and 0 when rows were added. Each city becomes
 * a separator item followed by its schools, and every string also goes into the activity's city
 * list in the same order.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotra.aben.moduel.home.adapter.ItemListSelectSchool;
import java.util.List;

/**
 * Request callback that keeps the activity reachable through activity for as long as the listener
 * itself is held.
 */
class SelectSchoolRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  SelectSchoolActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{6702, 6703, 6704, 6705});
  }

  SelectSchoolRequestListener(SelectSchoolActivity activity)
  {
    this.activity = activity;
  }

  public void onFailure() {
      SelectSchoolActivity.getLoadingDialog(activity).dismiss();
      // Failure and no-network both report status 2.
      SelectSchoolActivity.initStatus(activity, 2);
  }

  public void onNoInt(String message) {
      SelectSchoolActivity.getLoadingDialog(activity).dismiss();
      SelectSchoolActivity.initStatus(activity, 2);
  }

  public void onSuccess(String result) {
      SelectSchoolActivity.getLoadingDialog(activity).dismiss();
      JsonObject answer = new Gson().fromJson(result, JsonObject.class);
      if (answer.get("code").getAsInt() != 200) {
          SelectSchoolActivity.initStatus(activity, 3);
          return;
      }
      // 城市名作为分组标题，下面是该城市的学校
      ItemListSelectSchool adapter = SelectSchoolActivity.getMAdapter(activity);
      List<String> rows = SelectSchoolActivity.getCityList(activity);
      // Only the plain string list is cleared here; the adapter receives its new items through add
      // calls.
      rows.clear();
      for (JsonElement element : answer.getAsJsonArray("data")) {
          JsonObject city = element.getAsJsonObject();
          adapter.addSeparatorItem(city.get("city").getAsString());
          // Rows are added in the same order as the adapter items, so the list of strings follows
          // the adapter's add order.
          rows.add(city.get("city").getAsString());
          for (JsonElement school : city.getAsJsonArray("schools")) {
              adapter.addItem(school.getAsString());
              rows.add(school.getAsString());
          }
      }
      SelectSchoolActivity.setFirstCome(activity, false);
      // For one city with two schools the list holds three entries and the status is 0; a "data"
      // array with no cities leaves it empty and gives 3.
      SelectSchoolActivity.initStatus(activity, rows.isEmpty() ? 3 : 0);
  }
}
