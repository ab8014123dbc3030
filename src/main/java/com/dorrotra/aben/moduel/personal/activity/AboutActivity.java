/*
 * Shows the app's about screen, fills in the installed version name and routes each row tap to
 * another screen. onCreate sets the layout and binds the views, attaching this activity as the one
 * click listener, and then formats the version text. onClick dispatches on the tapped view's id.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.activity.AgreementActivity;
import com.dorrotra.aben.moduel.welcome.activity.WelcomeActivity;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initViews();
        // Must follow initViews, because initDatas writes into mTvVersion, which is bound there.
        initDatas();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvVersion = (TextView) findViewById(R.id.tv_version);
        mRlExplain = (RelativeLayout) findViewById(R.id.rl_explain);
        mRlWelcome = (RelativeLayout) findViewById(R.id.rl_welcome);
        mRlAgreement = (RelativeLayout) findViewById(R.id.rl_agreement);
        mRlAdvice = (RelativeLayout) findViewById(R.id.rl_advice);
        mIvReturn.setOnClickListener(this);
        mRlExplain.setOnClickListener(this);
        mRlWelcome.setOnClickListener(this);
        mRlAgreement.setOnClickListener(this);
        mRlAdvice.setOnClickListener(this);
    }

    private void initDatas() {
        try {
            // The version name is read from the package manager for this app's own package and
            // placed into the about_version format string. On NameNotFoundException the trace is
            // printed and the label keeps its layout text.
            mTvVersion.setText(getString(R.string.about_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow only closes this screen; nothing is returned to the caller.
            case R.id.iv_return:
                finish();
                break;
            // The explain and welcome rows share one target, so both open WelcomeActivity.
            case R.id.rl_explain:
            case R.id.rl_welcome:
                startActivity(new Intent(this, WelcomeActivity.class));
                break;
            case R.id.rl_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.rl_advice:
                startActivity(new Intent(this, MyAdviceActivity.class));
                break;
        }
    }
}
