/*
 * Collects identity details for verifying an address: the user's name, an ID number and, for
 * non-owners, an owner's phone number. onCreate first runs initViews, which wires listeners and
 * calls initEvents once. It then runs initDatas, which reads the token and address and sends the
 * IDENTY_SELECT request with IdentySelectRequestListener. The package-level static methods let
 * listener classes read and write is and authenticType, reach the input fields and request state,
 * and rerun initEvents and initOver, so the form layout follows whatever those listeners store.
 * Picking another address through MyAddressActivity comes back through onActivityResult and
 * repeats the request.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.GardenMessage;
import com.dorrotra.aben.entity.IdentySelect;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.views.PayPwdEditText;

import java.util.HashMap;
import java.util.Map;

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

    /**
     * Reassigned in initDatas on each request, from the same preferences file.
     */
    SharedPreferences.Editor edit;
    private LinearLayout mLlIdenty;
    private LinearLayout mLlNoyezhu;
    private RelativeLayout mRlYesornoyezhu;
    private RelativeLayout mRlLocation;
    private RelativeLayout mRlIdenty;

    static {
        // Runs once when the class is initialized, before any method here can be entered.
        // Keep this block ahead of any use.
        fixHelper.fixfunc(new int[]{3691, 3692, 3693, 3694, 3695, 3696, 3697, 3698});
    }

    static IdentySelect getIs(IdentyActivity activity) {
        return activity.is;
    }

    static IdentySelect setIs(IdentyActivity activity, IdentySelect value) {
        activity.is = value;
        return value;
    }

    static String getPhoneNum(IdentyActivity activity) {
        return activity.phoneNum;
    }

    /**
     * Returns the current map; initDatas replaces it with a new one on every request.
     */
    static Map getParams(IdentyActivity activity) {
        return activity.params;
    }

    static String getToken(IdentyActivity activity) {
        return activity.token;
    }

    static int getAddressid(IdentyActivity activity) {
        return activity.addressid;
    }

    static HttpRequestUtils getHttpRequestUtils(IdentyActivity activity) {
        return activity.httpRequestUtils;
    }

    static EditText getMEtName(IdentyActivity activity) {
        return activity.mEtName;
    }

    static PayPwdEditText getMEtIdNum(IdentyActivity activity) {
        return activity.mEtIdNum;
    }

    static boolean initOver(IdentyActivity activity) {
        return activity.initOver();
    }

    static EditText getMEtIdNumAll(IdentyActivity activity) {
        return activity.mEtIdNumAll;
    }

    static EditText getMEtYezhuPhone(IdentyActivity activity) {
        return activity.mEtYezhuPhone;
    }

    static LinearLayout getMLlIdenty(IdentyActivity activity) {
        return activity.mLlIdenty;
    }

    static RelativeLayout getMRlYesornoyezhu(IdentyActivity activity) {
        return activity.mRlYesornoyezhu;
    }

    static int getAuthenticType(IdentyActivity activity) {
        return activity.authenticType;
    }

    /**
     * Writes authenticType and returns it, mirroring setIs.
     */
    static int setAuthenticType(IdentyActivity activity, int value) {
        activity.authenticType = value;
        return value;
    }

    static TextView getMTvType(IdentyActivity activity) {
        return activity.mTvType;
    }

    static void initEvents(IdentyActivity activity) {
        activity.initEvents();
    }

    static LinearLayout getMLlNothing(IdentyActivity activity) {
        return activity.mLlNothing;
    }

    static LinearLayout getMLlNoyezhu(IdentyActivity activity) {
        return activity.mLlNoyezhu;
    }

    static TextView getMTvIdnumleft(IdentyActivity activity) {
        return activity.mTvIdnumleft;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identy);
        initViews();
        initDatas();
    }
    private GardenMessage gm;
    /**
     * Stays null until assigned through setIs; initEvents treats null as no record on file.
     */
    private IdentySelect is;

    /**
     * 获取全部控件
     */
    private void initViews() {
        mTvType = (TextView) findViewById(R.id.tv_type);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtIdNumAll = (EditText) findViewById(R.id.et_idnum_all);
        mEtYezhuPhone = (EditText) findViewById(R.id.et_yezhu_phone);
        mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvIdnumleft = (TextView) findViewById(R.id.tv_idnumleft);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mLlIdenty = (LinearLayout) findViewById(R.id.ll_identy);
        mLlNoyezhu = (LinearLayout) findViewById(R.id.ll_noyezhu);
        mLlNothing = (LinearLayout) findViewById(R.id.ll_nothing);
        mRlYesornoyezhu = (RelativeLayout) findViewById(R.id.rl_yesornoyezhu);
        mRlLocation = (RelativeLayout) findViewById(R.id.rl_location);
        mRlIdenty = (RelativeLayout) findViewById(R.id.rl_identy);
        mEtIdNum = (PayPwdEditText) findViewById(R.id.et_idnum);
        mEtIdNum.initStyle(R.drawable.dialog_edit_box, 4, 1, getResources().getColor(R.color.views_line),
                getResources().getColor(R.color.black), 18);
        mEtIdNum.setShowPwd(true);
        mEtIdNum.setOnTextFinishListener(new IdentyIdNumFinishListener(this));
        mRlIdenty.setOnClickListener(new IdentyTypeClickListener(this));
        mIvReturn.setOnClickListener(new IdentyReturnClickListener(this));
        mRlLocation.setOnClickListener(new IdentyLocationClickListener(this));
        // This runs before any data arrives, so with is null and authenticType 0 the form starts
        // with mRlYesornoyezhu shown, mLlIdenty and mLlNoyezhu hidden, and the non-owner listener
        // on the confirm button.
        initEvents();
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // share and edit are reopened on every call, including the reload from onActivityResult.
        share = getSharedPreferences(SharedPreferencesUtils.FILE_NAME, MODE_PRIVATE);
        edit = share.edit();
        // With no stored token the header value is just "Bearer ".
        token = "Bearer " + share.getString("token", "");
        // The intent is read only while no address is set. Once onActivityResult sets a nonzero
        // id, that id is kept. A result without an addressid extra leaves 0, so the intent's
        // address and location are taken again.
        if (addressid == 0) {
            addressid = getIntent().getIntExtra("addressid", 0);
            mTvLocation.setText(getIntent().getStringExtra("location"));
        }
        // A new map is built for each request and sends the token and the address id as strings;
        // getParams returns whichever map is current.
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        params.put("access_token", token);
        params.put("addressid", String.valueOf(addressid));
        httpRequestUtils.httpRequest(params, Constant.IDENTY_SELECT, this, new IdentySelectRequestListener(this));
    }

    /**
     * 初始化监听
     */
    private void initEvents() {
        // 业主且物业有登记：输入身份证号后4位；业主无登记：输入完整身份证号，由物业审核；
        // 其他身份：完整身份证号和业主手机号
        boolean onFile = is != null && is.getData() != null && !TextUtils.isEmpty(is.getData().getIdnumleft());
        // onFile needs a non-null is, non-null data and a non-empty idnumleft. For example,
        // authenticType 1 with idnumleft present shows mLlIdenty and hides mRlYesornoyezhu, while
        // authenticType 1 without it does the reverse.
        mLlIdenty.setVisibility(authenticType == 1 && onFile ? View.VISIBLE : View.GONE);
        mRlYesornoyezhu.setVisibility(authenticType == 1 && onFile ? View.GONE : View.VISIBLE);
        // mLlNoyezhu shows for any type above 1, whatever onFile is.
        mLlNoyezhu.setVisibility(authenticType > 1 ? View.VISIBLE : View.GONE);
        // Each call installs a fresh listener, replacing the previous one; type 0 and types above
        // 1 both get the non-owner listener.
        if (authenticType == 1 && onFile) {
            mBtnEnsure.setOnClickListener(new IdentyOwnerOnFileClickListener(this));
        } else if (authenticType == 1) {
            mBtnEnsure.setOnClickListener(new IdentyOwnerClickListener(this));
        } else {
            mBtnEnsure.setOnClickListener(new IdentyNonOwnerClickListener(this));
        }
    }

    /**
     * 完成点击事件的处理
     */
    private boolean initOver() {
        String message = null;
        // The checks run in order, and only the first failure is shown as a toast.
        if (authenticType == 0) {
            message = getString(R.string.identy_choose_type);
        } else if (mEtName.getText().toString().trim().isEmpty()) {
            message = getString(R.string.identy_name_empty);
        } else if (mLlIdenty.getVisibility() == View.VISIBLE ? mEtIdNum.getPwdText().length() != 4
                : !mEtIdNumAll.getText().toString().trim().matches("\\d{17}[\\dXx]")) {
            // Which ID rule applies depends on mLlIdenty's visibility from initEvents. When it is
            // visible, the cell box must hold exactly four characters. Otherwise the trimmed full
            // field must be seventeen digits followed by a digit, X or x, eighteen characters in
            // all.
            message = getString(R.string.identy_idnum_wrong);
        } else if (authenticType > 1 && !mEtYezhuPhone.getText().toString().trim().matches("1\\d{10}")) {
            // Only types above 1 need the owner's phone: eleven digits starting with 1, so ten
            // digits or a leading 2 fail.
            message = getString(R.string.identy_phone_wrong);
        }
        if (message != null) {
            TipsShowUtils.showToastShort(this, message);
        }
        // True means every check passed and no toast was shown.
        return message == null;
    }

    private String token;
    private String phoneNum;
    private LinearLayout mLlNothing;
    private PayPwdEditText mEtIdNum;
    private SharedPreferences share;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Keys other than back keep the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, msg);
        }
        // The positive button finishes the activity through IdentyLeaveDialogClickListener; the
        // negative button has no listener and only closes the dialog.
        new AlertDialog.Builder(this).setMessage(R.string.identy_leave)
                .setPositiveButton(R.string.address_ensure, new IdentyLeaveDialogClickListener(this))
                .setNegativeButton(R.string.identy_cancel, null).show();
        // Returning true consumes the back press, so the activity stays open until the dialog is
        // answered.
        return true;
    }


    int identyType;
    private int addressid;
    private int authenticType;

    /**
     * 从我的地址中选了要认证的地址
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used when the location row opens MyAddressActivity;
        // cancelled or empty results change nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            addressid = data.getIntExtra("addressid", 0);
            mTvLocation.setText(data.getStringExtra("location"));
            // Reloading with the new address sends the request again and replaces the parameter
            // map.
            initDatas();
        }
    }

}
