package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;

public class SelectIdentyActivity extends BaseActivity implements
        View.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{775, 776, 777, 778});
    }

    private TextView mTvJiabin;
    private TextView mTvZuhu;
    private TextView mTvJiashu;
    private TextView mTvYezhu;
    private ImageView mIvReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initViews() {
    }

    /**
     * This one method handles every view that registered this activity as its listener, so it must
     * tell them apart by the clicked view, for example by its id.
     */
    @Override
    public void onClick(View arg0) {

    }
}
