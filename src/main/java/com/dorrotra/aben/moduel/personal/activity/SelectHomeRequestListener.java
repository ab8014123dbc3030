/*
 * Parses a home-list reply with Gson into SelectHome, stores it on the screen through setSh, and
 * refills the screen's list from its data. Status 4 means at least one home; 3 covers a non-200
 * code, a null parse or empty data; 2 covers a parse exception, network failure and onNoInt.
 */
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
class SelectHomeRequestListener implements HttpRequestUtils.RequestCallBackListener {
    
    static {
        fixHelper.fixfunc(new int[]{1961, 1962, 1963, 1964});
    }
    SelectHomeActivity activity;
    SelectHomeRequestListener(SelectHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        SelectHomeActivity.setFirstCome(activity, false);
        SelectHome sh;
        try {
            // setSh stores the parsed object on the activity, and its return value is used here.
            // Gson returns null for an empty reply, and the check below handles that case.
            sh = SelectHomeActivity.setSh(activity, new Gson().fromJson(result, SelectHome.class));
        } catch (JsonParseException e) {
            SelectHomeActivity.initStatus(activity, 2);
            return;
        }
        // A null result shows no toast, since it has no message; only a parsed non-200 reply shows
        // the server's message.
        if (sh == null || sh.getCode() != 200) {
            if (sh != null) {
                TipsShowUtils.showToastShort(activity, sh.getMessage());
            }
            SelectHomeActivity.initStatus(activity, 3);
            return;
        }
        // The list is cleared and refilled in place, then the adapter is notified.
        SelectHomeActivity.getList(activity).clear();
        SelectHomeActivity.getList(activity).addAll(sh.getData());
        SelectHomeActivity.getMAdapter(activity).notifyDataSetChanged();
        SelectHomeActivity.initStatus(activity, sh.getData().isEmpty() ? 3 : 4);
    }

    @Override
    public void onFailure() {
        SelectHomeActivity.initStatus(activity, 2);
    }

    @Override
    public void onNoInt(String type) {
        SelectHomeActivity.initStatus(activity, 2);
    }

}
