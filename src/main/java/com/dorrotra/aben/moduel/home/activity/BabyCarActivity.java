package com.dorrotra.aben.moduel.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.hjhrq1991.library.BridgeWebView;
import com.hjhrq1991.library.BridgeWebViewClient;
import com.dorrotra.aben.mains.BaseActivity;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 宝贝卡webView页面的跳转
 */
public class BabyCarActivity extends BaseActivity{

    private ImageView mIvReturn;
    private TextView mTvTitle;
    private BridgeWebView mWebView;
    private LinearLayout mLlNocon, mLlNoint;
    private RelativeLayout mIvVideo;
    private String url, title;
    /**
     * Request code compared in onActivityResult to spot the baby-selection result. It must differ
     * from ORDER_SUCCESS, since both checks are separate ifs and equal codes would run both
     * branches.
     */
    private int BABYFILE_REQUESTCODE;
    private int peopleId;
    private String name;
    private BabyFile babyFile;
    private String str;
    private RelativeLayout mRlLoading;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private Button mBtnAgain;
    private Dialog dialog;
    private String flag;
    private int ORDER_SUCCESS;

    static {
        fixHelper.fixfunc(new int[]{5611, 5612, 5613, 5614, 5615, 5616, 5617, 5618, 5619});
    }

    /**
     * Package-level accessors used by the numbered listener classes. Each returns or invokes the
     * activity's own member, not a copy.
     */
    static Dialog access$000(BabyCarActivity activity) {
        return activity.dialog;
    }

    static String access$100(BabyCarActivity activity) {
        return activity.flag;
    }

    static String access$200(BabyCarActivity activity) {
        return activity.title;
    }

    static void access$300(BabyCarActivity activity) {
        activity.initDatas();
    }

    static RelativeLayout access$400(BabyCarActivity activity) {
        return activity.mRlLoading;
    }

    static LinearLayout access$500(BabyCarActivity activity) {
        return activity.mLlNoint;
    }

    static LinearLayout access$600(BabyCarActivity activity) {
        return activity.mLlNocon;
    }

    static BridgeWebView access$700(BabyCarActivity activity) {
        return activity.mWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause the WebView along with the activity so page work halts while the screen is hidden.
        // onResume resumes both in the same order.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    private void initViews() {
    }
    private void initDatas() {

    }

    /**
     * 选择宝贝后的回调函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Baby-selection result. It is only acted on when an Intent came back, so a result without
        // data sends nothing to the page.
        if (requestCode==BABYFILE_REQUESTCODE) {
            if (data!=null) {
                babyFile = new BabyFile();
                // peopleId falls back to 0 when the extra is missing. name may be null, and Gson's
                // default settings then leave it out of the JSON.
                peopleId = data.getIntExtra("peopleId", 0);
                name = data.getStringExtra("name");
                babyFile.setId(peopleId);
                babyFile.setName(name);
                Gson gson = new Gson();
                // For example, id 12 and name "Tom" give JSON holding id 12 and name "Tom", which
                // is passed as the argument to functionInJs.
                String str = gson.toJson(babyFile);
                /**
                 * 调用js中的方法
                 */
                mWebView.callHandler("functionInJs", str, new BabyCarActivity$2(this));
            }
        }
        // Order flow ended with RESULT_OK. Open WantDoctorVipActivity and finish this screen so
        // Back does not return here.
        if(requestCode==ORDER_SUCCESS){
            if(resultCode==RESULT_OK){
                Intent intent=new Intent(this,WantDoctorVipActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 自定义Webviewclient类
     */
    class MyWebViewClient extends BridgeWebViewClient {
        static {
            fixHelper.fixfunc(new int[]{12658, 1});
        }

        /**
         * Hands the webView to BridgeWebViewClient. BabyCarActivity$11 extends this class to add
         * page callbacks.
         */
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(mWebView.canGoBack()){
            mWebView.goBack();
        }else{
            finish();
        }
    }
    /**
     * 宝贝档案
     */
    class BabyFile{
        /**
         * Payload sent to the page through functionInJs. The field names id and name become the
         * JSON keys, so renaming them changes what the script receives.
         */
        int id;
        String name;

        static {
            fixHelper.fixfunc(new int[]{9029, 9030, 9031, 9032, 9033});
        }

        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
    }
}
