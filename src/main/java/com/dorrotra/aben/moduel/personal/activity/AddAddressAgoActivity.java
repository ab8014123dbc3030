/*
 * Entry screen shown before the address form. The return arrow closes this screen, and both the
 * choose row and the commit button open AddAddressActivity.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.AddOverActivity;

public class AddAddressAgoActivity extends AddOverActivity implements View.OnClickListener{

    private RelativeLayout mRlChoose;
    private Button mBtnCommit;
    private ImageView mIvReturn;

    static {
        fixHelper.fixfunc(new int[]{8636, 8637, 8638, 8639});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_ago);
        initViews();
    }

    private void initViews() {
        mRlChoose = (RelativeLayout) findViewById(R.id.rl_choose);
        mBtnCommit = (Button) findViewById(R.id.btn_commit);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mRlChoose.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
        mIvReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the return arrow takes the else branch. Only the choose row and the
        // commit button have this listener, so both open the form.
        if (v.getId() == R.id.iv_return) {
            finish();
        } else {
            startActivity(new Intent(this, AddAddressActivity.class));
        }
    }
}
