/*
 * Start screen that decides when, and to where, the app moves on. initDatas arms a 3-second
 * SkipRunnable and asks the server for an advert. AdStringCallback then either cancels that timer
 * and shows the advert through ShowAdRunnable and AdImageLoadingListener, or leaves. While the
 * advert shows, LoadingHandler counts the seconds down on the skip label. Every path ends in
 * initComeActivity, which opens the guide on a first run and the main screen otherwise; the static
 * accessors expose private fields to these helper classes.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.utils.Constant;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class LoadingActivity extends Activity {
    private Map<String, String> params;
    private SharedPreferences share;
    private SharedPreferences.Editor editor;
    private boolean isFirstCome;
    private RelativeLayout mRlAdvertisement;
    private DisplayImageOptions mOptions;
    /**
     * The timer, the countdown and the posted runnables all share this main-thread handler, so
     * clearing it cancels all of them at once.
     */
    private Handler handler;
    private ImageView mIvAdvertisement;
    private TextView mTvJump;
    private HttpRequestUtils httpRequestUtils;
    /**
     * The advert page address from the advert reply, passed on to AdvertisimentActivity.
     */
    private String webUrl;
    private ImageLoader imageLoader;
    /**
     * Seconds left on the skip label: AdImageRunnable sets it to 3, and LoadingHandler reads and
     * decrements it.
     */
    private int time;
    private ImageView mIvLoading;
    /**
     * The preferences, and the flag in them, that tell a first run; WelcomeActivity clears it.
     */
    static final String FIRST_SHARE = "first";
    static final String IS_FIRST_COME = "isFirstCome";

    // binds the native method bodies through the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{1953, 1954, 1955, 1956, 1957, 1958});
    }

    static int getTime(LoadingActivity activity) {
        return activity.time;
    }

    static int setTime(LoadingActivity activity, int time) {
        activity.time = time;
        return time;
    }

    /**
     * Returns the value before the decrement, so the label shows 3, then 2, then 1.
     */
    static int getAndDecrementTime(LoadingActivity activity) {
        return activity.time--;
    }

    static TextView getMTvJump(LoadingActivity activity) {
        return activity.mTvJump;
    }

    static Handler getHandler(LoadingActivity activity) {
        return activity.handler;
    }

    static void initComeActivity(LoadingActivity activity) {
        activity.initComeActivity();
    }

    static String getWebUrl(LoadingActivity activity) {
        return activity.webUrl;
    }

    static String setWebUrl(LoadingActivity activity, String webUrl) {
        activity.webUrl = webUrl;
        return webUrl;
    }

    static ImageView getMIvAdvertisement(LoadingActivity activity) {
        return activity.mIvAdvertisement;
    }

    static DisplayImageOptions getMOptions(LoadingActivity activity) {
        return activity.mOptions;
    }

    static ImageView getMIvLoading(LoadingActivity activity) {
        return activity.mIvLoading;
    }

    static RelativeLayout getMRlAdvertisement(LoadingActivity activity) {
        return activity.mRlAdvertisement;
    }

    static ImageLoader getImageLoader(LoadingActivity activity) {
        return activity.imageLoader;
    }

    public LoadingActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        initViews();
        initDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Leaves the start screen: the guide on the first run, the main screen after that.
     */
    private void initComeActivity() {
        // Several paths can call this: the timer, a skip tap, the end of the countdown and a load
        // failure. Once the activity is finishing, later calls return, so a second screen is never
        // started.
        if (isFinishing()) {
            return;
        }
        // Clears pending timer and countdown messages so none of them fires after leaving.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, isFirstCome ? WelcomeActivity.class : MainActivity.class));
        finish();
    }

    private void initViews() {
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
        mRlAdvertisement = (RelativeLayout) findViewById(R.id.rl_advertisement);
        mIvAdvertisement = (ImageView) findViewById(R.id.iv_advertisement);
        mTvJump = (TextView) findViewById(R.id.tv_jump);
    }

    /**
     * Asks the server for the start-up advert; without an answer in time the app goes on.
     */
    private void initDatas() {
        share = getSharedPreferences(FIRST_SHARE, MODE_PRIVATE);
        editor = share.edit();
        // Defaults to true, so a run with no stored flag counts as the first run.
        isFirstCome = share.getBoolean(IS_FIRST_COME, true);
        imageLoader = ImageLoader.getInstance();
        // Caches the advert picture in memory and on disk.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        handler = new LoadingHandler(this);
        // Unless AdStringCallback clears the handler first, SkipRunnable leaves the screen after
        // 3000 ms.
        handler.postDelayed(new SkipRunnable(this), 3000);
        params = new HashMap<>();
        OkHttpUtils.post().url(Constant.ADVERT).params(params).build().execute(new AdStringCallback(this));
    }
}
