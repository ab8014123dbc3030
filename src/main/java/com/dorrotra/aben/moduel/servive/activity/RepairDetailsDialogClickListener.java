/*
 * Handles the positive button of the call dialog. It reads the number currently shown in tv_phone,
 * which the request listener fills from the reply's "phone" field, and opens the dialer with a
 * tel: URI.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

class RepairDetailsDialogClickListener implements DialogInterface.OnClickListener {
	RepairDetailsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9527, 9528});
	}
	
	RepairDetailsDialogClickListener(RepairDetailsActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String phone = ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString();
		// ACTION_DIAL only opens the dialer with the number filled in; the user still places the
		// call.
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}

}
