/*
 * Fills MyActiveActivity's list from the activity-list reply and sets the screen state through
 * initStatus. The state is 1 when items arrived, 3 when the list came back empty, and 2 on a
 * non-200 code, a network failure or onNoInt.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Holds its activity strongly, so the activity stays reachable for as long as this listener is
 * referenced.
 */
class MyActiveRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MyActiveActivity activity;
    static{fixHelper.fixfunc(new int[]{11565,11566,11567,11568});}
    MyActiveRequestListener(MyActiveActivity activity) { this.activity = activity; }

               public void onSuccess(String result) {
        AddActList actList = new Gson().fromJson(result, AddActList.class);
        if (actList.getCode() != 200) {
            TipsShowUtils.showToastShort(activity, actList.getMessage());
            MyActiveActivity.initStatus(activity, 2);
            return;
        }
        // The list is replaced, not appended to: it is cleared and then refilled, followed by
        // notifyDataSetChanged so the adapter redraws from it.
        MyActiveActivity.getMList(activity).clear();
        MyActiveActivity.getMList(activity).addAll(actList.getData());
        MyActiveActivity.getAdapter(activity).notifyDataSetChanged();
        // firstCome is cleared only after a successful load, so failures leave it set.
        MyActiveActivity.setFirstCome(activity, false);
        MyActiveActivity.initStatus(activity, actList.getData().isEmpty() ? 3 : 1);
    }

    public void onNoInt(String msg) {
        onFailure();
    }

    public void onFailure() {
        MyActiveActivity.initStatus(activity, 2);
    }
    }
