/*
 * Reacts to the loading of the advert image. Failure or cancellation leaves the start screen at
 * once. Success swaps the logo for the advert, wires the advert and skip taps, and starts the
 * countdown through AdImageRunnable. AdClickListener, SkipClickListener and AdImageRunnable all
 * reach the activity through this listener's callback.activity.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class AdImageLoadingListener implements ImageLoadingListener {
    AdStringCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4599, 4600, 4601, 4602, 4603});
    }

    AdImageLoadingListener(AdStringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        LoadingActivity.initComeActivity(callback.activity);
    }

    /**
     * The advert replaces the logo and the skip countdown starts.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        LoadingActivity activity = callback.activity;
        LoadingActivity.getMIvLoading(activity).setVisibility(View.GONE);
        LoadingActivity.getMRlAdvertisement(activity).setVisibility(View.VISIBLE);
        LoadingActivity.getMIvAdvertisement(activity).setOnClickListener(new AdClickListener(this));
        LoadingActivity.getMTvJump(activity).setOnClickListener(new SkipClickListener(this));
        // Posted rather than run inline, so the countdown starts on the handler after this
        // callback returns.
        LoadingActivity.getHandler(activity).post(new AdImageRunnable(this));
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        LoadingActivity.initComeActivity(callback.activity);
    }
}
