package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.GardenMessage;
import com.dorrotra.aben.entity.IdentySelect;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.PayPwdEditText;

import java.util.Map;

/**
 * Identity screen state. Fields declared below the methods still belong to the same instance, and
 * listeners reach them through the access methods.
 */
public class IdentyActivity extends BaseActivity {

    private TextView
            mTvType,
            mEtIdenty;
    private EditText mEtName,
            mEtIdNumAll,
            mEtYezhuPhone;
    private Button mBtnEnsure;
    private ImageView mIvReturn;
    private TextView
            mTvIdnumleft,
            mTvLocation;

    private HttpRequestUtils httpRequestUtils;//发起网络请求
    private Map<String, String> params;//参数集合

    SharedPreferences.Editor edit;
    private LinearLayout mLlIdenty;
    private LinearLayout mLlNoyezhu;
    private RelativeLayout mRlYesornoyezhu;
    private RelativeLayout mRlLocation;
    private RelativeLayout mRlIdenty;

    // Method bodies are supplied at runtime by the hotfix helper
    static {
        // Runs once when the class is initialized, before any native method here can be entered.
        // Keep this block ahead of any use.
        fixHelper.fixfunc(new int[]{3691, 3692, 3693, 3694, 3695, 3696, 3697, 3698});
    }

    static IdentySelect access$000(IdentyActivity activity) {
        return activity.is;
    }

    /**
     * Replaces the current IdentySelect and returns the new value.
     */
    static IdentySelect access$002(IdentyActivity activity, IdentySelect value) {
        activity.is = value;
        return value;
    }

    static String access$100(IdentyActivity activity) {
        return activity.phoneNum;
    }

    /**
     * Returns the live params map itself, so a caller's changes are seen by the activity.
     */
    static Map access$1000(IdentyActivity activity) {
        return activity.params;
    }

    /**
     * Returns token as held; it is null until something assigns it.
     */
    static String access$1100(IdentyActivity activity) {
        return activity.token;
    }

    static int access$1200(IdentyActivity activity) {
        return activity.addressid;
    }

    static HttpRequestUtils access$1300(IdentyActivity activity) {
        return activity.httpRequestUtils;
    }

    static EditText access$1400(IdentyActivity activity) {
        return activity.mEtName;
    }

    static PayPwdEditText access$1500(IdentyActivity activity) {
        return activity.mEtIdNum;
    }

    /**
     * Lets listeners run initOver and receive its boolean result unchanged.
     */
    static boolean access$1600(IdentyActivity activity) {
        return activity.initOver();
    }

    static EditText access$1700(IdentyActivity activity) {
        return activity.mEtIdNumAll;
    }

    static EditText access$1800(IdentyActivity activity) {
        return activity.mEtYezhuPhone;
    }

    static LinearLayout access$200(IdentyActivity activity) {
        return activity.mLlIdenty;
    }

    static RelativeLayout access$300(IdentyActivity activity) {
        return activity.mRlYesornoyezhu;
    }

    static int access$400(IdentyActivity activity) {
        return activity.authenticType;
    }

    /**
     * Writes authenticType and returns it, mirroring access$002.
     */
    static int access$402(IdentyActivity activity, int value) {
        activity.authenticType = value;
        return value;
    }

    static TextView access$500(IdentyActivity activity) {
        return activity.mTvType;
    }

    static void access$600(IdentyActivity activity) {
        activity.initEvents();
    }

    static LinearLayout access$700(IdentyActivity activity) {
        return activity.mLlNothing;
    }

    static LinearLayout access$800(IdentyActivity activity) {
        return activity.mLlNoyezhu;
    }

    static TextView access$900(IdentyActivity activity) {
        return activity.mTvIdnumleft;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private GardenMessage gm;
    private IdentySelect is;

    /**
     * 获取全部控件
     */
    private native void initViews();

    /**
     * 初始化数据
     */
    private native void initDatas();

    /**
     * 初始化监听
     */
    private native void initEvents();

    /**
     * 完成点击事件的处理
     */
    private native boolean initOver();

    private String token;
    private String phoneNum;
    private LinearLayout mLlNothing;
    private PayPwdEditText mEtIdNum;
    private SharedPreferences share;
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent msg);


    /**
     * Package-private, so listeners in this package read it directly without an accessor.
     */
    int identyType;
    private int addressid;
    private int authenticType;

    @Override
    protected native void onActivityResult(final int requestCode, final int resultCode, final Intent data);

}
