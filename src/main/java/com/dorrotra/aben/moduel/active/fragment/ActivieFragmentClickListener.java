/*
 * Click handler shared by the retry button and the status panel, which are told apart by view id.
 * Retry shows the loading panel and requests the current page again. The status panel opens a
 * login dialog when type is 0, and otherwise reruns the status check with the go-to-verification
 * callback.
 */
package com.dorrotra.aben.moduel.active.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.views.EnsureLoginDilaog;

class ActivieFragmentClickListener implements View.OnClickListener {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3085, 3086});
    }

    ActivieFragment fragment;

    ActivieFragmentClickListener(ActivieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_again:
                ActivieFragment.initStatus(fragment, 0);
                ActivieFragment.initData(fragment);
                break;
            case R.id.ll_status:
                if (ActivieFragment.getType(fragment) == 0) {
                    new EnsureLoginDilaog(fragment.getActivity()).show();
                } else {
                    ActivieFragment.initPass(fragment, new ActivieFragmentGoPassCallBack(fragment));
                }
                break;
        }
    }

}
