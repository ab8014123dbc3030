/*
 * Runs the home screen: a banner pager with dots, a scrolling announcement bar, three groups of
 * service tiles and a paged news list, with the first three placed in the list's header.
 * onCreateView reads the login state and token from preferences, builds the views and sends the
 * home requests. Each answer arrives in a listener class of this package, which reads and writes
 * the fragment's private state through the static accessors below. The one-key door opening hands
 * the saved keys to the lock SDK, scans, opens the lock with the strongest signal and passes the
 * result to a handler as an open record.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.dh.bluelock.util.Constants;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.home.activity.BabyCarActivity;
import com.dorrotra.aben.moduel.home.activity.BabyFileActivity;
import com.dorrotra.aben.moduel.home.activity.HealthFileActivity;
import com.dorrotra.aben.moduel.home.activity.OtherWebActivity;
import com.dorrotra.aben.moduel.servive.activity.RepairActivity;
import com.dorrotra.aben.moduel.servive.activity.SmartDoorActivity;
import com.dorrotra.aben.moduel.servive.activity.WeixiuActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.DataUtils;
import com.dorrotra.aben.utils.NoReadNoticeUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjhrq1991.library.BridgeWebView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.GetNewNotice;
import com.dorrotra.aben.entity.HomeDeractor;
import com.dorrotra.aben.entity.HomeMessage;
import com.dorrotra.aben.entity.MyAllKey;
import com.dorrotra.aben.entity.UpOpenRecord;
import com.dorrotra.aben.moduel.home.adapter.ItemListHomeAdapter;
import com.dorrotra.aben.moduel.home.adapter.MyPagerAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.EnsureLoginDilaog;
import com.dorrotra.aben.views.MyViewPager;
import com.dorrotra.aben.views.NoOpenDialog;
import com.dorrotra.aben.views.OpenDialogSuccess;
import com.dorrotra.aben.views.OpenDoorFail;
import com.dorrotra.aben.views.OpeningDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private View view;
    private MyPagerAdapter mBannerAdapter;
    private ImageView mIvSingle;
    private ImageView mIvTwo1;
    private ImageView mIvTwo2;
    private ImageView mIvScanner;
    private LinearLayout mLlNotification;
    private LinearLayout mLlSingle;
    private LinearLayout mLlTwo;
    private LinearLayout mLlThree;
    private MyViewPager mViewPager;
    private LinearLayout mLlPoints;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private PullToRefreshListView mListView;
    private Handler mMyHandler;
    /**
     * Other classes of this package read and set it through getFlag and setFlag. The retry button
     * resets it to 0.
     */
    private int flag;
    private TextView mTvLocation;
    private ItemListHomeAdapter mAdapter;
    private ImageView mIvPoint;
    private ImageView mIvContentItem;
    private TextView mTvContentItem;
    private BroadcastReceiver mBroadcastReceiver;
    private TextView mTvDeractorTitle;
    private LinearLayout llAll;
    private BridgeWebView bridgeWebView;
    /**
     * The token with a "Bearer " prefix, sent as access_token. Requests add it only while isLogin
     * is true.
     */
    private String tokenStr;
    private ImageButton flb;
    /**
     * These lists are created in onCreateView and filled by the request listeners. The banner
     * adapter, the dots and the news adapter are built from them.
     */
    private List<HomeMessage.DataBean.AdsBean> urlList;
    private List<HomeMessage.DataBean.AnnouncesBean> notiList;
    private List<HomeMessage.DataBean.NewsBean> msgList;
    private List<GetNewNotice.DataBean> newNoticeList;
    private List<UpOpenRecord> openList;
    private List<MyAllKey.DataBean.ResultBean> keysList;
    private OneKeyInterface onekeyblue;
    private SharedPreferences share;
    private SharedPreferences.Editor blueEdtor;
    private SharedPreferences blueShare;
    private SharedPreferences isReadShare;
    private SharedPreferences.Editor isReadEditor;
    private String strRecord;
    private SharedPreferences.Editor recordEditor;
    private SharedPreferences recordShare;
    private SharedPreferences keysShare;
    private SharedPreferences.Editor keysEditor;
    private String strKeys;
    private MarqueeView mTvNotice;
    private List<LEDevice> leList;
    private BluetoothAdapter bluetoothAdapter;
    private boolean isSupportBlue;
    private NoOpenDialog noOpenDialog;
    private ImageView mIvMessage;
    private boolean isScanIbeacon;
    private Map<String, String> params;
    /**
     * Handed to the news adapter when that adapter is created in onCreateView.
     */
    private Map<Integer, Boolean> isReadMap;
    private OpeningDialog openningDialog;
    private Handler handler;
    private BlueLockPubImp blueLockPub;
    private LockCallBack lockCallback;
    private BlueLockPubCB blueLockCallBack;
    int firstWeb;
    private EnsureLoginDilaog ensureLoginDilaog;
    private Map<String, String> tokenParams;
    private boolean isFirstComein;
    /**
     * This boxed Boolean is auto-unboxed wherever it is tested, so it must be set before any such
     * test. onCreateView sets it first thing.
     */
    private Boolean isLogin;
    private HttpRequestUtils httpRequestUtils;
    private String place;
    private PointF downPoint;
    private PointF upPoint;
    Date dayDate;
    Date timeDateFirst;
    Date timeDateSecond;
    private OpenDialogSuccess openDialogSuccess;
    private HomeDeractor homeDeractor;
    private OpenDoorFail openDoorFail;
    /**
     * lockid, viligeId and buildId are set in scanDeviceEndCallBack from the key that matches the
     * chosen lock, and then go into the open record.
     */
    private int lockid;
    private int viligeId;
    /**
     * The 1-based page of the news list sent with each news request. onCreateView sets it to 1
     * with a page size of 5, and the retry button sets it back to 1.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Holds 1 if the last door opening succeeded and 0 if it failed. It is stored in the open
     * record.
     */
    private int openSuccess;
    private UpOpenRecord uor;
    private View header;
    private int buildId;
    private int category;
    /**
     * Request codes and handler messages of the door opening, each of its own value.
     */
    private int OPEN_BLUE = 1;
    private int UP_RECORE_OPENDOOR = 2;

    // 注册以下native方法的实现
    static {
        // This runs once when the class loads. That happens before any instance exists, so it
        // precedes every call to a native method of this class.
        fixHelper.fixfunc(new int[]{9783, 9784, 9785, 9786, 9787, 9788, 9789, 9790, 9791, 9792, 9793, 9794, 9795, 9796,
                9797, 9798, 9799, 9800, 9801, 9802, 9803, 9804, 9805, 9806, 9807});
    }

    /**
     * The static methods from here on let the listeners, handlers and runnables of this package
     * reach the fragment's private fields and methods. Each setter returns the value it stored.
     */
    static void initBlueTooth(HomeFragment fragment) {
        fragment.initBlueTooth();
    }

    static ImageButton getFlb(HomeFragment fragment) {
        return fragment.flb;
    }

    static void initDatas(HomeFragment fragment) {
        fragment.initDatas();
    }

    static void initDeractors(HomeFragment fragment) {
        fragment.initDeractors();
    }

    static MyViewPager getMViewPager(HomeFragment fragment) {
        return fragment.mViewPager;
    }

    static Handler getMMyHandler(HomeFragment fragment) {
        return fragment.mMyHandler;
    }

    static List getMsgList(HomeFragment fragment) {
        return fragment.msgList;
    }

    static SharedPreferences.Editor getIsReadEditor(HomeFragment fragment) {
        return fragment.isReadEditor;
    }

    static Map getIsReadMap(HomeFragment fragment) {
        return fragment.isReadMap;
    }

    static ItemListHomeAdapter getMAdapter(HomeFragment fragment) {
        return fragment.mAdapter;
    }

    static void updateIntroAndDot(HomeFragment fragment) {
        fragment.updateIntroAndDot();
    }

    static PointF getDownPoint(HomeFragment fragment) {
        return fragment.downPoint;
    }

    static SharedPreferences.Editor getBlueEdtor(HomeFragment fragment) {
        return fragment.blueEdtor;
    }

    static PointF getUpPoint(HomeFragment fragment) {
        return fragment.upPoint;
    }

    static List getUrlList(HomeFragment fragment) {
        return fragment.urlList;
    }

    static List getKeysList(HomeFragment fragment) {
        return fragment.keysList;
    }

    static SharedPreferences.Editor getKeysEditor(HomeFragment fragment) {
        return fragment.keysEditor;
    }

    static void initRedPointStatus(HomeFragment fragment) {
        fragment.initRedPointStatus();
    }

    static MyPagerAdapter getMBannerAdapter(HomeFragment fragment) {
        return fragment.mBannerAdapter;
    }

    static void initDots(HomeFragment fragment) {
        fragment.initDots();
    }

    static List getNotiList(HomeFragment fragment) {
        return fragment.notiList;
    }

    static void initNoti(HomeFragment fragment) {
        fragment.initNoti();
    }

    static SharedPreferences getIsReadShare(HomeFragment fragment) {
        return fragment.isReadShare;
    }

    static LinearLayout getLlAll(HomeFragment fragment) {
        return fragment.llAll;
    }

    static PullToRefreshListView getMListView(HomeFragment fragment) {
        return fragment.mListView;
    }

    static void initNoRead(HomeFragment fragment) {
        fragment.initNoRead();
    }

    static BluetoothAdapter getBluetoothAdapter(HomeFragment fragment) {
        return fragment.bluetoothAdapter;
    }

    static List getLeList(HomeFragment fragment) {
        return fragment.leList;
    }

    static OpeningDialog getOpenningDialog(HomeFragment fragment) {
        return fragment.openningDialog;
    }

    static Handler getHandler(HomeFragment fragment) {
        return fragment.handler;
    }

    static SharedPreferences.Editor getRecordEditor(HomeFragment fragment) {
        return fragment.recordEditor;
    }

    static boolean isScanIbeacon(HomeFragment fragment) {
        return fragment.isScanIbeacon;
    }

    static BlueLockPubImp getBlueLockPub(HomeFragment fragment) {
        return fragment.blueLockPub;
    }

    static String getStrRecord(HomeFragment fragment) {
        return fragment.strRecord;
    }

    static String setStrRecord(HomeFragment fragment, String value) {
        fragment.strRecord = value;
        return value;
    }

    static void deractors(HomeFragment fragment, String value) {
        fragment.deractors(value);
    }

    static SharedPreferences getRecordShare(HomeFragment fragment) {
        return fragment.recordShare;
    }

    static UpOpenRecord getUor(HomeFragment fragment) {
        return fragment.uor;
    }

    static UpOpenRecord setUor(HomeFragment fragment, UpOpenRecord value) {
        fragment.uor = value;
        return value;
    }

    static int getOpenSuccess(HomeFragment fragment) {
        return fragment.openSuccess;
    }

    static int setOpenSuccess(HomeFragment fragment, int value) {
        fragment.openSuccess = value;
        return value;
    }

    static String getTokenStr(HomeFragment fragment) {
        return fragment.tokenStr;
    }

    static String setTokenStr(HomeFragment fragment, String value) {
        fragment.tokenStr = value;
        return value;
    }

    static int getLockid(HomeFragment fragment) {
        return fragment.lockid;
    }

    static int setLockid(HomeFragment fragment, int value) {
        fragment.lockid = value;
        return value;
    }

    static List getOpenList(HomeFragment fragment) {
        return fragment.openList;
    }

    static HttpRequestUtils getHttpRequestUtils(HomeFragment fragment) {
        return fragment.httpRequestUtils;
    }

    static OneKeyInterface getOnekeyblue(HomeFragment fragment) {
        return fragment.onekeyblue;
    }

    static OpenDialogSuccess getOpenDialogSuccess(HomeFragment fragment) {
        return fragment.openDialogSuccess;
    }

    static OpenDoorFail getOpenDoorFail(HomeFragment fragment) {
        return fragment.openDoorFail;
    }

    static HomeDeractor getHomeDeractor(HomeFragment fragment) {
        return fragment.homeDeractor;
    }

    static void initIfHaveBlue(HomeFragment fragment) {
        fragment.initIfHaveBlue();
    }

    static String getPlace(HomeFragment fragment) {
        return fragment.place;
    }

    static String setPlace(HomeFragment fragment, String value) {
        fragment.place = value;
        return value;
    }

    static SharedPreferences getShare(HomeFragment fragment) {
        return fragment.share;
    }

    static TextView getMTvLocation(HomeFragment fragment) {
        return fragment.mTvLocation;
    }

    static void getNewNotice(HomeFragment fragment) {
        fragment.getNewNotice();
    }

    static void initMyKeys(HomeFragment fragment) {
        fragment.initMyKeys();
    }

    static List getNewNoticeList(HomeFragment fragment) {
        return fragment.newNoticeList;
    }

    static MarqueeView getMTvNotice(HomeFragment fragment) {
        return fragment.mTvNotice;
    }

    static LinearLayout getMLlNotification(HomeFragment fragment) {
        return fragment.mLlNotification;
    }

    static Boolean setIsLogin(HomeFragment fragment, Boolean value) {
        fragment.isLogin = value;
        return value;
    }

    static int getMST_WHAT_START_SCAN_DEVICE(HomeFragment fragment) {
        return fragment.MST_WHAT_START_SCAN_DEVICE;
    }

    static int getOPEN_BLUE(HomeFragment fragment) {
        return fragment.OPEN_BLUE;
    }

    static int getUP_RECORE_OPENDOOR(HomeFragment fragment) {
        return fragment.UP_RECORE_OPENDOOR;
    }

    /**
     * Here flag is a String argument passed straight through. It is separate from the int field
     * flag read by getFlag.
     */
    static void initIntent(HomeFragment fragment, String name, int isWeb, String flag, String id) {
        fragment.initIntent(name, isWeb, flag, id);
    }

    static void initIntentDeatils(HomeFragment fragment, String name, int isWeb, String flag, String id) {
        fragment.initIntentDeatils(name, isWeb, flag, id);
    }

    static int getFlag(HomeFragment fragment) {
        return fragment.flag;
    }

    static int setFlag(HomeFragment fragment, int value) {
        fragment.flag = value;
        return value;
    }

    static int setPageIndex(HomeFragment fragment, int value) {
        fragment.pageIndex = value;
        return value;
    }

    /**
     * This is a post-increment: with pageIndex 2 it returns 2 and leaves 3 in the field.
     */
    static int getAndIncrementPageIndex(HomeFragment fragment) {
        return fragment.pageIndex++;
    }

    public HomeFragment() {
    }

    /**
     * 最新通告
     */
    private void getNewNotice() {
        // A fresh map is made on each call. The request is sent whether or not the user is logged
        // in, and only a logged-in user's request carries the token.
        Map<String, String> map = new HashMap<>();
        if (isLogin) {
            map.put("access_token", tokenStr);
        }
        httpRequestUtils.httpRequest(map, Constant.NEW_NOTICE, getActivity(), new HomeNewNoticeRequestListener(this));
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // Every lookup goes through view, so this must run after onCreateView inflates it.
        mTvLocation = (TextView) view.findViewById(R.id.tv_location);
        mIvScanner = (ImageView) view.findViewById(R.id.iv_scanner);
        mIvMessage = (ImageView) view.findViewById(R.id.iv_message);
        mIvPoint = (ImageView) view.findViewById(R.id.iv_point);
        mListView = (PullToRefreshListView) view.findViewById(R.id.list_view);
        llAll = (LinearLayout) view.findViewById(R.id.ll_all);
        flb = (ImageButton) view.findViewById(R.id.flb);
        bridgeWebView = (BridgeWebView) view.findViewById(R.id.bridge_web_view);

        // The banner, the notices and the service tiles scroll with the news, as the list's header.
        header = View.inflate(getActivity(), R.layout.header_home, null);
        mViewPager = (MyViewPager) header.findViewById(R.id.view_pager);
        mLlPoints = (LinearLayout) header.findViewById(R.id.ll_points);
        mLlNotification = (LinearLayout) header.findViewById(R.id.ll_notification);
        mTvNotice = (MarqueeView) header.findViewById(R.id.tv_notice);
        mLlSingle = (LinearLayout) header.findViewById(R.id.ll_single);
        mLlTwo = (LinearLayout) header.findViewById(R.id.ll_two);
        mLlThree = (LinearLayout) header.findViewById(R.id.ll_three);
        // initViews runs before mListView.setAdapter in onCreateView. On Android versions before
        // 4.4, addHeaderView has to come before setAdapter.
        mListView.getRefreshableView().addHeaderView(header);
    }

    /**
     * Like OPEN_BLUE, a value of its own.
     */
    private int MST_WHAT_START_SCAN_DEVICE = 3;
    /**
     * 一键开门：把保存的钥匙交给门锁 SDK，扫描附近的门锁，打开信号最强的一把
     */
    private void initBlueTooth() {
        // This block runs on the first call only. Bluetooth LE support is checked once, and the
        // dialogs and the door handler are made once and then reused.
        if (handler == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Support needs both an adapter and the BLE system feature, so a phone with only
            // classic Bluetooth counts as unsupported.
            isSupportBlue = bluetoothAdapter != null
                    && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
            openningDialog = new OpeningDialog(getActivity());
            openDialogSuccess = new OpenDialogSuccess(getActivity());
            openDoorFail = new OpenDoorFail(getActivity());
            handler = new HomeOpenDoorHandler(this);
        }
        // The keys are reloaded from preferences on every call, so keys saved by
        // HomeMyKeysRequestListener earlier still work without a new request. The default "[]"
        // makes a list that was never saved parse as empty.
        strKeys = keysShare.getString("keysList", "[]");
        keysList.clear();
        keysList.addAll(new Gson().fromJson(strKeys, new HomeKeysTypeToken(this).getType()));
        // With no keys there is nothing for the SDK to try, so the not-opened dialog shows instead
        // of a scan.
        if (keysList.isEmpty()) {
            noOpenDialog.show();
            return;
        }
        if (!isSupportBlue) {
            TipsShowUtils.showToastShort(getActivity(), "您的手机不支持蓝牙4.0，无法使用蓝牙开门");
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            TipsShowUtils.showToastShort(getActivity(), "请先打开手机蓝牙");
            return;
        }
        // The SDK object is made once. The same object serves as blueLockPub and as onekeyblue,
        // and HomeOneKeyOpenRunnable opens the lock through onekeyblue.
        if (blueLockPub == null) {
            BlueLockPub pub = BlueLockPub.bleLockInit(getActivity());
            blueLockPub = pub;
            onekeyblue = pub;
            blueLockCallBack = new BlueLockPubCB();
            lockCallback = new LockCallBack();
        }
        // Both callbacks are added on every attempt because onPause removes them, and each of them
        // receives the SDK's events.
        blueLockPub.addResultCallBack(blueLockCallBack);
        blueLockPub.addResultCallBack(lockCallback);
        List<LEDevice> locks = new ArrayList<>();
        for (MyAllKey.DataBean.ResultBean key : keysList) {
            // One LEDevice is built per saved key from its device id, two empty strings, the open
            // mode as text and the key's open password.
            locks.add(new LEDevice(key.getDeviceid(), "", "", Constants.OPEN_LOCK + "", key.getOpenpwd()));
        }
        blueLockPub.setLockMode(Constants.OPEN_LOCK, locks, true);
        // Results of an earlier scan are dropped, so only locks found in this attempt can be
        // chosen.
        leList.clear();
        openningDialog.initView();
        openningDialog.show();
        // This message is the deadline for the attempt. scanDeviceEndCallBack acts only while it
        // is still queued, and removes it when it acts. The 3000 ms scan below ends 2000 ms before
        // this deadline.
        handler.sendEmptyMessageDelayed(MST_WHAT_START_SCAN_DEVICE, 5000);
        if (!isScanIbeacon) {
            blueLockPub.scanDevice(3000);
        }
    }

    private void initDatas() {
        // params is reused and cleared first, so no key from an earlier call stays. With pageIndex
        // 1 and pageSize 5 the request carries "1" and "5".
        params.clear();
        if (isLogin) {
            params.put("access_token", tokenStr);
        }
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        httpRequestUtils.httpRequest(params, Constant.HOME_MESSAGE, getActivity(), new HomeMessageRequestListener(this));
    }

    private void initNoti() {
        // The marquee shows the titles in the order of notiList, and the whole bar is hidden when
        // there are none.
        List<String> titles = new ArrayList<>();
        for (HomeMessage.DataBean.AnnouncesBean announce : notiList) {
            titles.add(announce.getTitle());
        }
        mTvNotice.startWithList(titles);
        mTvNotice.setOnItemClickListener(new HomeAnnounceItemClickListener(this));
        mLlNotification.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void updateIntroAndDot() {
        // Dot i is selected when i equals the current page. With 3 dots and page 1 current, dot 1
        // is selected and dots 0 and 2 are normal.
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < mLlPoints.getChildCount(); i++) {
            mLlPoints.getChildAt(i).setBackgroundResource(i == current ? R.drawable.point_selected : R.drawable.point_normal);
        }
    }

    private void initDots() {
        // The old dots are removed first so repeated calls don't add up. One dot is then made per
        // banner URL.
        mLlPoints.removeAllViews();
        // This is 8 dp in pixels. At density 2.0 it is 16 px, with 8 px margins on each side,
        // which puts 16 px between neighboring dots. The cast drops any fraction.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urlList.size(); i++) {
            View dot = new View(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            mLlPoints.addView(dot, lp);
        }
        // The new dots have no background yet, and this call gives each one its selected or normal
        // look.
        updateIntroAndDot();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        // BOTH lets both the pull-down and the pull-up gesture reach HomeRefreshListener.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new HomeRefreshListener(this));
        mListView.setOnItemClickListener(new HomeNewsItemClickListener(this));
        mViewPager.setOnPageChangeListener(new HomeBannerPageChangeListener(this));
        mViewPager.setOnTouchListener(new HomeBannerTouchListener(this));
        mListView.getRefreshableView().setOnTouchListener(new HomeListTouchListener(this));
    }

    /**
     * 小区有蓝牙门禁时显示一键开门（先用上次的结果）
     */
    private void initIfHaveBlue() {
        // The button first shows the answer saved last time, and it is hidden when the user is
        // logged out whatever that value is. HomeHaveBlueRequestListener then saves and shows the
        // new answer from the request.
        llAll.setVisibility(isLogin && blueShare.getBoolean("haveBlue", false) ? View.VISIBLE : View.GONE);
        if (isLogin) {
            Map<String, String> map = new HashMap<>();
            map.put("access_token", tokenStr);
            httpRequestUtils.httpRequest(map, Constant.HAVE_BLUE, getActivity(), new HomeHaveBlueRequestListener(this));
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // The login state, token and place are read from preferences before anything sends a
        // request or shows the place.
        share = getActivity().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
        isLogin = share.getBoolean("isLogin", false);
        tokenStr = "Bearer " + share.getString("token", "");
        place = share.getString("place", "");
        isReadShare = getActivity().getSharedPreferences("homeIsRead", Context.MODE_PRIVATE);
        isReadEditor = isReadShare.edit();
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        isReadMap = new HashMap<>();
        urlList = new ArrayList<>();
        notiList = new ArrayList<>();
        msgList = new ArrayList<>();
        newNoticeList = new ArrayList<>();
        downPoint = new PointF();
        upPoint = new PointF();
        // News paging starts at page 1 with 5 items per page.
        pageIndex = 1;
        pageSize = 5;
        mImageLoader = ImageLoader.getInstance();
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        ensureLoginDilaog = new EnsureLoginDilaog(getActivity());
        noOpenDialog = new NoOpenDialog(getActivity());
        // This is the banner handler. onResume starts its 4000 ms loop and onPause stops it.
        mMyHandler = new HomeBannerHandler(this);
        initViews();
        mTvLocation.setText(place);
        mBannerAdapter = new MyPagerAdapter(getActivity(), urlList);
        mViewPager.setAdapter(mBannerAdapter);
        mAdapter = new ItemListHomeAdapter(getActivity(), msgList, isReadMap);
        mListView.setAdapter(mAdapter);
        mIvScanner.setOnClickListener(this);
        mIvMessage.setOnClickListener(this);
        mTvLocation.setOnClickListener(this);
        flb.setOnClickListener(this);
        view.findViewById(R.id.btn_again).setOnClickListener(this);
        // initRefresh needs mListView and mViewPager, so it stays after initViews.
        initRefresh();
        registerBroadcastReceiver();
        // These preferences and lists are used by the key, Bluetooth and open-record code and by
        // the listeners of the requests below, so they must exist before those requests are sent.
        blueShare = getActivity().getSharedPreferences("blue", Context.MODE_PRIVATE);
        blueEdtor = blueShare.edit();
        keysShare = getActivity().getSharedPreferences("keys", Context.MODE_PRIVATE);
        keysEditor = keysShare.edit();
        recordShare = getActivity().getSharedPreferences("openRecord", Context.MODE_PRIVATE);
        recordEditor = recordShare.edit();
        keysList = new ArrayList<>();
        openList = new ArrayList<>();
        leList = new ArrayList<>();
        // Five requests follow: the news page, the service tiles, the new notices, whether the
        // community has a Bluetooth door, and the user's keys. The last two are skipped when the
        // user is logged out.
        initDatas();
        initDeractors();
        getNewNotice();
        initIfHaveBlue();
        initMyKeys();
        return view;
    }

    /**
     * A lock SDK callback that collects the scanned locks, picks one to open when the scan ends,
     * and shows and records the result of the opening.
     */
    public class BlueLockPubCB extends BlueLockPubCallBackBase {
        static {
            fixHelper.fixfunc(new int[]{3661, 3662, 3663, 3664});
        }

        /**
         * The fragment, as HomeOneKeyOpenRunnable reaches it.
         */
        final HomeFragment fragment = HomeFragment.this;

        public BlueLockPubCB() {
        }

        @Override
        public void scanDeviceCallBack(LEDevice lDevice, int nSendOpenID, int nDeviceRSSI) {
            // 保存的钥匙能开的门锁：SDK 已按钥匙给了它密码
            if (openningDialog.isShowing() && lDevice.getDevicePsw() != null) {
                // Devices are kept only while the opening dialog shows, so any reported after the
                // attempt ended are ignored.
                leList.add(lDevice);
            }
        }

        @Override//开关门
        public void openCloseDeviceCallBack(int status, int openType, String... data) {
            // 连接只是过程；开门还在等时断开（连不上、连上又断）算开门失败
            if (openType == Constants.CONNECTION || !openningDialog.isShowing()) {
                return;
            }
            // Only the first final result while the dialog shows gets past the check above,
            // because the dialog is dismissed here. Any later result returns at that check.
            openningDialog.dismiss();
            if (openType == Constants.OPEN_OK) {
                // Any final type other than OPEN_OK counts as a failure and records 0.
                openSuccess = 1;
                openDoorFail.dismiss();
                openDialogSuccess.initView();
                openDialogSuccess.show();
            } else {
                openSuccess = 0;
                openDoorFail.initView();
                openDoorFail.show();
            }
            // The time is in milliseconds since the epoch. lockid, viligeId and buildId are those
            // set when the lock was chosen, or their earlier values if no key matched.
            uor = new UpOpenRecord(lockid, viligeId, buildId, openSuccess, new Date().getTime());
            // OPEN_BLUE tells the door handler that an opening has finished, and uor has just been
            // replaced with its record.
            handler.sendEmptyMessage(OPEN_BLUE);
        }

        /**
         * 扫描结束：打开信号最强的门锁；一把都没有则开门失败
         */
        @Override
        public void scanDeviceEndCallBack(int nParam) {
            // Nothing happens if the dialog is closed or the deadline message is gone. A missing
            // message means the 5000 ms deadline already fired or an earlier end callback handled
            // it.
            if (!openningDialog.isShowing() || !handler.hasMessages(MST_WHAT_START_SCAN_DEVICE)) {
                return;
            }
            // The deadline is removed so it cannot fire after a lock is chosen.
            handler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
            if (leList.isEmpty()) {
                // When no lock was found, the deadline message is sent at once instead of waiting
                // out the rest of the time.
                handler.sendEmptyMessage(MST_WHAT_START_SCAN_DEVICE);
                return;
            }
            // The strongest signal wins. RSSI is negative, so -50 beats -70, and on a tie the
            // earlier device stays.
            LEDevice nearest = leList.get(0);
            for (LEDevice device : leList) {
                if (device.getRssi() > nearest.getRssi()) {
                    nearest = device;
                }
            }
            // Device ids are compared ignoring case. If several keys match, the last one sets the
            // ids, and if none match, the ids keep their earlier values.
            for (MyAllKey.DataBean.ResultBean key : keysList) {
                if (key.getDeviceid().equalsIgnoreCase(nearest.getDeviceId())) {
                    lockid = key.getLockid();
                    viligeId = key.getVillageid();
                    buildId = key.getBuildid();
                }
            }
            // The open is posted rather than called, so it runs from the handler's queue after
            // this callback returns.
            handler.post(new HomeOneKeyOpenRunnable(this, nearest));
        }


    }

    /**
     * A second SDK callback, added and removed together with BlueLockPubCB. It only shows the
     * lock's battery level after a successful open.
     */
    class LockCallBack extends BlueLockPubCallBackBase {
        static {
            fixHelper.fixfunc(new int[]{822, 823, 824, 825});
        }

        LockCallBack() {
        }

        /**
         * 开门成功时提示门锁电量
         */
        @Override
        public void openCloseDeviceCallBack(int status, int openType, String... data) {
            // data[0] is the battery figure, so with "80" the toast reads 开门成功，门锁电量80%. The length
            // check skips the toast when the SDK sends no data.
            if (openType == Constants.OPEN_OK && data.length > 0) {
                TipsShowUtils.showToastShort(getActivity(), "开门成功，门锁电量" + data[0] + "%");
            }
        }

        /**
         * The opening dialog already shows while the phone connects.
         */
        @Override
        public void connectingDeviceCallBack(int status) {
        }

        /**
         * The records go up from the handler once the result is recorded.
         */
        @Override
        public void disconnectDeviceCallBack(int status, int disconnectType) {
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The red point is checked again each time the screen resumes.
        initRedPointStatus();
        // This starts the banner loop. onPause clears it, so each resume runs exactly one loop.
        mMyHandler.sendEmptyMessageDelayed(0, 4000);
    }

    private boolean isOpen(String type) {
        // Only an explicit false closes a service. With {door=false}, isOpen("door") is false,
        // while a type missing from the map gives null and counts as open.
        return !Boolean.FALSE.equals(DataUtils.allOpenDearctor.get(type));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry works without login. It hides the no-network layout, goes back to page 1 and
            // sends the news, tile and notice requests again.
            case R.id.btn_again:
                view.findViewById(R.id.ll_noint).setVisibility(View.GONE);
                flag = 0;
                pageIndex = 1;
                initDatas();
                initDeractors();
                getNewNotice();
                return;
        }
        // Every other button needs login, and without it only the login dialog shows.
        if (!isLogin) {
            ensureLoginDilaog.show();
            return;
        }
        switch (v.getId()) {
            case R.id.iv_scanner:
                // Each button sends the identity-state request first, and what to do next is held
                // in its PassCallBack.
                initPass(new HomeScannerPassCallBack(this));
                break;
            case R.id.iv_message:
                initPass(new HomeMessagePassCallBack(this));
                break;
            case R.id.flb:
                initPass(new HomeOpenDoorPassCallBack(this));
                break;
            case R.id.tv_location:
                initPass(new HomeLocationPassCallBack(this));
                break;
        }
    }


    private void initPass(PassCallBack passCallBack) {
        Map<String, String> map = new HashMap<>();
        // The token is always added, because callers reach this only after checking isLogin.
        map.put("access_token", tokenStr);
        httpRequestUtils.httpRequest(map, Constant.IDENTY_STATE, getActivity(), new HomePassRequestListener(this, passCallBack));
    }

    public interface PassCallBack {
        void onSuccesss();

        void onSuccess2();
    }

    /**
     * 服务入口：第一组一行一个，第二组一行两个，第三组一行三个
     */
    private void deractors(String json) {
        // homeDeractor is kept so the tile click listeners can look up their entry by index later.
        homeDeractor = new Gson().fromJson(json, HomeDeractor.class);
        // Group g shows data entry g. Entry 0 gets one tile per row, entry 1 two per row and entry
        // 2 three per row.
        LinearLayout[] groups = {mLlSingle, mLlTwo, mLlThree};
        for (int g = 0; g < groups.length; g++) {
            groups[g].removeAllViews();
            // Every group is emptied first. A group with a null data list, no entry or no values
            // stays empty and gets no title.
            if (homeDeractor.getData() == null || g >= homeDeractor.getData().size() || homeDeractor.getData().get(g).getValue().isEmpty()) {
                continue;
            }
            View title = View.inflate(getActivity(), R.layout.item_home_deractor_title, null);
            mTvDeractorTitle = (TextView) title.findViewById(R.id.tv_deractor_title);
            mTvDeractorTitle.setText(homeDeractor.getData().get(g).getKeyName());
            // The title becomes the first child, so a child count above 0 below means the group
            // has values.
            groups[g].addView(title);
        }
        if (mLlSingle.getChildCount() > 0) {
            List<HomeDeractor.DataBean.ValueBean> values = homeDeractor.getData().get(0).getValue();
            for (int i = 0; i < values.size(); i++) {
                View item = View.inflate(getActivity(), R.layout.item_home_single, null);
                mIvSingle = (ImageView) item.findViewById(R.id.iv_single);
                mImageLoader.displayImage(values.get(i).getPicurl(), mIvSingle, mOptions);
                ((TextView) item.findViewById(R.id.tv_content_item)).setText(values.get(i).getBlissname());
                // When clicked, listener i reads value i of entry 0.
                item.setOnClickListener(new HomeSingleDeractorClickListener(this, i));
                mLlSingle.addView(item);
            }
        }
        if (mLlTwo.getChildCount() > 0) {
            List<HomeDeractor.DataBean.ValueBean> values = homeDeractor.getData().get(1).getValue();
            // The number of rows is n/2 rounded up. With 5 values there are 3 rows, and row 2
            // holds only value 4, on the left.
            for (int i = 0; i < (values.size() + 1) / 2; i++) {
                View item = View.inflate(getActivity(), R.layout.item_home_two, null);
                mIvTwo1 = (ImageView) item.findViewById(R.id.iv_two1);
                mIvTwo2 = (ImageView) item.findViewById(R.id.iv_two2);
                mImageLoader.displayImage(values.get(2 * i).getPicurl(), mIvTwo1, mOptions);
                ((TextView) item.findViewById(R.id.tv_two1)).setText(values.get(2 * i).getBlissname());
                // Row i's left cell is value 2i and its right cell is value 2i+1, matching how the
                // two listeners compute it.
                item.findViewById(R.id.ll_two1).setOnClickListener(new HomeTwoLeftDeractorClickListener(this, i));
                if (2 * i + 1 < values.size()) {
                    mImageLoader.displayImage(values.get(2 * i + 1).getPicurl(), mIvTwo2, mOptions);
                    ((TextView) item.findViewById(R.id.tv_two2)).setText(values.get(2 * i + 1).getBlissname());
                    item.findViewById(R.id.ll_two2).setOnClickListener(new HomeTwoRightDeractorClickListener(this, i));
                } else {
                    // INVISIBLE is used instead of GONE so the empty cell keeps its space and the
                    // left tile keeps its width.
                    item.findViewById(R.id.ll_two2).setVisibility(View.INVISIBLE);
                }
                mLlTwo.addView(item);
            }
        }
        if (mLlThree.getChildCount() > 0) {
            List<HomeDeractor.DataBean.ValueBean> values = homeDeractor.getData().get(2).getValue();
            // The number of rows is n/3 rounded up. With 7 values there are 3 rows, and the last
            // holds value 6 beside two invisible placeholders.
            for (int i = 0; i < (values.size() + 2) / 3; i++) {
                LinearLayout row = new LinearLayout(getActivity());
                for (int j = 0; j < 3; j++) {
                    View item = View.inflate(getActivity(), R.layout.item_home_three, null);
                    if (3 * i + j < values.size()) {
                        mIvContentItem = (ImageView) item.findViewById(R.id.iv_content_item);
                        mTvContentItem = (TextView) item.findViewById(R.id.tv_content_item);
                        mImageLoader.displayImage(values.get(3 * i + j).getPicurl(), mIvContentItem, mOptions);
                        mTvContentItem.setText(values.get(3 * i + j).getBlissname());
                        // The listener finds its value at 3*i + j, the same index used here.
                        item.setOnClickListener(new HomeThreeDeractorClickListener(this, i, j));
                    } else {
                        item.setVisibility(View.INVISIBLE);
                    }
                    // Width 0 with weight 1 splits the row into three equal cells, placeholders
                    // included.
                    row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                mLlThree.addView(row);
            }
        }
    }

    public void registerBroadcastReceiver() {
        // Login and add-over broadcasts go to HomeReloadReceiver, and onDestroy unregisters it.
        mBroadcastReceiver = new HomeReloadReceiver(this);
        IntentFilter filter = new IntentFilter(Constant.ACTION_LOGIN);
        filter.addAction(Constant.ACTION_ADD_OVER);
        getActivity().registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every banner message is cleared, so the auto-scroll stops while paused and a resume
        // starts one fresh loop.
        mMyHandler.removeCallbacksAndMessages(null);
        // The SDK exists only after a door opening was tried. Removing the callbacks here matches
        // their adding in initBlueTooth.
        if (blueLockPub != null) {
            blueLockPub.stopScanDevice();
            blueLockPub.removeResultCallBack(blueLockCallBack);
            blueLockPub.removeResultCallBack(lockCallback);
        }
    }

    private void initDeractors() {
        Map<String, String> map = new HashMap<>();
        if (isLogin) {
            map.put("access_token", tokenStr);
        }
        httpRequestUtils.httpRequest(map, Constant.HOME_DERACTOR, getActivity(), new HomeDeractorsRequestListener(this));
    }

    /**
     * 我的钥匙，保存下来给一键开门用
     */
    private void initMyKeys() {
        // Keys need login. When the user is logged out, the saved keys stay as they are.
        if (isLogin) {
            Map<String, String> map = new HashMap<>();
            map.put("access_token", tokenStr);
            httpRequestUtils.httpRequest(map, Constant.MY_ALL_KEY, getActivity(), new HomeMyKeysRequestListener(this));
        }
    }

    private void initRedPointStatus() {
        // The point shows only for a logged-in user with at least one unread notice, as counted by
        // NoReadNoticeUtils.
        mIvPoint.setVisibility(isLogin && NoReadNoticeUtils.getNoReadNoticeNum() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initNoRead() {
        if (isLogin) {
            Map<String, String> map = new HashMap<>();
            map.put("access_token", tokenStr);
            httpRequestUtils.httpRequest(map, Constant.NO_READ_NOTICE, getActivity(), new HomeNoReadRequestListener(this));
        }
        // This refreshes from the count that NoReadNoticeUtils holds when this line runs.
        initRedPointStatus();
    }

    /**
     * 服务入口：先登录，再看小区是否开通，再看住址是否认证
     */
    private void initIntent(String name, int isWeb, String flag, String id) {
        if (!isLogin) {
            ensureLoginDilaog.show();
        } else if (!isOpen(flag)) {
            noOpenDialog.show();
        } else {
            // The identity-state callback receives the tile's data so it can open the tile on
            // success.
            initPass(new HomeDeractorPassCallBack(this, name, isWeb, flag, id));
        }
    }

    private void initIntentDeatils(String name, int isWeb, String flag, String id) {
        Intent intent;
        // isWeb 1 opens a web page with id as its URL, and "babycar" gets its own web activity.
        // Other flags open native screens, and an unknown flag opens nothing.
        if (isWeb == 1) {
            intent = new Intent(getActivity(), "babycar".equals(flag) ? BabyCarActivity.class : OtherWebActivity.class);
            intent.putExtra("title", name);
            intent.putExtra("url", id);
            intent.putExtra("flag", flag);
        } else if ("babyfile".equals(flag)) {
            intent = new Intent(getActivity(), BabyFileActivity.class);
        } else if ("healthfile".equals(flag)) {
            intent = new Intent(getActivity(), HealthFileActivity.class);
        } else if ("door".equals(flag)) {
            intent = new Intent(getActivity(), SmartDoorActivity.class);
        } else if ("repair".equals(flag)) {
            intent = new Intent(getActivity(), WeixiuActivity.class);
        } else if ("advice".equals(flag)) {
            // tag 2 投诉建议, as the service tab opens it
            intent = new Intent(getActivity(), RepairActivity.class).putExtra("tag", 2);
        } else if ("active".equals(flag)) {
            intent = new Intent(getActivity(), MainActivity.class).putExtra("index", 1);
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super, while getActivity still returns the activity.
        // This pairs with registerBroadcastReceiver in onCreateView.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }
}
