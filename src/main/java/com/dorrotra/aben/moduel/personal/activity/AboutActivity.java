package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;

/**
 * The activity is its own click listener, so every view registered with it is dispatched through
 * the single onClick method.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvReturn;
    private TextView mTvVersion;
    private RelativeLayout mRlExplain;
    private RelativeLayout mRlWelcome;
    private RelativeLayout mRlAgreement;
    private RelativeLayout mRlAdvice;

    static {
        fixHelper.fixfunc(new int[]{6407, 6408, 6409, 6410, 6411});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    private native void initDatas();

    @Override
    public native void onClick(View v);
}
