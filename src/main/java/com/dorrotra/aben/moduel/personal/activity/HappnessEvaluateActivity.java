/*
 * Shows a titled screen whose text tells whether the order has been rated. The text is read once,
 * from the boolean "evaluate" extra, when the views are set up in onCreate, and the back icon
 * closes the screen.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;

/**
 * 开心管家——评价: opened from an order's details; "evaluate" tells whether the order has been
 * rated.
 */
public class HappnessEvaluateActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvReturn;
    private TextView mTvTitle;
    private TextView mTvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById finds nothing until then.
        setContentView(R.layout.activity_happness_evaluate);
        initViews();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvTitle.setText(R.string.happness_evaluate_title);
        // A missing extra defaults to false, so the "none" string is shown.
        mTvContent.setText(getIntent().getBooleanExtra("evaluate", false)
                ? R.string.happness_evaluate_done : R.string.happness_evaluate_none);
        // The activity is its own click listener, and only the back icon is registered, so onClick
        // finishes without checking which view was clicked.
        mIvReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
