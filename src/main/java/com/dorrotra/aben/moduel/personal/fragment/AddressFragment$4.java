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
class AddressFragment$4
  implements HttpRequestUtils.RequestCallBackListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1122, 1123, 1124, 1125});
  }

  AddressFragment this$0;

  AddressFragment$4(AddressFragment fragment)
  {
    this.this$0 = fragment;
  }

  @Override
  public void onFailure() {
    AddressFragment.access$100(this$0).onRefreshComplete();
    AddressFragment.access$400(this$0, 2);
  }

  @Override
  public void onNoInt(String error) {
    onFailure();
  }

  @Override
  public void onSuccess(String result) {
    AddressFragment.access$100(this$0).onRefreshComplete();
    AddressFragment.access$1102(this$0, false);
    SelectLocation location;
    try {
      location = new Gson().fromJson(result, SelectLocation.class);
    } catch (JsonParseException e) {
      AddressFragment.access$400(this$0, 2);
      return;
    }
    if (location == null || location.getCode() != 200) {
      AddressFragment.access$400(this$0, 2);
      if (location != null) {
        TipsShowUtils.showToastShort(this$0.getActivity(), location.getMessage());
      }
      return;
    }
    AddressFragment.access$300(this$0).clear();
    AddressFragment.access$300(this$0).addAll(location.getData());
    AddressFragment.access$200(this$0).notifyDataSetChanged();
    AddressFragment.access$400(this$0, location.getData().isEmpty() ? 3 : 4);
  }
}
