package com.dorrotra.aben.moduel.servive.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.MyAllKey;
import com.dorrotra.aben.entity.UpOpenRecord;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.OpenDialogSuccess;
import com.dorrotra.aben.views.OpenDoorFail;
import com.dorrotra.aben.views.OpeningDialog;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 我的钥匙模块
 */
public class MyKeyFragment extends Fragment {

    /**
     * No initializer, so this starts at 0 until assigned; the same holds for OPEN_BLUE and
     * UP_RECORE_OPENDOOR.
     */
    private int MST_WHAT_START_SCAN_DEVICE;
    private ExpandableListView mListView;
    private View view;
    private List<MyAllKey.DataBean> group;
    /**
     * Starts true. The listener classes in the other files can only set it, through access$602,
     * and never read it.
     */
    private boolean isFirstCome = true;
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
     * keysEditor has an accessor (access$100) but keysShare has none, so the other classes write
     * these preferences without reading them.
     */
    private List<MyAllKey.DataBean.ResultBean> keysList;
    private SharedPreferences keysShare;
    private SharedPreferences.Editor keysEditor;
    private Handler handler;
    private String openPwd;
    private String deviceid;
    private Map<String, String> params;
    private HttpRequestUtils httpRequestUtils;
    private int lockid;
    private String recordJson;
    private List<UpOpenRecord> openList;
    /**
     * Unlike the key preferences, both recordShare (access$2400) and recordEditor (access$2700)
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
     * Starts at 1. The other classes read it through access$2500 and overwrite it through
     * access$2502.
     */
    private int openSuccess = 1;
    private int viligeId;
    private OneKeyInterface onekeyblue;
    private boolean isSupportBlue;

    // 注册由 fixHelper 接管的方法
    static {
        // Runs once when the class is initialized, so always before any native method below can be
        // called. Each nested and listener class registers its own list in its own static block.
        fixHelper.fixfunc(new int[]{6480, 6481, 6482, 6483, 6484, 6485, 6486, 6487, 6488, 6489});
    }

    /**
     * These static accessors let the listener and callback classes reach the fragment's private
     * fields and methods. Those classes live in separate files and hold the fragment in this$0.
     */
    static List access$000(MyKeyFragment fragment) {
        return fragment.keysList;
    }

    static SharedPreferences.Editor access$100(MyKeyFragment fragment) {
        return fragment.keysEditor;
    }

    static boolean access$1000(MyKeyFragment fragment) {
        return fragment.isSupportBlue;
    }

    static BluetoothAdapter access$1100(MyKeyFragment fragment) {
        return fragment.bluetoothAdapter;
    }

    static OpeningDialog access$1200(MyKeyFragment fragment) {
        return fragment.openingDialog;
    }

    static List access$1300(MyKeyFragment fragment) {
        return fragment.list;
    }

    static int access$1400(MyKeyFragment fragment) {
        return fragment.lockid;
    }

    /**
     * Accessors whose names end in 02 assign the field and return the same value, so the
     * assignment can be used as an expression. The others only read a field or forward a call.
     */
    static int access$1402(MyKeyFragment fragment, int value) {
        fragment.lockid = value;
        return value;
    }

    static String access$1500(MyKeyFragment fragment) {
        return fragment.openPwd;
    }

    static String access$1502(MyKeyFragment fragment, String value) {
        fragment.openPwd = value;
        return value;
    }

    static String access$1600(MyKeyFragment fragment) {
        return fragment.deviceid;
    }

    static String access$1602(MyKeyFragment fragment, String value) {
        fragment.deviceid = value;
        return value;
    }

    static Handler access$1700(MyKeyFragment fragment) {
        return fragment.handler;
    }

    static int access$1800(MyKeyFragment fragment) {
        return fragment.viligeId;
    }

    static int access$1802(MyKeyFragment fragment, int value) {
        fragment.viligeId = value;
        return value;
    }

    static int access$1900(MyKeyFragment fragment) {
        return fragment.buildId;
    }

    static int access$1902(MyKeyFragment fragment, int value) {
        fragment.buildId = value;
        return value;
    }

    static List access$200(MyKeyFragment fragment) {
        return fragment.group;
    }

    static OneKeyInterface access$2000(MyKeyFragment fragment) {
        return fragment.onekeyblue;
    }

    static boolean access$2100(MyKeyFragment fragment) {
        return fragment.isScanIbeacon;
    }

    static BlueLockPubImp access$2200(MyKeyFragment fragment) {
        return fragment.blueLockPub;
    }

    static String access$2300(MyKeyFragment fragment) {
        return fragment.recordJson;
    }

    static String access$2302(MyKeyFragment fragment, String value) {
        fragment.recordJson = value;
        return value;
    }

    static SharedPreferences access$2400(MyKeyFragment fragment) {
        return fragment.recordShare;
    }

    static int access$2500(MyKeyFragment fragment) {
        return fragment.openSuccess;
    }

    static int access$2502(MyKeyFragment fragment, int value) {
        fragment.openSuccess = value;
        return value;
    }

    static List access$2600(MyKeyFragment fragment) {
        return fragment.openList;
    }

    static SharedPreferences.Editor access$2700(MyKeyFragment fragment) {
        return fragment.recordEditor;
    }

    static HttpRequestUtils access$2800(MyKeyFragment fragment) {
        return fragment.httpRequestUtils;
    }

    static OpenDialogSuccess access$2900(MyKeyFragment fragment) {
        return fragment.openDialogSuccess;
    }

    static ItemListMyKeyAdapter access$300(MyKeyFragment fragment) {
        return fragment.mAdapter;
    }

    static OpenDoorFail access$3000(MyKeyFragment fragment) {
        return fragment.openDoorFail;
    }

    static ExpandableListView access$400(MyKeyFragment fragment) {
        return fragment.mListView;
    }

    /**
     * Lets callbacks change the view state; type is passed to initStatus unchanged.
     */
    static void access$500(MyKeyFragment fragment, int type) {
        fragment.initStatus(type);
    }

    static boolean access$602(MyKeyFragment fragment, boolean value) {
        fragment.isFirstCome = value;
        return value;
    }

    /**
     * Lets listeners run initDatas again after the first load.
     */
    static void access$700(MyKeyFragment fragment) {
        fragment.initDatas();
    }

    static ImageLoader access$800(MyKeyFragment fragment) {
        return fragment.mImageLoader;
    }

    /**
     * The image loader and its options are assigned from outside through these setters, so they
     * may be null until a caller sets them.
     */
    static ImageLoader access$802(MyKeyFragment fragment, ImageLoader value) {
        fragment.mImageLoader = value;
        return value;
    }

    static DisplayImageOptions access$900(MyKeyFragment fragment) {
        return fragment.mOptions;
    }

    static DisplayImageOptions access$902(MyKeyFragment fragment, DisplayImageOptions value) {
        fragment.mOptions = value;
        return value;
    }

    /**
     * A Fragment needs a public no-argument constructor so the system can recreate it, for example
     * after a configuration change.
     */
    public MyKeyFragment() {
    }

    @Nullable
    @Override
    native public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initViews();

    private native void initStatus(int type);

    @Override
    native public void onDestroy();

    /**
     * 注册广播
     */
    native public void registerBroadcastReceiver();

    private native void initBlue();


    private native void initDatas();


    @Override
    native public void onResume();

    @Override
    native public void onPause();

    /**
     * 开门回调接口的实现类
     */
    public class BlueLockPubCB extends BlueLockPubCallBackBase {
        static {
            fixHelper.fixfunc(new int[]{9542, 9543, 9544, 9545});
        }

        public BlueLockPubCB() {
        }

        /**
         * params is varargs and may arrive empty, so check its length before indexing.
         */
        @Override
        public native void openCloseDeviceCallBack(final int baseCommon, final int iAction, String... params);

        @Override
        public native void scanDeviceCallBack(LEDevice leBluetoothDevice, int rssi, int resState);

        @Override
        public native void scanDeviceEndCallBack(int resState);

    }

    /**
     * Overrides only the open/close and disconnect events. Every other callback keeps the
     * BlueLockPubCallBackBase behaviour.
     */
    class LockCallBack extends BlueLockPubCallBackBase {
        static {
            fixHelper.fixfunc(new int[]{1363, 1364, 1365});
        }

        LockCallBack() {
        }

        @Override
        public native void openCloseDeviceCallBack(int common, int action, String... params);

        @Override
        public native void disconnectDeviceCallBack(int reslut, int disReason);
    }

    /**
     * ExpandableListView的适配器
     */
    public class ItemListMyKeyAdapter extends BaseExpandableListAdapter {
        static {
            fixHelper.fixfunc(new int[]{3784, 3785, 3786, 3787, 3788, 3789, 3790, 3791, 3792, 3793, 3794});
        }

        public ItemListMyKeyAdapter() {
        }

        @Override
        public native int getGroupCount();

        @Override
        public native int getChildrenCount(int groupPosition);

        @Override
        public native Object getGroup(int groupPosition);

        @Override
        public native Object getChild(int groupPosition, int childPosition);

        @Override
        public native long getGroupId(int groupPosition);

        @Override
        public native long getChildId(int groupPosition, int childPosition);

        @Override
        public native boolean hasStableIds();

        @Override
        public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

        /**
         * childPosition and groupPosition are copied into ItemListMyKeyAdapter$1, so each row's
         * listener keeps the positions it was built with.
         */
        @Override
        public native View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        @Override
        public native boolean isChildSelectable(int groupPosition, int childPosition);

        /**
         * Holds the title view of one group row.
         */
        class GroupViewHolder {
            TextView tvTitle;

            static {
                fixHelper.fixfunc(new int[]{4816, 1});
            }

            GroupViewHolder() {
            }
        }

        /**
         * Holds the widgets of one child row; the field names are used as they stand.
         */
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
