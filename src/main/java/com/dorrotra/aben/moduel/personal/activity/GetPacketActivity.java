package com.dorrotra.aben.moduel.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

public class GetPacketActivity extends BaseActivity {

    private EditText mEtCode;
    private Button mBtnEnsure;
    private ImageView mIvReturn;
    private ImageView mIvCode;
    private HttpRequestUtils httpRequestUtils;
    private String redeem;
    private Dialog dialog;
    private LoadingDialog loadingDialog;

    static {
        fixHelper.fixfunc(new int[]{10667, 10668, 10669, 10670, 10671});
    }

    /**
     * Bridges that give the GetPacketActivity$N classes the private button, code field, dialogs
     * and request helper.
     */
    static Button access$000(GetPacketActivity activity) {
        return activity.mBtnEnsure;
    }

    static String access$100(GetPacketActivity activity) {
        return activity.redeem;
    }

    /**
     * Assigns redeem and returns the same value, so a caller can use it inside an expression.
     */
    static String access$102(GetPacketActivity activity, String value) {
        activity.redeem = value;
        return value;
    }

    static EditText access$200(GetPacketActivity activity) {
        return activity.mEtCode;
    }

    static LoadingDialog access$300(GetPacketActivity activity) {
        return activity.loadingDialog;
    }

    static Dialog access$400(GetPacketActivity activity) {
        return activity.dialog;
    }

    static HttpRequestUtils access$500(GetPacketActivity activity) {
        return activity.httpRequestUtils;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    private native void initDatas();

    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
