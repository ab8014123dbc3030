/*
 * Keeps the login button enabled only while the phone and code fields are both non-empty, and
 * recomputes this after every edit. It reads both fields instead of s, so the result is the same
 * whichever field it watches, and it leaves the Editable unchanged.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Second text watcher. afterTextChanged receives an Editable, so changing it there fires the
 * watchers again.
 */
class LoginCodeTextWatcher
  implements TextWatcher
{
  LoginActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{11272, 11273, 11274, 11275});
  }

  LoginCodeTextWatcher(LoginActivity activity)
  {
    this.activity = activity;
  }

  /**
   * 手机号和验证码都填了才能登录
   */
  @Override
  public void afterTextChanged(Editable s)
  {
    LoginActivity.getMBtnLogin(activity).setEnabled(LoginActivity.getMEtPhone(activity).length() > 0
        && LoginActivity.getMEtCode(activity).length() > 0);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
