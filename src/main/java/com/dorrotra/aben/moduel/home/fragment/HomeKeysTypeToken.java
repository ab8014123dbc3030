/*
 * A Gson type token that carries the generic type List<MyAllKey.DataBean.ResultBean>.
 * initBlueTooth passes it to Gson to parse the saved JSON back into key objects.
 */
package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.google.gson.reflect.TypeToken;
import com.dorrotra.aben.entity.MyAllKey;

import java.util.List;

class HomeKeysTypeToken extends TypeToken<List<MyAllKey.DataBean.ResultBean>> {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11344, 1});
    }

    HomeKeysTypeToken(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
