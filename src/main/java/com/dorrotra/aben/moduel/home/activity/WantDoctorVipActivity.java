/*
 * Inflates a fixed layout, sets its title text, and closes itself when either the return icon or
 * the confirm button is tapped.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;

/**
 * Shown once a baby-card order is placed: tells the user the order went through.
 */
public class WantDoctorVipActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvReturn;
    private TextView mTvTitle;
    private Button mBtnEnsure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_doctor_vip);
        initViews();
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
        mTvTitle.setText(R.string.want_doctor_vip_title);
        mIvReturn.setOnClickListener(this);
        mBtnEnsure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so both the return icon and the confirm button close
        // the screen.
        finish();
    }
}
