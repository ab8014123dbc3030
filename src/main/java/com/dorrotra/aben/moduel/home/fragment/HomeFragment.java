package com.dorrotra.aben.moduel.home.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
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

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Home screen fragment. It handles its own view clicks and owns the nested Bluetooth lock
 * callbacks, request listeners and handlers declared below.
 */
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
    private String tokenStr;
    private ImageButton flb;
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
    private Boolean isLogin;
    private HttpRequestUtils httpRequestUtils;
    private String place;
    private PointF downPoint;
    private PointF upPoint;
    Date dayDate;
    Date timeDateFirst;
    Date timeDateSecond;
    private OpenDialogSuccess openDialogSuccess;
    private HomeDeractor hd;
    private OpenDoorFail openDoorFail;
    private int lockid;
    private int viligeId;
    private int pageIndex;
    private int pageSize;
    private int openSuccess;
    private UpOpenRecord uor;
    private View header;
    private int buildId;
    private int category;
    /**
     * These are plain instance fields, not constants, so each starts at 0 until something assigns
     * it.
     */
    private int OPEN_BLUE;
    private int UP_RECORE_OPENDOOR;

    // 注册以下native方法的实现
    static {
        // This runs once when the class loads. That happens before any instance exists, so it
        // precedes every call to a native method of this class.
        fixHelper.fixfunc(new int[]{9783, 9784, 9785, 9786, 9787, 9788, 9789, 9790, 9791, 9792, 9793, 9794, 9795, 9796,
                9797, 9798, 9799, 9800, 9801, 9802, 9803, 9804, 9805, 9806, 9807});
    }

    /**
     * Static accessors start here. Each one takes the fragment as an explicit argument because it
     * is static, and gives outside code a way to reach one private field or method.
     */
    static void access$000(HomeFragment fragment) {
        fragment.initBlueTooth();
    }

    static ImageButton access$100(HomeFragment fragment) {
        return fragment.flb;
    }

    static void access$1000(HomeFragment fragment) {
        fragment.initDatas();
    }

    static void access$1100(HomeFragment fragment) {
        fragment.initDeractors();
    }

    static MyViewPager access$1200(HomeFragment fragment) {
        return fragment.mViewPager;
    }

    static Handler access$1300(HomeFragment fragment) {
        return fragment.mMyHandler;
    }

    static List access$1400(HomeFragment fragment) {
        return fragment.msgList;
    }

    static SharedPreferences.Editor access$1500(HomeFragment fragment) {
        return fragment.isReadEditor;
    }

    static Map access$1600(HomeFragment fragment) {
        return fragment.isReadMap;
    }

    static ItemListHomeAdapter access$1700(HomeFragment fragment) {
        return fragment.mAdapter;
    }

    static void access$1800(HomeFragment fragment) {
        fragment.updateIntroAndDot();
    }

    static PointF access$1900(HomeFragment fragment) {
        return fragment.downPoint;
    }

    static SharedPreferences.Editor access$200(HomeFragment fragment) {
        return fragment.blueEdtor;
    }

    static PointF access$2000(HomeFragment fragment) {
        return fragment.upPoint;
    }

    static List access$2100(HomeFragment fragment) {
        return fragment.urlList;
    }

    static List access$2200(HomeFragment fragment) {
        return fragment.keysList;
    }

    static SharedPreferences.Editor access$2300(HomeFragment fragment) {
        return fragment.keysEditor;
    }

    static void access$2400(HomeFragment fragment) {
        fragment.initRedPointStatus();
    }

    static MyPagerAdapter access$2500(HomeFragment fragment) {
        return fragment.mBannerAdapter;
    }

    static void access$2600(HomeFragment fragment) {
        fragment.initDots();
    }

    static List access$2700(HomeFragment fragment) {
        return fragment.notiList;
    }

    static void access$2800(HomeFragment fragment) {
        fragment.initNoti();
    }

    static SharedPreferences access$2900(HomeFragment fragment) {
        return fragment.isReadShare;
    }

    static LinearLayout access$300(HomeFragment fragment) {
        return fragment.llAll;
    }

    static PullToRefreshListView access$3000(HomeFragment fragment) {
        return fragment.mListView;
    }

    static void access$3100(HomeFragment fragment) {
        fragment.initNoRead();
    }

    static BluetoothAdapter access$3200(HomeFragment fragment) {
        return fragment.bluetoothAdapter;
    }

    static List access$3300(HomeFragment fragment) {
        return fragment.leList;
    }

    static OpeningDialog access$3400(HomeFragment fragment) {
        return fragment.openningDialog;
    }

    static Handler access$3500(HomeFragment fragment) {
        return fragment.handler;
    }

    static SharedPreferences.Editor access$3600(HomeFragment fragment) {
        return fragment.recordEditor;
    }

    static boolean access$3700(HomeFragment fragment) {
        return fragment.isScanIbeacon;
    }

    static BlueLockPubImp access$3800(HomeFragment fragment) {
        return fragment.blueLockPub;
    }

    static String access$3900(HomeFragment fragment) {
        return fragment.strRecord;
    }

    /**
     * This is the setter form. It assigns the field and returns the same value, so a caller can
     * use the assignment as an expression.
     */
    static String access$3902(HomeFragment fragment, String value) {
        fragment.strRecord = value;
        return value;
    }

    static void access$400(HomeFragment fragment, String value) {
        fragment.deractors(value);
    }

    static SharedPreferences access$4000(HomeFragment fragment) {
        return fragment.recordShare;
    }

    static UpOpenRecord access$4100(HomeFragment fragment) {
        return fragment.uor;
    }

    /**
     * This is the setter form for uor. It returns the stored reference, which may be null if null
     * was passed.
     */
    static UpOpenRecord access$4102(HomeFragment fragment, UpOpenRecord value) {
        fragment.uor = value;
        return value;
    }

    static int access$4200(HomeFragment fragment) {
        return fragment.openSuccess;
    }

    /**
     * This is the setter form for openSuccess. It returns the assigned int unchanged.
     */
    static int access$4202(HomeFragment fragment, int value) {
        fragment.openSuccess = value;
        return value;
    }

    static String access$4300(HomeFragment fragment) {
        return fragment.tokenStr;
    }

    static int access$4400(HomeFragment fragment) {
        return fragment.lockid;
    }

    /**
     * This is the setter form for lockid. It returns the assigned int unchanged.
     */
    static int access$4402(HomeFragment fragment, int value) {
        fragment.lockid = value;
        return value;
    }

    static List access$4500(HomeFragment fragment) {
        return fragment.openList;
    }

    static HttpRequestUtils access$4600(HomeFragment fragment) {
        return fragment.httpRequestUtils;
    }

    static OneKeyInterface access$4700(HomeFragment fragment) {
        return fragment.onekeyblue;
    }

    static OpenDialogSuccess access$4800(HomeFragment fragment) {
        return fragment.openDialogSuccess;
    }

    static OpenDoorFail access$4900(HomeFragment fragment) {
        return fragment.openDoorFail;
    }

    static HomeDeractor access$500(HomeFragment fragment) {
        return fragment.hd;
    }

    static void access$5000(HomeFragment fragment) {
        fragment.initIfHaveBlue();
    }

    static String access$5100(HomeFragment fragment) {
        return fragment.place;
    }

    /**
     * This is the setter form for place. It returns the stored string.
     */
    static String access$5102(HomeFragment fragment, String value) {
        fragment.place = value;
        return value;
    }

    static SharedPreferences access$5200(HomeFragment fragment) {
        return fragment.share;
    }

    static TextView access$5300(HomeFragment fragment) {
        return fragment.mTvLocation;
    }

    static void access$5400(HomeFragment fragment) {
        fragment.getNewNotice();
    }

    static void access$5500(HomeFragment fragment) {
        fragment.initMyKeys();
    }

    static List access$5600(HomeFragment fragment) {
        return fragment.newNoticeList;
    }

    static MarqueeView access$5700(HomeFragment fragment) {
        return fragment.mTvNotice;
    }

    static LinearLayout access$5800(HomeFragment fragment) {
        return fragment.mLlNotification;
    }

    /**
     * Here flag is a String argument passed straight through. It is separate from the int field
     * flag read by access$800.
     */
    static void access$600(HomeFragment fragment, String name, int isWeb, String flag, String id) {
        fragment.initIntent(name, isWeb, flag, id);
    }

    static void access$700(HomeFragment fragment, String name, int isWeb, String flag, String id) {
        fragment.initIntentDeatils(name, isWeb, flag, id);
    }

    static int access$800(HomeFragment fragment) {
        return fragment.flag;
    }

    /**
     * This is the setter form for the int field flag. It returns the assigned value.
     */
    static int access$802(HomeFragment fragment, int value) {
        fragment.flag = value;
        return value;
    }

    /**
     * This sets pageIndex outright, for example to restart paging. It returns the new value.
     */
    static int access$902(HomeFragment fragment, int value) {
        fragment.pageIndex = value;
        return value;
    }

    /**
     * This is a post-increment. It returns pageIndex as it was, then adds one. For example, if the
     * field is 2, it returns 2 and the field becomes 3.
     */
    static int access$908(HomeFragment fragment) {
        return fragment.pageIndex++;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and take no arguments.
     */
    public HomeFragment() {
    }

    /**
     * 最新通告
     */
    private native void getNewNotice();

    /**
     * 初始化view
     */
    private void initViews() {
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
        mListView.getRefreshableView().addHeaderView(header);
    }

    /**
     * Like OPEN_BLUE, this is an instance int that starts at 0 rather than a constant.
     */
    private int MST_WHAT_START_SCAN_DEVICE;
    private native void initBlueTooth();

    private native void initDatas();

    private native void initNoti();

    private native void updateIntroAndDot();

    private native void initDots();

    /**
     * 初始化刷新控件
     */
    private native void initRefresh();

    private native void initIfHaveBlue();

    /**
     * The result is marked Nullable, so the hosting code must accept a null view.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        initViews();
        return view;
    }

    /**
     * This is an inner, non-static class. Every instance keeps a reference to its HomeFragment, so
     * holding one keeps the fragment reachable.
     */
    public class BlueLockPubCB extends BlueLockPubCallBackBase {
        static {
            // This block runs when BlueLockPubCB first loads, which is separate from the outer
            // class's block. It covers only the methods of this class.
            fixHelper.fixfunc(new int[]{3661, 3662, 3663, 3664});
        }

        public BlueLockPubCB() {
        }

        /**
         * The callback reports the found device together with an int send id and the signal
         * strength measured for it.
         */
        @Override
        public native void scanDeviceCallBack(LEDevice lDevice, int nSendOpenID, int nDeviceRSSI);

        /**
         * Because data is varargs, callers may pass no strings, and data is then an empty array,
         * not null.
         */
        @Override//开关门
        public native void openCloseDeviceCallBack(int status, int openType, String... data);

        @Override
        public native void scanDeviceEndCallBack(int nParam);


    }

    /**
     * Unlike BlueLockPubCB, this class is package-private. Besides the open and close result, it
     * also receives the connecting and disconnect states.
     */
    class LockCallBack extends BlueLockPubCallBackBase {
        static {
            fixHelper.fixfunc(new int[]{822, 823, 824, 825});
        }

        LockCallBack() {
        }

        @Override
        public native void openCloseDeviceCallBack(int status, int openType, String... data);

        @Override
        public native void connectingDeviceCallBack(int status);

        @Override
        public native void disconnectDeviceCallBack(int status, int disconnectType);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes a single string and answers with a boolean.
     */
    private native boolean isOpen(String x);

    @Override
    public native void onClick(View v);


    private native void initPass(PassCallBack passCallBack);

    /**
     * Implementers must supply both methods. The three-s spelling of onSuccesss is part of the
     * signature, and every implementation has to match it exactly.
     */
    public interface PassCallBack {
        void onSuccesss();

        void onSuccess2();
    }

    private native void deractors(String s);

    public native void registerBroadcastReceiver();

    @Override
    public void onPause() {
        super.onPause();
    }

    private native void initDeractors();

    private native void initMyKeys();

    private native void initRedPointStatus();

    private native void initNoRead();

    private native void initIntent(String name, int isWeb, String flag, String id);

    private native void initIntentDeatils(String name, int isWeb, String flag, String id);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
