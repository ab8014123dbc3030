/*
 * Shows the user's door keys as an expandable list whose group titles come from getGardenname. The
 * list is filled first from the json cached in the "keys" preferences and then from the MY_ALL_KEY
 * request, while initStatus switches between the loading, content, no-network and no-content
 * panels. Each key row gets a MyKeyOpenClickListener. While the opening dialog shows and the scan
 * timeout is pending, BlueLockPubCB waits in scanDeviceCallBack for the lock whose id matches
 * deviceid, hands it to MyKeyOpenDeviceRunnable, and reports the result through the success and
 * fail dialogs and handler messages. The result callbacks are attached only between onResume and
 * onPause, and listener, receiver and callback classes in other files reach the private state
 * through the static accessors.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.dh.bluelock.util.Constants;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.MyAllKey;
import com.dorrotra.aben.entity.UpOpenRecord;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.views.OpenDialogSuccess;
import com.dorrotra.aben.views.OpenDoorFail;
import com.dorrotra.aben.views.OpeningDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 我的钥匙模块
 */
public class MyKeyFragment extends Fragment {

    /**
     * The handler's messages: the scan timeout, record a try, upload the records. onCreateView
     * gives them their values, as HomeFragment's.
     */
    private int MST_WHAT_START_SCAN_DEVICE;
    private ExpandableListView mListView;
    private View view;
    /**
     * Key groups the adapter reads on every count and bind; initDatas clears and refills it from
     * the cached json, so the adapter must be notified after each change.
     */
    private List<MyAllKey.DataBean> group;
    /**
     * Starts true. The listener classes in the other files can only set it, through setFirstCome,
     * and never read it.
     */
    private boolean isFirstCome = true;
    /**
     * Last json read from the "keys" preferences under "myAllKey", or null when nothing has been
     * cached yet.
     */
    private String strMyKeyJson;
    private ItemListMyKeyAdapter mAdapter;
    private RelativeLayout mRlLoading;
    private GifImageView mGif;
    private LinearLayout mLlNocon;
    private ImageView mIvNoContent;
    private TextView mTvNoContent;
    private Button mBtnAgain;
    private LinearLayout mLlNoint;
    private GifDrawable gifDrawable;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader;
    private LinearLayout mLlAdd;
    private BlueLockPubCB blueLockCallBack;
    private BlueLockPubImp blueLockPub;
    private BluetoothAdapter bluetoothAdapter;
    private boolean isScanIbeacon;
    private int OPEN_BLUE;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * keysEditor has an accessor (getKeysEditor) but keysShare has none, so the other classes write
     * these preferences without reading them.
     */
    private List<MyAllKey.DataBean.ResultBean> keysList;
    /**
     * Backed by the private "keys" preferences file; initDatas reads its "myAllKey" entry on each
     * call.
     */
    private SharedPreferences keysShare;
    private SharedPreferences.Editor keysEditor;
    private Handler handler;
    private String openPwd;
    private String deviceid;
    /**
     * One map reused for every key request; initDatas clears it before putting the token, so no
     * earlier entry is sent again.
     */
    private Map<String, String> params;
    private HttpRequestUtils httpRequestUtils;
    private int lockid;
    private String recordJson;
    private List<UpOpenRecord> openList;
    /**
     * Unlike the key preferences, both recordShare (getRecordShare) and recordEditor (getRecordEditor)
     * are exposed, so the other classes can both read and write them.
     */
    private SharedPreferences recordShare;
    private SharedPreferences.Editor recordEditor;
    private List<LEDevice> list;
    private int UP_RECORE_OPENDOOR;
    private OpeningDialog openingDialog;
    private OpenDoorFail openDoorFail;
    private OpenDialogSuccess openDialogSuccess;
    private LockCallBack lockCallback;
    private int buildId;
    /**
     * Starts at 1. The other classes read it through getOpenSuccess and overwrite it through
     * setOpenSuccess.
     */
    private int openSuccess = 1;
    private int viligeId;
    private OneKeyInterface onekeyblue;
    /**
     * True only when a default adapter exists and the device reports the Bluetooth LE feature;
     * initBlue uses it to decide whether blueLockPub, onekeyblue and both callbacks are created.
     */
    private boolean isSupportBlue;

    // 注册由 fixHelper 接管的方法
    static {
        // Runs once when the class is initialized, so always before any method below can be
        // called. Each nested and listener class registers its own list in its own static block.
        fixHelper.fixfunc(new int[]{6480, 6481, 6482, 6483, 6484, 6485, 6486, 6487, 6488, 6489});
    }

    /**
     * These static accessors let the listener and callback classes reach the fragment's private
     * fields and methods. Those classes live in separate files and hold the fragment in a field.
     */
    static List getKeysList(MyKeyFragment fragment) {
        return fragment.keysList;
    }

    static SharedPreferences.Editor getKeysEditor(MyKeyFragment fragment) {
        return fragment.keysEditor;
    }

    /**
     * Callers can use this flag to tell whether getBlueLockPub and getOnekeyblue return null,
     * since both are assigned only when it is true.
     */
    static boolean isSupportBlue(MyKeyFragment fragment) {
        return fragment.isSupportBlue;
    }

    static BluetoothAdapter getBluetoothAdapter(MyKeyFragment fragment) {
        return fragment.bluetoothAdapter;
    }

    static OpeningDialog getOpeningDialog(MyKeyFragment fragment) {
        return fragment.openingDialog;
    }

    static List getList(MyKeyFragment fragment) {
        return fragment.list;
    }

    static int getLockid(MyKeyFragment fragment) {
        return fragment.lockid;
    }

    /**
     * The set accessors assign the field and return the same value, so the
     * assignment can be used as an expression. The others only read a field or forward a call.
     */
    static int setLockid(MyKeyFragment fragment, int value) {
        fragment.lockid = value;
        return value;
    }

    static String getOpenPwd(MyKeyFragment fragment) {
        return fragment.openPwd;
    }

    static String setOpenPwd(MyKeyFragment fragment, String value) {
        fragment.openPwd = value;
        return value;
    }

    static String getDeviceid(MyKeyFragment fragment) {
        return fragment.deviceid;
    }

    static String setDeviceid(MyKeyFragment fragment, String value) {
        fragment.deviceid = value;
        return value;
    }

    static Handler getHandler(MyKeyFragment fragment) {
        return fragment.handler;
    }

    static int getViligeId(MyKeyFragment fragment) {
        return fragment.viligeId;
    }

    static int setViligeId(MyKeyFragment fragment, int value) {
        fragment.viligeId = value;
        return value;
    }

    static int getBuildId(MyKeyFragment fragment) {
        return fragment.buildId;
    }

    static int setBuildId(MyKeyFragment fragment, int value) {
        fragment.buildId = value;
        return value;
    }

    static List getGroup(MyKeyFragment fragment) {
        return fragment.group;
    }

    /**
     * Returns the same BlueLockPub object as getBlueLockPub, typed as OneKeyInterface, or null
     * without Bluetooth LE.
     */
    static OneKeyInterface getOnekeyblue(MyKeyFragment fragment) {
        return fragment.onekeyblue;
    }

    static boolean isScanIbeacon(MyKeyFragment fragment) {
        return fragment.isScanIbeacon;
    }

    static BlueLockPubImp getBlueLockPub(MyKeyFragment fragment) {
        return fragment.blueLockPub;
    }

    static String getRecordJson(MyKeyFragment fragment) {
        return fragment.recordJson;
    }

    static String setRecordJson(MyKeyFragment fragment, String value) {
        fragment.recordJson = value;
        return value;
    }

    static SharedPreferences getRecordShare(MyKeyFragment fragment) {
        return fragment.recordShare;
    }

    static int getOpenSuccess(MyKeyFragment fragment) {
        return fragment.openSuccess;
    }

    static int setOpenSuccess(MyKeyFragment fragment, int value) {
        fragment.openSuccess = value;
        return value;
    }

    static List getOpenList(MyKeyFragment fragment) {
        return fragment.openList;
    }

    static SharedPreferences.Editor getRecordEditor(MyKeyFragment fragment) {
        return fragment.recordEditor;
    }

    static HttpRequestUtils getHttpRequestUtils(MyKeyFragment fragment) {
        return fragment.httpRequestUtils;
    }

    static OpenDialogSuccess getOpenDialogSuccess(MyKeyFragment fragment) {
        return fragment.openDialogSuccess;
    }

    static ItemListMyKeyAdapter getMAdapter(MyKeyFragment fragment) {
        return fragment.mAdapter;
    }

    static OpenDoorFail getOpenDoorFail(MyKeyFragment fragment) {
        return fragment.openDoorFail;
    }

    static ExpandableListView getMListView(MyKeyFragment fragment) {
        return fragment.mListView;
    }

    /**
     * Forwards to the private initStatus so the retry listener can show the loading panel before
     * it reloads.
     */
    static void initStatus(MyKeyFragment fragment, int type) {
        fragment.initStatus(type);
    }

    static boolean setFirstCome(MyKeyFragment fragment, boolean value) {
        fragment.isFirstCome = value;
        return value;
    }

    /**
     * Used by the retry listener and MyKeyReceiver to rerun the cache-then-request load.
     */
    static void initDatas(MyKeyFragment fragment) {
        fragment.initDatas();
    }

    static ImageLoader getMImageLoader(MyKeyFragment fragment) {
        return fragment.mImageLoader;
    }

    static ImageLoader setMImageLoader(MyKeyFragment fragment, ImageLoader value) {
        fragment.mImageLoader = value;
        return value;
    }

    static DisplayImageOptions getMOptions(MyKeyFragment fragment) {
        return fragment.mOptions;
    }

    static DisplayImageOptions setMOptions(MyKeyFragment fragment, DisplayImageOptions value) {
        fragment.mOptions = value;
        return value;
    }

    /**
     * Like getOPEN_BLUE and getUP_RECORE_OPENDOOR, this returns the default 0 if called before
     * onCreateView assigns the codes.
     */
    static int getMST_WHAT_START_SCAN_DEVICE(MyKeyFragment fragment) {
        return fragment.MST_WHAT_START_SCAN_DEVICE;
    }

    static int getOPEN_BLUE(MyKeyFragment fragment) {
        return fragment.OPEN_BLUE;
    }

    static int getUP_RECORE_OPENDOOR(MyKeyFragment fragment) {
        return fragment.UP_RECORE_OPENDOOR;
    }

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment.
     */
    public MyKeyFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the container adds the returned view itself.
        view = inflater.inflate(R.layout.fragment_my_key, container, false);
        // The three message codes are set before initBlue creates the handler. They are distinct,
        // so each kind can be checked or removed on its own, as scanDeviceCallBack does with
        // hasMessages.
        OPEN_BLUE = 1;
        UP_RECORE_OPENDOOR = 2;
        MST_WHAT_START_SCAN_DEVICE = 3;
        // initViews must run first: initDatas needs the preferences, lists, adapter and request
        // helper it creates. initBlue must create the dialogs and handler before onResume or any
        // callback uses them.
        initViews();
        initBlue();
        initDatas();
        // Registered last, so an ACTION_ADD_KEY broadcast can only reach initDatas once everything
        // it uses exists.
        registerBroadcastReceiver();
        return view;
    }

    private void initViews() {
        mListView = (ExpandableListView) view.findViewById(R.id.list_view);
        mLlAdd = (LinearLayout) view.findViewById(R.id.ll_add);
        mRlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        mGif = (GifImageView) view.findViewById(R.id.gif);
        // The drawable is kept as a GifDrawable so initStatus can start and stop the animation.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mLlNoint = (LinearLayout) view.findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) view.findViewById(R.id.ll_nocon);
        mBtnAgain = (Button) view.findViewById(R.id.btn_again);
        // The lists are created before the adapter is attached, because the adapter's counts read
        // group as soon as the list queries them.
        group = new ArrayList<>();
        keysList = new ArrayList<>();
        openList = new ArrayList<>();
        list = new ArrayList<>();
        params = new HashMap<>();
        httpRequestUtils = HttpRequestUtils.getInstance();
        // There are two private preference files: "keys" caches the key json, and "openRecord"
        // holds open records under "records". MyKeyRecordRequestListener rewrites "records" after
        // each accepted upload.
        keysShare = getActivity().getSharedPreferences("keys", Context.MODE_PRIVATE);
        keysEditor = keysShare.edit();
        recordShare = getActivity().getSharedPreferences("openRecord", Context.MODE_PRIVATE);
        recordEditor = recordShare.edit();
        // The adapter constructor also sets mImageLoader and mOptions, so both are ready before
        // the first child row binds.
        mAdapter = new ItemListMyKeyAdapter();
        mListView.setAdapter(mAdapter);
        // MyKeyGroupClickListener consumes group taps, which keeps the groups that initDatas
        // expands from collapsing.
        mListView.setOnGroupClickListener(new MyKeyGroupClickListener(this));
        mListView.setOnChildClickListener(new MyKeyChildClickListener(this));
        mBtnAgain.setOnClickListener(new MyKeyAgainClickListener(this));
        mLlAdd.setOnClickListener(new MyKeyAddClickListener(this));
    }

    /**
     * 1 加载中，2 有内容，3 无网络，4 无内容
     */
    private void initStatus(int type) {
        // Each panel is visible only for its own type, so types 1 to 4 show exactly one panel and
        // any other value hides all four. Example: initStatus(3) shows only the no-network panel
        // and stops the gif.
        mRlLoading.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        // The gif animates only while the loading panel shows, so it is not left running behind
        // the content.
        if (type == 1) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreateView. removeCallbacksAndMessages(null) drops
        // every pending message and runnable, including a scan timeout or a posted open, so none
        // of them runs after the fragment is destroyed.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 注册广播
     */
    public void registerBroadcastReceiver() {
        // Each ACTION_ADD_KEY broadcast makes MyKeyReceiver rerun initDatas, which reloads the
        // keys.
        mBroadcastReceiver = new MyKeyReceiver(this);
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_ADD_KEY));
    }

    private void initBlue() {
        // getDefaultAdapter returns null on devices without Bluetooth, which isSupportBlue checks
        // before asking for the LE feature.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        isSupportBlue = bluetoothAdapter != null
                && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        // The three dialogs are built whether or not Bluetooth LE is available, so their accessors
        // return them once onCreateView has run.
        openingDialog = new OpeningDialog(getActivity());
        openDoorFail = new OpenDoorFail(getActivity());
        openDialogSuccess = new OpenDialogSuccess(getActivity());
        // The handler is created even without Bluetooth LE, because onResume and onDestroy use it
        // unconditionally.
        handler = new MyKeyHandler(this);
        if (isSupportBlue) {
            // One object serves as both blueLockPub and onekeyblue, since BlueLockPub is
            // assignable to BlueLockPubImp and OneKeyInterface. Without LE both stay null, which
            // onResume and onPause check.
            BlueLockPub pub = BlueLockPub.bleLockInit(getActivity());
            blueLockPub = pub;
            onekeyblue = pub;
            blueLockCallBack = new BlueLockPubCB();
            lockCallback = new LockCallBack();
        }
    }


    /**
     * 先显示保存的钥匙（无网络时也能开门），再从服务器取
     */
    private void initDatas() {
        // Read on every call, so json stored through getKeysEditor since the last load is the one
        // shown.
        strMyKeyJson = keysShare.getString("myAllKey", null);
        // The cache is shown only while isFirstCome is true; later calls leave the current list
        // and panel until the response arrives. Example: a first load with cached json of two
        // groups expands both and shows the content panel, and with no cache the loading panel
        // shows instead.
        if (isFirstCome && strMyKeyJson != null) {
            group.clear();
            group.addAll(new Gson().fromJson(strMyKeyJson, MyAllKey.class).getData());
            mAdapter.notifyDataSetChanged();
            // Every group is expanded after the data change, so each key row is visible without
            // tapping its group.
            for (int i = 0; i < group.size(); i++) {
                mListView.expandGroup(i);
            }
            // An empty cached list shows the no-content panel rather than the loading one.
            initStatus(group.isEmpty() ? 4 : 2);
        } else if (isFirstCome) {
            initStatus(1);
        }
        // The request is sent on every call, cached or not, and its response goes to
        // MyKeyRequestListener.
        params.clear();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(getActivity(), "token", ""));
        httpRequestUtils.httpRequest(params, Constant.MY_ALL_KEY, getActivity(), new MyKeyRequestListener(this));
    }


    /**
     * 回到页面时接收开门结果，并上传还没传上去的开门记录
     */
    @Override
    public void onResume() {
        super.onResume();
        // blueLockPub is null without Bluetooth LE. onPause removes these same two callbacks, so
        // they are attached only while the fragment is resumed.
        if (blueLockPub != null) {
            blueLockPub.addResultCallBack(blueLockCallBack);
            blueLockPub.addResultCallBack(lockCallback);
        }
        // Sent even without Bluetooth, so the handler is asked to upload stored records each time
        // the page resumes.
        handler.sendEmptyMessage(UP_RECORE_OPENDOOR);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (blueLockPub != null) {
            // Stopping the scan here keeps a scan started for a tap from delivering devices while
            // the page is paused.
            blueLockPub.stopScanDevice();
            blueLockPub.removeResultCallBack(blueLockCallBack);
            blueLockPub.removeResultCallBack(lockCallback);
        }
    }

    /**
     * 开门回调接口的实现类
     */
    public class BlueLockPubCB extends BlueLockPubCallBackBase {
        static {
            fixHelper.fixfunc(new int[]{9542, 9543, 9544, 9545});
        }

        /**
         * The fragment, as MyKeyOpenDeviceRunnable reaches it.
         */
        final MyKeyFragment fragment = MyKeyFragment.this;

        public BlueLockPubCB() {
        }

        /**
         * Both registered callbacks receive each result. This one acts only on a pending try, and
         * because it dismisses openingDialog first, any further result for the same try hits the
         * early return.
         */
        @Override
        public void openCloseDeviceCallBack(final int baseCommon, final int iAction, String... params) {
            // 连接只是过程；开门还在等时断开（连不上、连上又断）算开门失败，其余是开门结果
            if (iAction == Constants.CONNECTION || !openingDialog.isShowing()) {
                return;
            }
            openingDialog.dismiss();
            // Example: OPEN_OK sets openSuccess to 1, closes a fail dialog left from an earlier
            // try and shows success, while any other non-connection action sets 0 and shows the
            // fail dialog. openSuccess is assigned before OPEN_BLUE is sent, so getOpenSuccess
            // returns this try's value when that message is handled.
            if (iAction == Constants.OPEN_OK) {
                openSuccess = 1;
                openDoorFail.dismiss();
                openDialogSuccess.initView();
                openDialogSuccess.show();
            } else {
                openSuccess = 0;
                openDoorFail.initView();
                openDoorFail.show();
            }
            handler.sendEmptyMessage(OPEN_BLUE);
        }

        /**
         * 扫到所点钥匙的门锁（还在等它时）：停止扫描，取消超时，开门
         */
        @Override
        public void scanDeviceCallBack(LEDevice leBluetoothDevice, int rssi, int resState) {
            // All three conditions must hold: a try is pending, its scan timeout has not fired,
            // and the device id matches deviceid ignoring case. A null deviceid never matches,
            // because equalsIgnoreCase(null) is false.
            if (openingDialog.isShowing() && handler.hasMessages(MST_WHAT_START_SCAN_DEVICE)
                    && leBluetoothDevice.getDeviceId().equalsIgnoreCase(deviceid)) {
                // Scanning stops and the timeout is removed before the open. A later match then
                // fails the hasMessages check and is not opened again, and the timeout cannot fire
                // during the open.
                blueLockPub.stopScanDevice();
                handler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
                // The open runs from the handler's queue after this callback returns, and reads
                // deviceid and openPwd at that time.
                handler.post(new MyKeyOpenDeviceRunnable(this, leBluetoothDevice));
            }
        }

        /**
         * 扫描结束仍没找到门锁（超时还在等）：开门失败
         */
        @Override
        public void scanDeviceEndCallBack(int resState) {
            // This runs only when the timeout is still pending. The delayed message is replaced by
            // one sent now, so the handler's timeout case runs at once rather than at its
            // scheduled time; if a match already removed it, nothing happens.
            if (handler.hasMessages(MST_WHAT_START_SCAN_DEVICE)) {
                handler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
                handler.sendEmptyMessage(MST_WHAT_START_SCAN_DEVICE);
            }
        }

    }

    /**
     * Registered next to BlueLockPubCB in onResume. It does not check the opening dialog, so it
     * reacts to every OPEN_OK result it receives.
     */
    class LockCallBack extends BlueLockPubCallBackBase {
        static {
            fixHelper.fixfunc(new int[]{1363, 1364, 1365});
        }

        LockCallBack() {
        }

        /**
         * 开门成功时提示门锁电量
         */
        @Override
        public void openCloseDeviceCallBack(int common, int action, String... params) {
            // The length check keeps a result without a battery value from throwing. Example:
            // params {"80"} gives the toast 开门成功，门锁电量80%.
            if (action == Constants.OPEN_OK && params.length > 0) {
                TipsShowUtils.showToastShort(getActivity(), "开门成功，门锁电量" + params[0] + "%");
            }
        }

        /**
         * The records go up from the handler once the result is recorded.
         */
        @Override
        public void disconnectDeviceCallBack(int reslut, int disReason) {
        }
    }

    /**
     * ExpandableListView的适配器
     */
    public class ItemListMyKeyAdapter extends BaseExpandableListAdapter {
        static {
            fixHelper.fixfunc(new int[]{3784, 3785, 3786, 3787, 3788, 3789, 3790, 3791, 3792, 3793, 3794});
        }

        /**
         * The fragment, as MyKeyOpenClickListener reaches it.
         */
        final MyKeyFragment fragment = MyKeyFragment.this;

        /**
         * Runs from initViews, so mImageLoader and mOptions are set before any row binds; images
         * are cached both in memory and on disk.
         */
        public ItemListMyKeyAdapter() {
            mImageLoader = ImageLoader.getInstance();
            mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        }

        @Override
        public int getGroupCount() {
            return group.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return group.get(groupPosition).getResult().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return group.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return group.get(groupPosition).getResult().get(childPosition);
        }

        /**
         * Ids are positions and hasStableIds is false, so the list cannot match rows across data
         * changes by id.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder holder;
            // A recycled row carries its holder in the tag, so its views are looked up only once,
            // when the row is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_my_key_group, parent, false);
                holder = new GroupViewHolder();
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            holder.tvTitle.setText(group.get(groupPosition).getGardenname());
            return convertView;
        }

        /**
         * childPosition and groupPosition are copied into MyKeyOpenClickListener, so each row's
         * listener keeps the positions it was built with.
         */
        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_my_key_child, parent, false);
                holder = new ChildViewHolder();
                holder.tvChildName = (TextView) convertView.findViewById(R.id.tv_child_name);
                holder.tvChildType = (TextView) convertView.findViewById(R.id.tv_child_type);
                holder.tvChlidTime = (TextView) convertView.findViewById(R.id.tv_chlid_time);
                holder.ivChlidType = (ImageView) convertView.findViewById(R.id.iv_chlid_type);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            MyAllKey.DataBean.ResultBean key = group.get(groupPosition).getResult().get(childPosition);
            holder.tvChildName.setText(key.getLockname());
            holder.tvChildType.setText(key.getLocktype());
            // getEndtime is taken as epoch milliseconds, formatted as year-month-day in the
            // device's default time zone, and placed into the my_key_end_time string.
            holder.tvChlidTime.setText(getString(R.string.my_key_end_time,
                    new SimpleDateFormat("yyyy-MM-dd").format(new Date(key.getEndtime()))));
            mImageLoader.displayImage(key.getPicurl(), holder.ivChlidType, mOptions);
            // A fresh listener is set on every bind and replaces the one a recycled row carried,
            // so a reused row acts on the key at its current position.
            convertView.setOnClickListener(new MyKeyOpenClickListener(this, groupPosition, childPosition));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class GroupViewHolder {
            TextView tvTitle;

            static {
                fixHelper.fixfunc(new int[]{4816, 1});
            }

            GroupViewHolder() {
            }
        }

        class ChildViewHolder {
            TextView tvChildName;
            ImageView ivChlidCheck;
            TextView tvChildType;
            TextView tvChlidTime;
            ImageView ivChlidType;

            static {
                fixHelper.fixfunc(new int[]{11767, 1});
            }

            ChildViewHolder() {
            }
        }
    }
}
