/*
 * Hosts a bridged web page and relays its calls to native screens. initViews reads url, title and
 * flag from the intent, wires the listeners and registers four handlers the page can call.
 * initDatas shows a loading dialog and loads the page. Results from the screens opened for a baby
 * or a route come back through onActivityResult and are passed into the page with callHandler as
 * JSON. A successful order opens WantDoctorVipActivity and closes this screen. The sibling
 * listener classes reach the dialog, views, flag and title through the static accessors and can
 * reload the page through initDatas.
 */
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
import com.google.gson.JsonObject;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.BabyCarVideo;
import com.dorrotra.aben.moduel.home.adapter.ItemListBabycarVideoAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.LoadingDialog;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
     * Request codes 1, 2 and 3 tell the results apart in onActivityResult, so each must stay
     * distinct from the other two.
     */
    static final int BABYFILE_REQUESTCODE = 1;
    private int peopleId;
    private String name;
    private BabyFile babyFile;
    private String babyFileJson;
    private RelativeLayout mRlLoading;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private Button mBtnAgain;
    /**
     * A LoadingDialog built in initViews and shown by every initDatas call. onDestroy dismisses it
     * if it exists.
     */
    private Dialog dialog;
    private String flag;
    static final int ORDER_SUCCESS = 2;
    static final int CARLIST_REQUESTCODE = 3;

    static {
        fixHelper.fixfunc(new int[]{5611, 5612, 5613, 5614, 5615, 5616, 5617, 5618, 5619});
    }

    /**
     * Package-level accessors used by the sibling listener classes. Each returns or invokes the
     * activity's own member, not a copy.
     */
    static Dialog getDialog(BabyCarActivity activity) {
        return activity.dialog;
    }

    static String getFlag(BabyCarActivity activity) {
        return activity.flag;
    }

    static String getTitle(BabyCarActivity activity) {
        return activity.title;
    }

    /**
     * Reruns the full load: it shows the loading dialog again and reloads url, which keeps the
     * value chosen in initViews.
     */
    static void initDatas(BabyCarActivity activity) {
        activity.initDatas();
    }

    static RelativeLayout getMRlLoading(BabyCarActivity activity) {
        return activity.mRlLoading;
    }

    static LinearLayout getMLlNoint(BabyCarActivity activity) {
        return activity.mLlNoint;
    }

    static LinearLayout getMLlNocon(BabyCarActivity activity) {
        return activity.mLlNocon;
    }

    static BridgeWebView getMWebView(BabyCarActivity activity) {
        return activity.mWebView;
    }

    static TextView getMTvTitle(BabyCarActivity activity) {
        return activity.mTvTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_babycar);
        initViews();
        initDatas();
    }

    @Override
    public void onDestroy() {
        // Dismissed before the web view is destroyed so the dialog is not left attached to the
        // window of a finishing activity.
        if (dialog != null) dialog.dismiss();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume are forwarded to the web view so its page pauses and resumes
        // together with the activity.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    private void initViews() {
        url = getIntent().getStringExtra("url");
        // Without a "url" extra the default page Constant.BABYCAR_PAGE is loaded.
        if (url == null) url = Constant.BABYCAR_PAGE;
        title = getIntent().getStringExtra("title");
        flag = getIntent().getStringExtra("flag");
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mWebView = (BridgeWebView) findViewById(R.id.web_view);
        mIvVideo = (RelativeLayout) findViewById(R.id.iv_video);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        // A missing "title" extra falls back to the babycar_title string resource.
        mTvTitle.setText(title == null ? getString(R.string.babycar_title) : title);
        // Created before initDatas runs, because initDatas calls show on it.
        dialog = new LoadingDialog(this);
        mIvReturn.setOnClickListener(new BabyCarReturnClickListener(this));
        mIvVideo.setOnClickListener(new BabyCarVideoClickListener(this));
        mBtnAgain.setOnClickListener(new BabyCarAgainClickListener(this));
        // The client gets the same BridgeWebView it is installed on, which BridgeWebViewClient's
        // constructor requires.
        mWebView.setWebViewClient(new BabyCarWebViewClient(this, mWebView));
        mWebView.setWebChromeClient(new BabyCarWebChromeClient(this));
        // 页面调用的方法：选择宝贝、看视频、下单、选择路线
        mWebView.registerHandler("chooseBaby", new BabyCarChooseBabyHandler(this));
        mWebView.registerHandler("video", new BabyCarVideoHandler(this));
        mWebView.registerHandler("order", new BabyCarOrderHandler(this));
        mWebView.registerHandler("chooseCar", new BabyCarChooseCarHandler(this));
    }
    private void initDatas() {
        dialog.show();
        mWebView.loadUrl(url);
    }

    /**
     * 视频列表
     */
    void showVideos() {
        // A new dialog is built on each call, with its own list, adapter and listeners. Nothing is
        // kept between calls.
        Dialog videos = new Dialog(this);
        videos.setContentView(R.layout.dialog_babycar_video);
        ListView listView = (ListView) videos.findViewById(R.id.list_view);
        videos.findViewById(R.id.tv_close).setOnClickListener(new BabyCarVideoCloseClickListener(this, videos));
        List<BabyCarVideo.DataBean> list = new ArrayList<>();
        // The adapter, the item listener and the request listener all share this one list. It
        // starts empty and is filled only by BabyCarVideosRequestListener.
        ItemListBabycarVideoAdapter adapter = new ItemListBabycarVideoAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BabyCarVideoItemClickListener(this, list));
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        HttpRequestUtils.getInstance().httpRequest(params, Constant.BABYCAR_VIDEOS, this, new BabyCarVideosRequestListener(this, list, adapter));
        // The dialog is shown at once, before the request answers, so it first opens with an empty
        // list.
        videos.show();
    }

    /**
     * 选择宝贝后的回调函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here: any return that carries data is forwarded to the page.
        if (requestCode==BABYFILE_REQUESTCODE) {
            if (data!=null) {
                babyFile = new BabyFile();
                // Defaults to 0 when the extra is missing. With peopleId 7 and name "n", Gson
                // produces {"id":7,"name":"n"} for functionInJs.
                peopleId = data.getIntExtra("peopleId", 0);
                name = data.getStringExtra("name");
                babyFile.setId(peopleId);
                babyFile.setName(name);
                Gson gson = new Gson();
                babyFileJson = gson.toJson(babyFile);
                /**
                 * 调用js中的方法
                 */
                mWebView.callHandler("functionInJs", babyFileJson, new BabyCarJsReplyCallBack(this));
            }
        }
        // 选择路线后把路线传给页面
        if (requestCode == CARLIST_REQUESTCODE && data != null) {
            // The three request-code checks are separate ifs rather than else-ifs, but their codes
            // differ, so at most one branch runs for each result. carid defaults to 0 when absent.
            JsonObject car = new JsonObject();
            car.addProperty("carid", data.getIntExtra("carid", 0));
            car.addProperty("cartitle", data.getStringExtra("cartitle"));
            mWebView.callHandler("carInJs", car.toString(), new BabyCarJsReplyCallBack(this));
        }
        // Any result other than RESULT_OK for an order leaves this screen open.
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
         * Hands the webView to BridgeWebViewClient. BabyCarWebViewClient extends this class to add
         * page callbacks.
         */
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps back through the page history and only closes the screen once there is
        // none.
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
