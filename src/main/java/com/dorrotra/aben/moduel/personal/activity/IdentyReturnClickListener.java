/*
 * Routes a click on the identity screen through IdentyActivity.onKeyDown with a synthesized
 * back-key down event, so the click takes whatever path the activity gives the hardware back key.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import android.view.KeyEvent;

import com.ali.fixHelper;

/**
 * Another click listener on the identity screen, bound through activity.
 */
class IdentyReturnClickListener
  implements View.OnClickListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5753, 5754});
  }

  IdentyReturnClickListener(IdentyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
  }
}
