/*
 * Handles a tap on the school list. Rows whose adapter view type is 1 are ignored. Any other row
 * puts the String at the same position in the activity's cityList into the "school" extra, sets
 * RESULT_OK and finishes.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;

class SelectSchoolItemClickListener
  implements AdapterView.OnItemClickListener
{
  SelectSchoolActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{6750, 6751});
  }

  SelectSchoolItemClickListener(SelectSchoolActivity activity)
  {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // 城市标题不能选
      if (SelectSchoolActivity.getMAdapter(activity).getItemViewType(position) == 1) return;
      Intent intent = new Intent();
      intent.putExtra("school", (String) SelectSchoolActivity.getCityList(activity).get(position));
      activity.setResult(SelectSchoolActivity.RESULT_OK, intent);
      activity.finish();
  }
}
