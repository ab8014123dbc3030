/*
 * Acts on the option picked in an address row's dialog. It loads the tapped row from the
 * fragment's list and records its id in the fragment. If the option is 0 and getVerified is 0, it
 * opens IdentyActivity. Otherwise it sends a request to DEFAULT_ADDRESS for option 0, or to
 * DELETE_ADDRESS for any other option. The reply goes to AddressActionRequestListener, which
 * receives this listener and the option index so it can reach the fragment, the row and the branch
 * to take.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.moduel.personal.activity.IdentyActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

class AddressDialogClickListener
  implements DialogInterface.OnClickListener
{
  static
  {
    fixHelper.fixfunc(new int[]{3278, 3279});
  }

  /**
   * Keeps the clicked row's position so the dialog button acts on that row.
   */
  AddressItemClickListener listener;
  /**
   * List index already adjusted for the header row by AddressItemClickListener, so it is used
   * directly with getList.
   */
  int position;

  AddressDialogClickListener(AddressItemClickListener itemClickListener, int position)
  {
    this.listener = itemClickListener;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AddressFragment fragment = listener.fragment;
    SelectLocation.DataBean address = AddressFragment.getList(fragment).get(position);
    // Stored on the fragment before either branch; the request below reads it back through
    // getAddressid.
    AddressFragment.setAddressid(fragment, address.getId());
    // Only an unverified user choosing option 0 leaves here without a request; a verified user's
    // option 0 falls through to DEFAULT_ADDRESS.
    if (which == 0 && AddressFragment.getVerified(fragment) == 0) {
      Intent intent = new Intent(fragment.getActivity(), IdentyActivity.class);
      intent.putExtra("addressid", address.getId());
      intent.putExtra("location", address.getTitle() + address.getContent());
      fragment.startActivity(intent);
      return;
    }
    Map<String, String> params = new HashMap<>();
    params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(fragment.getActivity(), "token", ""));
    params.put("addressid", String.valueOf(AddressFragment.getAddressid(fragment)));
    // Shown before the request is sent; AddressActionRequestListener dismisses it in each of its
    // callbacks.
    AddressFragment.getLoadingDialog(fragment).showDialog();
    AddressFragment.getHttpRequestUtils(fragment).httpRequest(params, which == 0 ? Constant.DEFAULT_ADDRESS
            : Constant.DELETE_ADDRESS, fragment.getActivity(), new AddressActionRequestListener(this, which));
  }
}
