package com.dorrotra.aben.moduel.personal.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.TimeCountUtil;

import java.util.Map;

/**
 * Login screen. The activity is itself the click listener, so onClick receives clicks from every
 * view it is registered on.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtPhone;
    private EditText mEtCode;
    private Button mBtnLogin;
    private TextView mTvGetCode;
    private TextView mTvLook;
    private ImageView mIvBottom;
    private SpannableString mSpan;

    private HttpRequestUtils httpRequestUtils;//网络请求
    private Map<String, String> params;
    private TimeCountUtil mTimeCountUtil;
    private String mNum;
    private SharedPreferences share;
    /**
     * Boxed Boolean: it is null until assigned, so unboxing it before then throws
     * NullPointerException.
     */
    private Boolean isLogin;
    private String token;
    private String regisId;
    private Dialog dialog;

    // Method bodies are supplied at runtime by the hotfix helper
    static {
        // Runs once when the class is initialized, before onCreate or any other native method can
        // be reached.
        fixHelper.fixfunc(new int[]{12965, 12966, 12967, 12968, 12969, 12970, 12971, 12972, 12973});
    }

    static EditText access$000(LoginActivity activity) {
        return activity.mEtPhone;
    }

    static EditText access$100(LoginActivity activity) {
        return activity.mEtCode;
    }

    static String access$200(LoginActivity activity) {
        return activity.token;
    }

    /**
     * Stores the token and returns it, so a callback can set and use it in one expression.
     */
    static String access$202(LoginActivity activity, String value) {
        activity.token = value;
        return value;
    }

    /**
     * Returns the preferences object itself; edits made through it go to the same store.
     */
    static SharedPreferences access$300(LoginActivity activity) {
        return activity.share;
    }

    static Map access$400(LoginActivity activity) {
        return activity.params;
    }

    static String access$500(LoginActivity activity) {
        return activity.mNum;
    }

    static Dialog access$600(LoginActivity activity) {
        return activity.dialog;
    }

    static HttpRequestUtils access$700(LoginActivity activity) {
        return activity.httpRequestUtils;
    }

    static String access$800(LoginActivity activity) {
        return activity.regisId;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();


    private native void initUnLoginDatas();


    private native void initEvents();

    @Override
    public native void onClick(View v);

    /**
     * 获取安全验证码
     */
    public native void getSecurity();
    /*"登录"*/
    private native void initLogin();


    @Override
    public native boolean onTouchEvent(MotionEvent event);
}
