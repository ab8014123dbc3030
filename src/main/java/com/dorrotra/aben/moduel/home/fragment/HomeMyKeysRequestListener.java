/*
 * Receives the answer to the my-keys request sent by initMyKeys. On code 200 it replaces the
 * fragment's key list with the keys of every returned group, then stores that list as JSON under
 * "keysList" in the keys preferences. initBlueTooth reads the list back from there before each
 * door opening. Any other code, a failure or no network leaves both the list and the stored JSON
 * as they were.
 */
package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.MyAllKey;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;

class HomeMyKeysRequestListener implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11314, 11315, 11316, 11317});
    }

    HomeMyKeysRequestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        MyAllKey keys = new Gson().fromJson(result, MyAllKey.class);
        if (keys.getCode() == 200) {
            // The list is cleared first so keys removed on the server don't survive. The keys of
            // all groups are then appended in order into one flat list.
            HomeFragment.getKeysList(fragment).clear();
            for (MyAllKey.DataBean garden : keys.getData()) {
                HomeFragment.getKeysList(fragment).addAll(garden.getResult());
            }
            // commit writes synchronously, so the JSON is in the preferences before this method
            // returns.
            HomeFragment.getKeysEditor(fragment).putString("keysList", new Gson().toJson(HomeFragment.getKeysList(fragment))).commit();
        }
    }

    /**
     * Without the network the keys saved last time open the door.
     */
    @Override
    public void onFailure() {
    }
    @Override
    public void onNoInt(String result) {
    }
}
