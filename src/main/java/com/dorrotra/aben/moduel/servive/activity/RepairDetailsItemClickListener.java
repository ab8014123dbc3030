/*
 * Tapping a picture in the grid opens PhotoViewActivity, passing that grid item, cast to String,
 * as the "picString" extra.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class RepairDetailsItemClickListener implements AdapterView.OnItemClickListener {
	RepairDetailsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9262, 9263});
	}
	
	RepairDetailsItemClickListener(RepairDetailsActivity activity){
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from the grid's adapter at the tapped position, so it follows the order
		// in which the pics array was copied into the list.
		activity.startActivity(new Intent(activity, PhotoViewActivity.class)
				.putExtra("picString", (String) parent.getItemAtPosition(position)));
	}

}
