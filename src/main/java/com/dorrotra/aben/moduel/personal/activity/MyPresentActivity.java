package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyPresentActivity extends BaseActivity{
    private WebView mWebView;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private ImageView mIvReturn;
    static{fixHelper.fixfunc(new int[]{12456,12457,12458,12459,12460});}
   /**
    * Must call super.onCreate, or the framework throws SuperNotCalledException.
    */
   native protected void onCreate(Bundle savedInstanceState);

     private native void initDatas();
      private native void initViews();

          /**
           * Returning true consumes the key. Returning false lets the default handling run, and
           * for Back that finishes the activity.
           */
          public native boolean onKeyDown(int keyCode, KeyEvent event);

}
