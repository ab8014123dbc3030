/*
 * Handles taps on address rows. The list index is the tapped position minus one. When the
 * fragment's flag is 1, the address id and title-plus-content go back to the calling activity with
 * RESULT_OK, and the activity finishes. Otherwise a dialog titled with the address shows an action
 * list chosen by getVerified, and AddressDialogClickListener acts on the pick.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.SelectLocation;

/**
 * Handles taps on address rows; the dialog listener it builds is given the tapped position.
 */
class AddressItemClickListener
  implements AdapterView.OnItemClickListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1034, 1035});
  }

  AddressFragment fragment;

  AddressItemClickListener(AddressFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // 列表的第一行是下拉刷新的提示，地址从 1 开始
    SelectLocation.DataBean address = AddressFragment.getList(fragment).get(position - 1);
    // Selection mode; the caller receives the same "addressid" and "location" extras that
    // IdentyActivity gets from AddressDialogClickListener.
    if (AddressFragment.getFlag(fragment) == 1) {
      // 选择地址：交回选中的地址
      Intent intent = new Intent();
      intent.putExtra("addressid", address.getId());
      intent.putExtra("location", address.getTitle() + address.getContent());
      fragment.getActivity().setResult(Activity.RESULT_OK, intent);
      fragment.getActivity().finish();
      return;
    }
    // 已认证：设为默认、删除；未认证：去认证、删除
    AlertDialog.Builder dialog = AddressFragment.setDialog(fragment, new AlertDialog.Builder(fragment.getActivity()));
    dialog.setTitle(address.getTitle());
    // getVerified equal to 1 picks the verified array; any other value, including 0, picks the
    // unverified one.
    dialog.setItems(AddressFragment.getVerified(fragment) == 1 ? R.array.address_verified_actions
            : R.array.address_unverified_actions, new AddressDialogClickListener(this, position - 1));
    dialog.show();
  }
}
