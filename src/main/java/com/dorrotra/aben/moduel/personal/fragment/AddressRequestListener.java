/*
 * Fills the address list from the server reply to the fragment's load request. Each callback first
 * ends the pull-to-refresh animation and then sets a status through initStatus. Status 2 covers
 * failures, parse errors and non-200 codes; 3 is an empty address list; 4 is anything else. On
 * success the list is replaced rather than appended, and the adapter is notified.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Request callback owned by the fragment itself, not by a dialog: onFailure, onNoInt with an error
 * string, or onSuccess with the result string.
 */
class AddressRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1122, 1123, 1124, 1125});
  }

  AddressFragment fragment;

  AddressRequestListener(AddressFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onFailure() {
    AddressFragment.getMListView(fragment).onRefreshComplete();
    AddressFragment.initStatus(fragment, 2);
  }

  @Override
  public void onNoInt(String error) {
    onFailure();
  }

  @Override
  public void onSuccess(String result) {
    AddressFragment.getMListView(fragment).onRefreshComplete();
    // Cleared before parsing, so the flag is false after any reply that reaches onSuccess, even
    // one that fails below.
    AddressFragment.setFirstCome(fragment, false);
    SelectLocation location;
    try {
      // A malformed body ends in JsonParseException; an empty body can give null, which is handled
      // below.
      location = new Gson().fromJson(result, SelectLocation.class);
    } catch (JsonParseException e) {
      AddressFragment.initStatus(fragment, 2);
      return;
    }
    if (location == null || location.getCode() != 200) {
      AddressFragment.initStatus(fragment, 2);
      if (location != null) {
        TipsShowUtils.showToastShort(fragment.getActivity(), location.getMessage());
      }
      return;
    }
    AddressFragment.getList(fragment).clear();
    // Clear followed by addAll replaces the rows while keeping the list instance returned by
    // getList.
    AddressFragment.getList(fragment).addAll(location.getData());
    AddressFragment.getMAdapter(fragment).notifyDataSetChanged();
    AddressFragment.initStatus(fragment, location.getData().isEmpty() ? 3 : 4);
  }
}
