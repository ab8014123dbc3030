package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.PaiedBill;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * Holds its activity strongly while this callback is referenced.
 */
class MyPaiedActivity$1 implements HttpRequestUtils.RequestCallBackListener {
    MyPaiedActivity activity;
   static{fixHelper.fixfunc(new int[]{812,813,814,815});}
 MyPaiedActivity$1(MyPaiedActivity activity) { this.activity = activity; }

       public void onSuccess(String result) {
        PaiedBill bill = new Gson().fromJson(result, PaiedBill.class);
        if (bill.getCode() != 200) {
            TipsShowUtils.showToastShort(activity, bill.getMessage());
            MyPaiedActivity.access$200(activity, 4);
            return;
        }
        MyPaiedActivity.access$000(activity).clear();
        MyPaiedActivity.access$000(activity).addAll(bill.getData());
        MyPaiedActivity.access$100(activity).notifyDataSetChanged();
        MyPaiedActivity.access$200(activity, bill.getData().isEmpty() ? 4 : 2);
        MyPaiedActivity.access$302(activity, false);
       }

    public void onNoInt(String msg) {
        MyPaiedActivity.access$200(activity, 3);
    }

    public void onFailure() {
        MyPaiedActivity.access$200(activity, 3);
    }
    }
