/*
 * Hosts the app's four tab fragments and starts several server requests at launch. onCreate runs
 * in a fixed order: initDatas reads the saved login flag and token and creates the handler,
 * dialog, params map and HTTP helper that later steps use. initViews then finds the radio buttons
 * before initEvents and select(0) touch them. After that the sign-in receiver is registered and
 * the version, open-modules, verification and Bluetooth requests go out. Nested classes in the
 * package reach the private state through the static accessors and report back through request
 * listeners. The back key runs a two-press exit, timed by a delayed handler message.
 */
package com.dorrotra.aben.mains;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.hjhrq1991.library.BridgeWebView;
import com.dorrotra.aben.moduel.active.fragment.ActivieFragment;
import com.dorrotra.aben.moduel.home.fragment.HomeFragment;
import com.dorrotra.aben.moduel.personal.fragment.PersonalFragment;
import com.dorrotra.aben.moduel.servive.fragment.ServiveFragment;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.DataUtils;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.SizeUtils;
import com.dorrotra.aben.views.CheckTrueDialog;
import com.dorrotra.aben.views.MaskingDialog;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
    private SharedPreferences allOpenDeractorShare;
    private BridgeWebView bridgeWebView;
    private SharedPreferences.Editor editor;
    private SharedPreferences firstShare;
    private HttpRequestUtils httpRequestUtils;
    /**
     * True between a first back press and the moment MainExitHandler clears it through setExit.
     */
    private boolean isExit;
    /**
     * Read once in initDatas. MainLoginReceiver reads the flag from preferences itself instead of
     * through this field.
     */
    private boolean isLogin;
    private ActivieFragment mAf;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * A MainExitHandler. It carries both the exit timer message and the unread-notice runnable.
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
     * getParams returns this as a raw Map, so callers lose the String key and value types.
     */
    private Map<String, String> params;
    private SharedPreferences share;
    private String token;
    /**
     * Read by MainNoReadNoticeRunnable through getUri.
     */
    private String uri;
    private MaskingDialog maskingDialog;
    private CheckTrueDialog trueDialog;
    /**
     * The preferences of first-use marks, and the cache of the community's open modules.
     */
    static final String FIRST_SHARE = "first";
    static final String IS_FIRST_MASKING = "isFirstMasking";
    static final String ALL_OPEN_SHARE = "allOpenDeractor";
    static final String ALL_OPEN_KEY = "opens";

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{1456, 1457, 1458, 1459, 1460, 1461, 1462, 1463, 1464, 1465, 1466, 1467, 1468, 1469,
                1470, 1471, 1472, 1473, 1474});
    }

    /**
     * These static methods give nested classes in this package the private fields. The set methods
     * assign the field and return the value passed in.
     */
    static Map getParams(MainActivity activity) {
        return activity.params;
    }

    static String getToken(MainActivity activity) {
        return activity.token;
    }

    static String getUri(MainActivity activity) {
        return activity.uri;
    }

    static HttpRequestUtils getHttpRequestUtils(MainActivity activity) {
        return activity.httpRequestUtils;
    }

    static SharedPreferences.Editor getEditor(MainActivity activity) {
        return activity.editor;
    }

    static SharedPreferences getFirstShare(MainActivity activity) {
        return activity.firstShare;
    }

    static MaskingDialog getMaskingDialog(MainActivity activity) {
        return activity.maskingDialog;
    }

    static MaskingDialog setMaskingDialog(MainActivity activity, MaskingDialog value) {
        activity.maskingDialog = value;
        return value;
    }

    static SharedPreferences getShare(MainActivity activity) {
        return activity.share;
    }

    static SharedPreferences setShare(MainActivity activity, SharedPreferences value) {
        activity.share = value;
        return value;
    }

    static CheckTrueDialog getTrueDialog(MainActivity activity) {
        return activity.trueDialog;
    }

    static boolean setExit(MainActivity activity, boolean value) {
        activity.isExit = value;
        return value;
    }

    public MainActivity() {
    }

    private void calcScreenSize() {
        // Runs before select(0) builds the first fragment, so the screen width in pixels is stored
        // before any tab exists.
        SizeUtils.setWidth(getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * The first back press only warns; a second one within two seconds leaves.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // Press at t=0 sets isExit and queues message 0 for t=2s, where MainExitHandler resets
            // the flag. Only a press before that reaches finish.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    private int getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On a failed lookup initVersion sends version "0".
            return 0;
        }
    }

    private void hideFragment(FragmentTransaction transaction) {
        // Each fragment stays null until its tab is first selected, so only the ones already
        // created are hidden.
        if (mHf != null) {
            transaction.hide(mHf);
        }
        if (mAf != null) {
            transaction.hide(mAf);
        }
        if (mSf != null) {
            transaction.hide(mSf);
        }
        if (mPf != null) {
            transaction.hide(mPf);
        }
    }

    /**
     * A signed-in user without a verified home is asked to verify one.
     */
    private void initActivity() {
        // Only runs for a user signed in at startup. Later sign-ins are checked through
        // MainLoginReceiver.
        if (isLogin) {
            Map<String, String> map = new HashMap<>();
            map.put("access_token", token);
            httpRequestUtils.httpRequest(map, Constant.IDENTY_STATE, this, new MainIdentyStateRequestListener(this));
        }
    }

    private void initDatas() {
        share = getSharedPreferences(SharedPreferencesUtils.FILE_NAME, MODE_PRIVATE);
        isLogin = share.getBoolean("isLogin", false);
        // The same "Bearer " form that MainLoginReceiver builds from preferences.
        token = "Bearer " + share.getString("token", "");
        firstShare = getSharedPreferences(FIRST_SHARE, MODE_PRIVATE);
        editor = firstShare.edit();
        allOpenDeractorShare = getSharedPreferences(ALL_OPEN_SHARE, MODE_PRIVATE);
        httpRequestUtils = HttpRequestUtils.getInstance();
        mHandler = new MainExitHandler(this);
        trueDialog = new CheckTrueDialog(this);
        // One map shared with MainNoReadNoticeRunnable, which puts access_token into it on each
        // run.
        params = new HashMap<>();
        uri = Constant.NO_READ_NOTICE;
        if (isLogin) {
            // The handler was created on this thread, so the posted request runs only after
            // onCreate has returned.
            mHandler.post(new MainNoReadNoticeRunnable(this));
        }
    }

    private void initEvents() {
        mRbHome.setOnClickListener(this);
        mRbActive.setOnClickListener(this);
        mRbServive.setOnClickListener(this);
        mRbPersonal.setOnClickListener(this);
    }

    /**
     * In a community with Bluetooth doors, the first start shows the guide to the one-key door.
     */
    private void initIfHaveBlue() {
        if (isLogin) {
            Map<String, String> map = new HashMap<>();
            map.put("access_token", token);
            httpRequestUtils.httpRequest(map, Constant.HAVE_BLUE, this, new MainHaveBlueRequestListener(this));
        }
    }

    /**
     * The modules open in the community: the ones known from the last start at once, then the
     * server's.
     */
    private void initOpens() {
        // Applies the modules cached at the last start before the server answers. "{}" is used
        // when nothing is cached yet. MainAllOpenRequestListener saves the server's data under the
        // same key.
        DataUtils.putAllOpenDearctor(allOpenDeractorShare.getString(ALL_OPEN_KEY, "{}"));
        Map<String, String> map = new HashMap<>();
        // The request goes out even when signed out, just without a token.
        if (isLogin) {
            map.put("access_token", token);
        }
        httpRequestUtils.httpRequest(map, Constant.ALL_OPEN, this, new MainAllOpenRequestListener(this));
    }

    private void initVersion() {
        Map<String, String> map = new HashMap<>();
        // versionCode as text, for example 12 becomes "12".
        map.put("version", getVersion() + "");
        httpRequestUtils.httpRequest(map, Constant.VERSION, this, new MainVersionRequestListener(this));
    }

    private void initViews() {
        mRbHome = (RadioButton) findViewById(R.id.rb_home);
        mRbActive = (RadioButton) findViewById(R.id.rb_active);
        mRbServive = (RadioButton) findViewById(R.id.rb_servive);
        mRbPersonal = (RadioButton) findViewById(R.id.rb_personal);
    }

    /**
     * Shows tab index (0 home, 1 activities, 2 services, 3 me), adding its fragment the first
     * time, and hides the others.
     */
    private void select(int index) {
        // Hiding all and then adding or showing one tab in a single transaction leaves exactly one
        // tab visible after commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        // Any other index only hides the created tabs and checks no button.
        switch (index) {
            case 0:
                if (mHf == null) {
                    mHf = new HomeFragment();
                    transaction.add(R.id.fl_content, mHf);
                } else {
                    transaction.show(mHf);
                }
                // Checking the button keeps the bar in step when select comes from onNewIntent
                // rather than a click.
                mRbHome.setChecked(true);
                break;
            case 1:
                if (mAf == null) {
                    mAf = new ActivieFragment();
                    transaction.add(R.id.fl_content, mAf);
                } else {
                    transaction.show(mAf);
                }
                mRbActive.setChecked(true);
                break;
            case 2:
                if (mSf == null) {
                    mSf = new ServiveFragment();
                    transaction.add(R.id.fl_content, mSf);
                } else {
                    transaction.show(mSf);
                }
                mRbServive.setChecked(true);
                break;
            case 3:
                if (mPf == null) {
                    mPf = new PersonalFragment();
                    transaction.add(R.id.fl_content, mPf);
                } else {
                    transaction.show(mPf);
                }
                mRbPersonal.setChecked(true);
                break;
        }
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                select(0);
                break;
            case R.id.rb_active:
                select(1);
                break;
            case R.id.rb_servive:
                select(2);
                break;
            case R.id.rb_personal:
                select(3);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        calcScreenSize();
        initDatas();
        initViews();
        initEvents();
        // Needs the buttons found by initViews.
        select(0);
        // Must stay in onCreate, because onDestroy unregisters mBroadcastReceiver without a null
        // check.
        registerBoradcastReceiver();
        initVersion();
        initOpens();
        initActivity();
        initIfHaveBlue();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Returning true consumes the key, so the default back handling never finishes the
            // activity here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the new intent.
        setIntent(intent);
        // -1 when there is no "index" extra, which keeps the current tab. For example, index 2
        // switches to the services tab.
        int index = intent.getIntExtra("index", -1);
        if (index >= 0) {
            select(index);
        }
    }

    /**
     * Listens for sign-in, after which the new user's verification is checked.
     */
    public void registerBoradcastReceiver() {
        // Kept in a field so onDestroy can unregister it.
        mBroadcastReceiver = new MainLoginReceiver(this);
        registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_LOGIN));
    }

}
