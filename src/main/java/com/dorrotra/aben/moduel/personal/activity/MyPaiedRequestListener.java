/*
 * Loads MyPaiedActivity's paid-bill list in one request. A 200 reply replaces the list, sets
 * status 2, or 4 when the list is empty, and clears firstCome. A non-200 reply toasts the server
 * message and sets status 4; a network failure or onNoInt sets status 3 without touching the list.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.PaiedBill;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * Holds its activity strongly while this callback is referenced.
 */
class MyPaiedRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MyPaiedActivity activity;
   static{fixHelper.fixfunc(new int[]{812,813,814,815});}
 MyPaiedRequestListener(MyPaiedActivity activity) { this.activity = activity; }

       public void onSuccess(String result) {
        PaiedBill bill = new Gson().fromJson(result, PaiedBill.class);
        if (bill.getCode() != 200) {
            TipsShowUtils.showToastShort(activity, bill.getMessage());
            MyPaiedActivity.initStatus(activity, 4);
            return;
        }
        MyPaiedActivity.getList(activity).clear();
        MyPaiedActivity.getList(activity).addAll(bill.getData());
        MyPaiedActivity.getMAdapter(activity).notifyDataSetChanged();
        // Example: a 200 reply with no bills gives status 4, the same status as a non-200 reply,
        // but only this path also clears the list.
        MyPaiedActivity.initStatus(activity, bill.getData().isEmpty() ? 4 : 2);
        MyPaiedActivity.setFirstCome(activity, false);
       }

    public void onNoInt(String msg) {
        MyPaiedActivity.initStatus(activity, 3);
    }

    public void onFailure() {
        MyPaiedActivity.initStatus(activity, 3);
    }
    }
