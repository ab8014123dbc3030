/*
 * Opens the advert's web page when the shown advert image is tapped. It first leaves the start
 * screen through initComeActivity, then starts AdvertisimentActivity with the advert URL, so the
 * advert page opens over the next screen.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class AdClickListener implements View.OnClickListener {
    AdImageLoadingListener listener;

    static {
        fixHelper.fixfunc(new int[]{14325, 14326});
    }

    AdClickListener(AdImageLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        LoadingActivity activity = listener.callback.activity;
        LoadingActivity.initComeActivity(activity);
        Intent intent = new Intent(activity, AdvertisimentActivity.class);
        intent.putExtra("webUrl", LoadingActivity.getWebUrl(activity));
        activity.startActivity(intent);
    }
}
