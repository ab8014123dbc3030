package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.AddOverActivity;

/**
 * Unlike the other activities in this package, it extends AddOverActivity, so behaviour inherited
 * from that class applies here.
 */
public class AddAddressAgoActivity extends AddOverActivity implements View.OnClickListener{

    private RelativeLayout mRlChoose;
    private Button mBtnCommit;
    private ImageView mIvReturn;

    static {
        fixHelper.fixfunc(new int[]{8636, 8637, 8638, 8639});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    @Override
    public native void onClick(View v);
}
