/*
 * Signs a user in with a phone number and an SMS code, or lets them browse without signing in.
 * onCreate opens the preferences file, the request helper, the shared parameter map and the
 * loading dialog before initViews and initEvents, so every handler below finds them ready. Clicks
 * route through onClick to the code request, the login request, the browse path or the agreement
 * page. The two requests reuse one map and report to LoginCodeRequestListener and
 * LoginRequestListener. The package-level static methods give package classes access to the
 * fields, the token and the login button.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.home.activity.AgreementActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.views.LoadingDialog;
import com.dorrotra.aben.views.TimeCountUtil;

import java.util.HashMap;
import java.util.Map;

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
    /**
     * Phone number captured when the code was requested and read back by getMNum; it can differ
     * from the field if the user edits it afterwards.
     */
    private String mNum;
    private SharedPreferences share;
    private Boolean isLogin;
    private String token;
    private String regisId;
    private Dialog dialog;

    // Method bodies are supplied at runtime by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{12965, 12966, 12967, 12968, 12969, 12970, 12971, 12972, 12973});
    }

    static EditText getMEtPhone(LoginActivity activity) {
        return activity.mEtPhone;
    }

    static EditText getMEtCode(LoginActivity activity) {
        return activity.mEtCode;
    }

    static String getToken(LoginActivity activity) {
        return activity.token;
    }

    static String setToken(LoginActivity activity, String value) {
        activity.token = value;
        return value;
    }

    static SharedPreferences getShare(LoginActivity activity) {
        return activity.share;
    }

    static Map getParams(LoginActivity activity) {
        return activity.params;
    }

    static String getMNum(LoginActivity activity) {
        return activity.mNum;
    }

    static Dialog getDialog(LoginActivity activity) {
        return activity.dialog;
    }

    static HttpRequestUtils getHttpRequestUtils(LoginActivity activity) {
        return activity.httpRequestUtils;
    }

    static String getRegisId(LoginActivity activity) {
        return activity.regisId;
    }

    static Button getMBtnLogin(LoginActivity activity) {
        return activity.mBtnLogin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        share = getSharedPreferences(SharedPreferencesUtils.FILE_NAME, MODE_PRIVATE);
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        dialog = new LoadingDialog(this);
        initViews();
        initEvents();
    }

    private void initViews() {
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtCode = (EditText) findViewById(R.id.et_code);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        mTvGetCode = (TextView) findViewById(R.id.tv_get_code);
        mTvLook = (TextView) findViewById(R.id.tv_look);
        mIvBottom = (ImageView) findViewById(R.id.iv_bottom);
        // 协议名称标成主题色，点击打开用户协议
        String agreement = getString(R.string.login_agreement);
        mSpan = new SpannableString(agreement);
        // Colours the text from the first 《 to the end. The string must contain 《, because indexOf
        // returns -1 otherwise and setSpan rejects a negative start.
        mSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mainColor)), agreement.indexOf("《"),
                agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_agreement)).setText(mSpan);
        // Starts disabled; nothing in this class enables it, and getMBtnLogin gives package
        // classes access to it.
        mBtnLogin.setEnabled(false);
    }


    /**
     * 不登录，先随便看看
     */
    private void initUnLoginDatas() {
        isLogin = false;
        // commit writes synchronously, so the flag is stored before MainActivity starts.
        share.edit().putBoolean("isLogin", isLogin).commit();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so pressing back from MainActivity does not return
        // here.
        finish();
    }


    private void initEvents() {
        mEtPhone.addTextChangedListener(new LoginPhoneTextWatcher(this));
        mEtCode.addTextChangedListener(new LoginCodeTextWatcher(this));
        mTvGetCode.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mTvLook.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This activity is the listener for the three text views and the button, so the view id
        // selects the action.
        switch (v.getId()) {
            case R.id.tv_get_code:
                getSecurity();
                break;
            case R.id.btn_login:
                initLogin();
                break;
            case R.id.tv_look:
                initUnLoginDatas();
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
        }
    }

    /**
     * 获取安全验证码
     */
    public void getSecurity() {
        mNum = mEtPhone.getText().toString().trim();
        // Only emptiness is checked; the number's format is not checked before sending.
        if (mNum.isEmpty()) {
            TipsShowUtils.showToastShort(this, getString(R.string.login_phone_empty));
            return;
        }
        // Counts down 60 seconds in 1-second ticks on the get-code text view, and starts before
        // the request is sent.
        mTimeCountUtil = new TimeCountUtil(this, 60000, 1000, mTvGetCode);
        mTimeCountUtil.start();
        dialog.show();
        // Clearing keeps a code left over from a login attempt from being sent with the code
        // request.
        params.clear();
        params.put("phone", mNum);
        httpRequestUtils.httpRequest(params, Constant.GET_CODE, this, new LoginCodeRequestListener(this));
    }
    /*"登录"*/
    private void initLogin() {
        // Nothing here dismisses the dialog; getDialog gives package classes access to it.
        dialog.show();
        // Clearing drops any key left in the shared map by the previous request before phone and
        // code are set.
        params.clear();
        params.put("phone", mEtPhone.getText().toString().trim());
        params.put("code", mEtCode.getText().toString().trim());
        httpRequestUtils.httpRequest(params, Constant.LOGIN, this, new LoginRequestListener(this));
    }


    /**
     * 点击输入框以外的地方收起键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that reach the activity itself land here, so taps on views that consume
        // them, such as the input fields, leave the keyboard open.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // Returning the superclass result leaves the event's handling unchanged.
        return super.onTouchEvent(event);
    }
}
