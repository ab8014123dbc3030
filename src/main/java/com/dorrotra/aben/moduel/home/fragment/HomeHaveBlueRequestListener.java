package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for one HttpRequestUtils request. It holds the fragment in fragment so that all three
 * outcomes can reach it.
 */
class HomeHaveBlueRequestListener implements HttpRequestUtils.RequestCallBackListener {

    HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1485, 1486, 1487, 1488});
    }

    HomeHaveBlueRequestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 小区有蓝牙门禁：显示一键开门，并记下结果
     */
    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 200) {
                boolean haveBlue = object.getJSONObject("data").getBoolean("haveBlue");
                HomeFragment.getBlueEdtor(fragment).putBoolean("haveBlue", haveBlue).commit();
                HomeFragment.getLlAll(fragment).setVisibility(haveBlue ? View.VISIBLE : View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The button keeps the state of the last answer.
     */
    @Override
    public void onFailure() {
    }
    @Override
    public void onNoInt(String result) {
    }
}
