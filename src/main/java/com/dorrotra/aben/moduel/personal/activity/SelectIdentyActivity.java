/*
 * Lets the user pick one of four identity types and returns the choice to the calling screen. The
 * four labels and the return icon all use this activity as their click listener. onClick maps the
 * tapped view to a type code, puts that code and the tapped label's text into the result, and
 * finishes.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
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
        setContentView(R.layout.activity_select_identy);
        initViews();
    }

    private void initViews() {
        mTvJiabin = (TextView) findViewById(R.id.tv_jiabin);
        mTvZuhu = (TextView) findViewById(R.id.tv_zuhu);
        mTvJiashu = (TextView) findViewById(R.id.tv_jiashu);
        mTvYezhu = (TextView) findViewById(R.id.tv_yezhu);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvJiabin.setOnClickListener(this);
        mTvZuhu.setOnClickListener(this);
        mTvJiashu.setOnClickListener(this);
        mTvYezhu.setOnClickListener(this);
        mIvReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 1 业主，2 家属，3 租户，4 嘉宾
        int type = v == mTvYezhu ? 1 : v == mTvJiashu ? 2 : v == mTvZuhu ? 3 : v == mTvJiabin ? 4 : 0;
        if (type != 0) {
            Intent intent = new Intent();
            intent.putExtra("identytype", type);
            // The cast holds because a nonzero type means v is one of the four TextViews; the
            // label is returned exactly as displayed.
            intent.putExtra("identyname", ((TextView) v).getText().toString());
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
