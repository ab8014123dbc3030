package com.dorrotra.aben.mains;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback of MainActivity with three outcomes. Only onFailure is called without a result
 * string.
 */
class MainActivity$3 implements HttpRequestUtils.RequestCallBackListener {
    MainActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3038, 3039, 3040, 3041});
    }

    MainActivity$3(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onNoInt(String result) {
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 200 && object.getJSONObject("data").getInt("ispass") == 0) {
                MainActivity.access$800(this$0).setOnEnsureClickListener(new MainActivity$3$1(this));
                MainActivity.access$800(this$0).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
