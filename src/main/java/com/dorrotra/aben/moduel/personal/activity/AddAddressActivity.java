package com.dorrotra.aben.moduel.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.GardenMessage;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRlAddressFirst;
    private RelativeLayout mRlAddressLast;
    private RelativeLayout mRlIdenty;
    private ImageView mIvReturn;
    private Button mBtnEnsure;
    private TextView mTvIdenty;
    private TextView mTvAddressFirst;
    private TextView mTvAddressLast;
    private Dialog dialog;
    private GardenMessage gm;
    private String homeMessage;
    private LoadingDialog loadingDialog;
    private HttpRequestUtils httpRequestUtils;
    private int identytype;

    static {
        // Runs once on first class load, before onCreate or any other method here.
        fixHelper.fixfunc(new int[]{890, 891, 892, 893, 894, 895, 896});
    }

    /**
     * These package-level bridges let the AddAddressActivity$N listener classes reach the private
     * loading dialog, initDialog and dialog.
     */
    static LoadingDialog access$000(AddAddressActivity activity) {
        return activity.loadingDialog;
    }

    static void access$100(AddAddressActivity activity, String msg) {
        activity.initDialog(msg);
    }

    static Dialog access$200(AddAddressActivity activity) {
        return activity.dialog;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    private native void initDatas();

    @Override
    public native void onClick(View v);

    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void initDialog(String msg);
}
