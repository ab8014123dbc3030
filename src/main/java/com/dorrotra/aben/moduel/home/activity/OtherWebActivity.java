/*
 * Shows a web page whose title and url come from the launching intent, with a back icon that
 * finishes the activity.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;

public class OtherWebActivity extends BaseActivity {
    private WebView webView;
    private ImageView mIvReturn;
    private TextView mTvTitle;
    private String title;
    private String url;
    private String flag;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{8765, 8766, 8767});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_web);
        // Extras are read before initViews, which uses title and url. A missing extra gives null.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        flag = getIntent().getStringExtra("flag");
        initViews();
    }
    private void initViews() {
        webView = (WebView) findViewById(R.id.web_view);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        mIvReturn.setOnClickListener(new OtherWebReturnClickListener(this));
        // JavaScript is enabled. A plain WebViewClient keeps link navigation inside this WebView
        // instead of handing it to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
