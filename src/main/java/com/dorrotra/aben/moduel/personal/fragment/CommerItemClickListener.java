/*
 * Opens RepairDetailActivity for a tapped repair row, passing the row bean's id as the repairid
 * extra.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.AllRepire;
import com.dorrotra.aben.moduel.servive.activity.RepairDetailActivity;

class CommerItemClickListener
  implements AdapterView.OnItemClickListener
{
  CommerFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2904, 2905});
  }

  CommerItemClickListener(CommerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Looking the row up through parent, rather than through the fragment's list, lets the list
      // view's own adapter account for any header rows it adds; the cast requires each item to be
      // an AllRepire.DataBean.
      AllRepire.DataBean bean = (AllRepire.DataBean) parent.getItemAtPosition(position);
      fragment.startActivity(new Intent(fragment.getActivity(), RepairDetailActivity.class).putExtra("repairid", bean.getId()));
  }
}
