/*
 * Handles the server reply to a default-address or delete-address request sent from the address
 * row dialog. Every path first dismisses the fragment's loading dialog, which
 * AddressDialogClickListener showed just before sending. A reply with code 200 posts a list reload
 * through the fragment's handler. When the option index is 0, it also stores the row's title under
 * "place" and broadcasts ACTION_ADD_OVER. The fragment is reached through
 * listener.listener.fragment, and the row through listener.position.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result listener for the request started from a clicked item's dialog button; onNoInt gets an
 * error string, onSuccess the raw result string.
 */
class AddressActionRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1916, 1917, 1918, 1919});
  }

  AddressDialogClickListener listener;
  /**
   * Dialog option index; 0 selects the extra branch in onSuccess, matching the DEFAULT_ADDRESS
   * choice made in AddressDialogClickListener.
   */
  int which;

  AddressActionRequestListener(AddressDialogClickListener clickListener, int which)
  {
    this.listener = clickListener;
    this.which = which;
  }

  @Override
  public void onFailure() {
    AddressFragment fragment = listener.listener.fragment;
    AddressFragment.getLoadingDialog(fragment).dismis();
    TipsShowUtils.showToastShort(fragment.getActivity(), fragment.getString(R.string.no_internet));
  }

  @Override
  public void onNoInt(String error) {
    // Delegates, so a no-network reply dismisses the dialog and shows the same toast as a failure.
    onFailure();
  }

  @Override
  public void onSuccess(String result) {
    AddressFragment fragment = listener.listener.fragment;
    // Dismissed before parsing, so a JSONException below cannot leave the dialog open.
    AddressFragment.getLoadingDialog(fragment).dismis();
    try {
      JSONObject object = new JSONObject(result);
      // The server message is shown for any code, so a rejected request still reaches the user.
      TipsShowUtils.showToastShort(fragment.getActivity(), object.getString("message"));
      if (object.getInt("code") == 200) {
        AddressFragment.getHandler(fragment).post(new AddressReloadRunnable(this));
        if (which == 0) {
          // 默认小区换了：记下小区名，首页跟着刷新
          fragment.getActivity().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                  .putString("place", AddressFragment.getList(fragment).get(listener.position).getTitle()).commit();
          fragment.getActivity().sendBroadcast(new Intent(Constant.ACTION_ADD_OVER));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
