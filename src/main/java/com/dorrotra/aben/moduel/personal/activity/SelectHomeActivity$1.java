package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectHome;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Bound to the screen passed to its constructor. Results reach that screen only through this
 * reference.
 */
class SelectHomeActivity$1 implements HttpRequestUtils.RequestCallBackListener {
    
    static {
        fixHelper.fixfunc(new int[]{1961, 1962, 1963, 1964});
    }
    SelectHomeActivity activity;
    SelectHomeActivity$1(SelectHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        SelectHomeActivity.access$502(activity, false);
        SelectHome sh;
        try {
            sh = SelectHomeActivity.access$002(activity, new Gson().fromJson(result, SelectHome.class));
        } catch (JsonParseException e) {
            SelectHomeActivity.access$300(activity, 2);
            return;
        }
        if (sh == null || sh.getCode() != 200) {
            if (sh != null) {
                TipsShowUtils.showToastShort(activity, sh.getMessage());
            }
            SelectHomeActivity.access$300(activity, 3);
            return;
        }
        SelectHomeActivity.access$100(activity).clear();
        SelectHomeActivity.access$100(activity).addAll(sh.getData());
        SelectHomeActivity.access$200(activity).notifyDataSetChanged();
        SelectHomeActivity.access$300(activity, sh.getData().isEmpty() ? 3 : 4);
    }

    @Override
    public void onFailure() {
        SelectHomeActivity.access$300(activity, 2);
    }

    @Override
    public void onNoInt(String type) {
        SelectHomeActivity.access$300(activity, 2);
    }

}
