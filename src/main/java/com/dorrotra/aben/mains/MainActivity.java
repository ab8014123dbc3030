package com.dorrotra.aben.mains;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.ali.fixHelper;
import com.hjhrq1991.library.BridgeWebView;
import com.dorrotra.aben.moduel.active.fragment.ActivieFragment;
import com.dorrotra.aben.moduel.home.fragment.HomeFragment;
import com.dorrotra.aben.moduel.personal.fragment.PersonalFragment;
import com.dorrotra.aben.moduel.servive.fragment.ServiveFragment;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.CheckTrueDialog;
import com.dorrotra.aben.views.MaskingDialog;

import java.util.Map;

/**
 * Main screen with four tab fragments (mHf, mAf, mSf, mPf) and their radio buttons. It also acts
 * as its own click listener.
 */
public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
    private SharedPreferences allOpenDeractorShare;
    private BridgeWebView bridgeWebView;
    private SharedPreferences.Editor editor;
    private SharedPreferences firstShare;
    private HttpRequestUtils httpRequestUtils;
    private boolean isExit;
    private boolean isLogin;
    private ActivieFragment mAf;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Package-private, unlike the other fields, so nested classes can reach it without an
     * accessor.
     */
    Handler mHandler;
    private HomeFragment mHf;
    private RadioButton mRbActive;
    private RadioButton mRbHome;
    private RadioButton mRbPersonal;
    private RadioButton mRbServive;
    private PersonalFragment mPf;
    private ServiveFragment mSf;
    /**
     * access$000 returns this as a raw Map, so callers lose the String key and value types.
     */
    private Map<String, String> params;
    private SharedPreferences share;
    private String token;
    private String uri;
    private MaskingDialog maskingDialog;
    private CheckTrueDialog trueDialog;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{1456, 1457, 1458, 1459, 1460, 1461, 1462, 1463, 1464, 1465, 1466, 1467, 1468, 1469,
                1470, 1471, 1472, 1473, 1474});
    }

    /**
     * The access$ methods give nested classes in this package the private fields. Those ending in
     * 02 assign the field and return the value passed in.
     */
    static Map access$000(MainActivity activity) {
        return activity.params;
    }

    static String access$100(MainActivity activity) {
        return activity.token;
    }

    static String access$200(MainActivity activity) {
        return activity.uri;
    }

    static HttpRequestUtils access$300(MainActivity activity) {
        return activity.httpRequestUtils;
    }

    static SharedPreferences.Editor access$400(MainActivity activity) {
        return activity.editor;
    }

    static SharedPreferences access$500(MainActivity activity) {
        return activity.firstShare;
    }

    static MaskingDialog access$600(MainActivity activity) {
        return activity.maskingDialog;
    }

    /**
     * Returns the value it stores, so a call can both set the field and be used as an expression.
     */
    static MaskingDialog access$602(MainActivity activity, MaskingDialog value) {
        activity.maskingDialog = value;
        return value;
    }

    static SharedPreferences access$700(MainActivity activity) {
        return activity.share;
    }

    static SharedPreferences access$702(MainActivity activity, SharedPreferences value) {
        activity.share = value;
        return value;
    }

    static CheckTrueDialog access$800(MainActivity activity) {
        return activity.trueDialog;
    }

    /**
     * Nested classes can set isExit but cannot read it through these accessors.
     */
    static boolean access$902(MainActivity activity, boolean value) {
        activity.isExit = value;
        return value;
    }

    public MainActivity() {
    }

    private native void calcScreenSize();

    private native void exit();

    private native int getVersion();

    private native void hideFragment(FragmentTransaction transaction);

    private native void initActivity();

    private native void initDatas();

    private native void initEvents();

    private native void initIfHaveBlue();

    private native void initOpens();

    private native void initVersion();

    private native void initViews();

    private native void select(int index);

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * The boolean returned tells the framework whether the key event was consumed.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * Runs instead of onCreate when an intent reaches an already running instance, as the launch
     * mode allows.
     */
    @Override
    protected native void onNewIntent(Intent intent);

    public native void registerBoradcastReceiver();

}
