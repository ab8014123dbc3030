/*
 * Shows one repair order, chosen by the "repairid" int extra, and lets the user call its handlers,
 * open its photos and rate it. onCreate builds the views and the two photo grids in initViews,
 * registers a receiver for Constant.ACTION_REPAIR, then calls initDatas, which posts the token and
 * id to Constant.REPAIR_DETAIL and passes the reply to RepairDetailRequestListener. The receiver
 * calls initDatas again, so the first load and every reload share one path. The star, photo, text
 * watcher and receiver classes reach the activity's private fields through the static accessors,
 * for example setGrade from the star listeners and getTemp from the watcher.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.RepairDetail;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.servive.adapter.ItemGridRepairdetailsAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.LoadingDialog;
import com.dorrotra.aben.views.MyGridView;
import com.dorrotra.aben.views.RateDialog;
import com.dorrotra.aben.views.RateDialogResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Screen for one repair order: its steps and handlers, the report, the result and the rating.
 */
public class RepairDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 广播接收器
     */
    private BroadcastReceiver mBroadcastReceiver;

    private TextView mTvTest;

    /**
     * Report text whose line limit is switched between 3 and unlimited by the tv_open case in
     * onClick; until the first click the layout decides it.
     */
    private TextView mTvContent;
    private MyGridView mGvPic;
    private MyGridView mGvResult;
    private LinearLayout mLlResult;

    private TextView mTvNum;

    /**
     * gridview适配器
     */
    private ItemGridRepairdetailsAdapter resultAdapter;
    /**
     * Both adapters are built in initViews around picList and resultList; other code reaches the
     * lists through getPicList and getResultList and the adapters through getPicAdapter and
     * getResultAdapter.
     */
    private ItemGridRepairdetailsAdapter picAdapter;
    private TextView mTvName;
    /**
     * Typed only as a raw List; the item click listeners cast each element to String, so any other
     * element type fails with ClassCastException when its cell is tapped.
     */
    private List picList;
    private List resultList;
    private ImageView mIvReturn;
    /**
     * Loading overlay, made visible only by initStatus(1), with mGif as its animation.
     */
    private RelativeLayout mRlLoading;

    /**
     * 维修人Layout
     */
    private LinearLayout mLlManager1_2, mLlManager2, mLlManager3, mLlManager2_2, mLlManager3_2;
    private LinearLayout mLlSlide, mLlMessage, mLlRepairTime;
    /**
     * mLlNoint and mLlNocon are the no-network and no-content overlays shown by initStatus(3) and
     * initStatus(4); a click on mLlCall dials phone1.
     */
    private LinearLayout mLlCall, mLlNocon, mLlNoint;
    /**
     * Three handler slots, each with a label, name and phone view; phone1 to phone3 hold the
     * numbers their phone views dial.
     */
    private TextView mTvManager1, mTvManager2, mTvManager3;
    private TextView mTvManager1Name, mTvManager2Name, mTvManager3Name;
    private TextView mTvManager1Phone, mTvManager2Phone, mTvManager3Phone;
    private TextView mTvRepairTime;

    /**
     * Rating row; the rl_rate case in onClick opens a fresh RateDialog for it.
     */
    private RelativeLayout mRlRate;
    private TextView mTvRate;
    private TextView mTvResultPhone;
    private TextView mTvResult;
    private TextView mTvResultName;
    private TextView mTvResultTime;
    private Button mBtnAgain;
    /**
     * Star score of the rating being written: onClick resets it to 0 when the dialog opens and
     * each star listener overwrites it, e.g. a four-star click stores 4 and shows "4分".
     */
    private int grade;
    private TextView mTvPlace;
    private TextView mTvOpen;
    /**
     * Icon handed out through getRatedDrawable; its bounds are fixed once in initViews.
     */
    private Drawable ratedDrawable;

    private RadioButton mRb1, mRb2, mRb3;
    private GifImageView mGif;
    /**
     * Taken from mGif in initViews; started and stopped only by initStatus.
     */
    private GifDrawable gifDrawable;
    /**
     * Recreated on each rl_rate click, so the listeners attached in onClick belong to the newest
     * dialog.
     */
    private RateDialog rate_dialog;
    private RateDialogResult rateDialogResult;

    private LoadingDialog loadingDialog;
    /**
     * Shared instance from HttpRequestUtils.getInstance, used for every detail request.
     */
    private HttpRequestUtils httpRequestUtils;


    /**
     * Latest order detail, stored through setRd; it is null until then, and the tv_result_phone
     * case dereferences it, so that click needs a reply to have arrived first.
     */
    private RepairDetail rd;
    /**
     * params and isOpen have no accessor, so only methods of this class touch them.
     */
    private int repairid;
    /**
     * Reused for every request: initDatas overwrites the same two keys each time, so a reload
     * sends the current token and id.
     */
    private Map<String, String> params;
    /**
     * Dial numbers for the three handler rows, written through setPhone1 to setPhone3; while one
     * is still null the call dialog text shows "null", as string concatenation prints it that way.
     */
    private String phone3;
    private String phone2;
    private String phone1;
    /**
     * False at start, so the first tv_open click expands the text.
     */
    private boolean isOpen;
    /**
     * Set true in initViews and cleared only through setFirstCome; while true, initDatas shows the
     * loading overlay before requesting, so reloads after it is cleared refresh without the
     * overlay.
     */
    private boolean isFirstCome;
    /**
     * Text as it stood before the latest edit of the rating content, written by
     * RepairDetailRateTextWatcher.beforeTextChanged and read in its onTextChanged for the 255
     * character limit.
     */
    private CharSequence temp;

    // 方法实现由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3709, 3710, 3711, 3712, 3713, 3714, 3715, 3716, 3717});
    }

    /**
     * Static package-level accessors share one naming rule. The set methods assign the field
     * and return the value just stored, so the call can sit inside an expression. All others read
     * a field or forward to a private method.
     */
    static RateDialogResult getRateDialogResult(RepairDetailActivity activity) {
        return activity.rateDialogResult;
    }

    static RateDialogResult setRateDialogResult(RepairDetailActivity activity, RateDialogResult value) {
        activity.rateDialogResult = value;
        return value;
    }

    static List getPicList(RepairDetailActivity activity) {
        return activity.picList;
    }

    static String getPhone1(RepairDetailActivity activity) {
        return activity.phone1;
    }

    static String setPhone1(RepairDetailActivity activity, String value) {
        activity.phone1 = value;
        return value;
    }

    static TextView getMTvManager1Phone(RepairDetailActivity activity) {
        return activity.mTvManager1Phone;
    }

    static RadioButton getMRb1(RepairDetailActivity activity) {
        return activity.mRb1;
    }

    static TextView getMTvManager2(RepairDetailActivity activity) {
        return activity.mTvManager2;
    }

    static LinearLayout getMLlManager2_2(RepairDetailActivity activity) {
        return activity.mLlManager2_2;
    }

    static TextView getMTvManager2Name(RepairDetailActivity activity) {
        return activity.mTvManager2Name;
    }

    static String getPhone2(RepairDetailActivity activity) {
        return activity.phone2;
    }

    static String setPhone2(RepairDetailActivity activity, String value) {
        activity.phone2 = value;
        return value;
    }

    static TextView getMTvManager2Phone(RepairDetailActivity activity) {
        return activity.mTvManager2Phone;
    }

    static RadioButton getMRb2(RepairDetailActivity activity) {
        return activity.mRb2;
    }

    static TextView getMTvManager3(RepairDetailActivity activity) {
        return activity.mTvManager3;
    }

    static List getResultList(RepairDetailActivity activity) {
        return activity.resultList;
    }

    static LinearLayout getMLlManager3_2(RepairDetailActivity activity) {
        return activity.mLlManager3_2;
    }

    static TextView getMTvManager3Name(RepairDetailActivity activity) {
        return activity.mTvManager3Name;
    }

    static String getPhone3(RepairDetailActivity activity) {
        return activity.phone3;
    }

    static String setPhone3(RepairDetailActivity activity, String value) {
        activity.phone3 = value;
        return value;
    }

    static TextView getMTvManager3Phone(RepairDetailActivity activity) {
        return activity.mTvManager3Phone;
    }

    static TextView getMTvRate(RepairDetailActivity activity) {
        return activity.mTvRate;
    }

    static Drawable getRatedDrawable(RepairDetailActivity activity) {
        return activity.ratedDrawable;
    }

    static RadioButton getMRb3(RepairDetailActivity activity) {
        return activity.mRb3;
    }

    static TextView getMTvName(RepairDetailActivity activity) {
        return activity.mTvName;
    }

    static TextView getMTvPlace(RepairDetailActivity activity) {
        return activity.mTvPlace;
    }

    static TextView getMTvRepairTime(RepairDetailActivity activity) {
        return activity.mTvRepairTime;
    }

    /**
     * Entry point that lets RepairDetailReceiver reload the order from outside the class.
     */
    static void initDatas(RepairDetailActivity activity) {
        activity.initDatas();
    }

    static LinearLayout getMLlRepairTime(RepairDetailActivity activity) {
        return activity.mLlRepairTime;
    }

    static TextView getMTvContent(RepairDetailActivity activity) {
        return activity.mTvContent;
    }

    static LinearLayout getMLlResult(RepairDetailActivity activity) {
        return activity.mLlResult;
    }

    static TextView getMTvResult(RepairDetailActivity activity) {
        return activity.mTvResult;
    }

    static TextView getMTvResultTime(RepairDetailActivity activity) {
        return activity.mTvResultTime;
    }

    static TextView getMTvResultName(RepairDetailActivity activity) {
        return activity.mTvResultName;
    }

    static TextView getMTvResultPhone(RepairDetailActivity activity) {
        return activity.mTvResultPhone;
    }

    static ItemGridRepairdetailsAdapter getResultAdapter(RepairDetailActivity activity) {
        return activity.resultAdapter;
    }

    static ItemGridRepairdetailsAdapter getPicAdapter(RepairDetailActivity activity) {
        return activity.picAdapter;
    }

    static TextView getMTvNum(RepairDetailActivity activity) {
        return activity.mTvNum;
    }

    static RepairDetail getRd(RepairDetailActivity activity) {
        return activity.rd;
    }

    static RelativeLayout getMRlRate(RepairDetailActivity activity) {
        return activity.mRlRate;
    }

    static RepairDetail setRd(RepairDetailActivity activity, RepairDetail value) {
        activity.rd = value;
        return value;
    }

    /**
     * Lets code outside the class switch the overlays, e.g. initStatus(activity, 2) hides all
     * three and stops the GIF.
     */
    static void initStatus(RepairDetailActivity activity, int status) {
        activity.initStatus(status);
    }

    /**
     * No matching getter exists; the flag is read only inside initDatas.
     */
    static boolean setFirstCome(RepairDetailActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static CharSequence getTemp(RepairDetailActivity activity) {
        return activity.temp;
    }

    static CharSequence setTemp(RepairDetailActivity activity, CharSequence value) {
        activity.temp = value;
        return value;
    }

    static int getGrade(RepairDetailActivity activity) {
        return activity.grade;
    }

    static int setGrade(RepairDetailActivity activity, int value) {
        activity.grade = value;
        return value;
    }

    static LoadingDialog getLoadingDialog(RepairDetailActivity activity) {
        return activity.loadingDialog;
    }

    static RateDialog getRate_dialog(RepairDetailActivity activity) {
        return activity.rate_dialog;
    }

    static HttpRequestUtils getHttpRequestUtils(RepairDetailActivity activity) {
        return activity.httpRequestUtils;
    }

    static int getRepairid(RepairDetailActivity activity) {
        return activity.repairid;
    }

    static TextView getMTvManager1(RepairDetailActivity activity) {
        return activity.mTvManager1;
    }

    static LinearLayout getMLlManager1_2(RepairDetailActivity activity) {
        return activity.mLlManager1_2;
    }

    static LinearLayout getMLlManager2(RepairDetailActivity activity) {
        return activity.mLlManager2;
    }

    static LinearLayout getMLlManager3(RepairDetailActivity activity) {
        return activity.mLlManager3;
    }

    static TextView getMTvManager1Name(RepairDetailActivity activity) {
        return activity.mTvManager1Name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_detail);
        // Defaults to 0 when the extra is missing; the request then carries "0" as repairid.
        repairid = getIntent().getIntExtra("repairid", 0);
        // initViews must run before initDatas, which needs params, httpRequestUtils and
        // gifDrawable from it; in the other order initDatas would throw NullPointerException.
        initViews();
        // Registered before the first request, so a broadcast that arrives while that request is
        // pending already triggers a reload.
        registerBroadcastReceiver();
        initDatas();
    }

    /**
     * A new rating or report reloads the order.
     */
    public void registerBroadcastReceiver() {
        mBroadcastReceiver = new RepairDetailReceiver(this);
        // Matches only Constant.ACTION_REPAIR; onDestroy unregisters the same instance kept in
        // mBroadcastReceiver.
        registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_REPAIR));
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.repair_detail_title);
        mRb1 = (RadioButton) findViewById(R.id.rb1);
        mRb2 = (RadioButton) findViewById(R.id.rb2);
        mRb3 = (RadioButton) findViewById(R.id.rb3);
        mTvManager1 = (TextView) findViewById(R.id.tv_manager1);
        mTvManager2 = (TextView) findViewById(R.id.tv_manager2);
        mTvManager3 = (TextView) findViewById(R.id.tv_manager3);
        mTvManager1Name = (TextView) findViewById(R.id.tv_manager1_name);
        mTvManager2Name = (TextView) findViewById(R.id.tv_manager2_name);
        mTvManager3Name = (TextView) findViewById(R.id.tv_manager3_name);
        mTvManager1Phone = (TextView) findViewById(R.id.tv_manager1_phone);
        mTvManager2Phone = (TextView) findViewById(R.id.tv_manager2_phone);
        mTvManager3Phone = (TextView) findViewById(R.id.tv_manager3_phone);
        mLlManager1_2 = (LinearLayout) findViewById(R.id.ll_manager1_2);
        mLlManager2 = (LinearLayout) findViewById(R.id.ll_manager2);
        mLlManager2_2 = (LinearLayout) findViewById(R.id.ll_manager2_2);
        mLlManager3 = (LinearLayout) findViewById(R.id.ll_manager3);
        mLlManager3_2 = (LinearLayout) findViewById(R.id.ll_manager3_2);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvPlace = (TextView) findViewById(R.id.tv_place);
        mLlRepairTime = (LinearLayout) findViewById(R.id.ll_repair_time);
        mTvRepairTime = (TextView) findViewById(R.id.tv_repair_time);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvOpen = (TextView) findViewById(R.id.tv_open);
        mGvPic = (MyGridView) findViewById(R.id.gv_pic);
        mLlResult = (LinearLayout) findViewById(R.id.ll_result);
        mTvResult = (TextView) findViewById(R.id.tv_result);
        mTvResultTime = (TextView) findViewById(R.id.tv_result_time);
        mTvResultName = (TextView) findViewById(R.id.tv_result_name);
        mTvResultPhone = (TextView) findViewById(R.id.tv_result_phone);
        mGvResult = (MyGridView) findViewById(R.id.gv_result);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mRlRate = (RelativeLayout) findViewById(R.id.rl_rate);
        mTvRate = (TextView) findViewById(R.id.tv_rate);
        mLlCall = (LinearLayout) findViewById(R.id.ll_call);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        // The layout must give this view a GIF source, otherwise this cast throws
        // ClassCastException.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        ratedDrawable = getResources().getDrawable(R.drawable.repair_rated);
        // A Drawable passed to TextView.setCompoundDrawables draws within its bounds, which start
        // empty; here they span its minimum width and height from the origin.
        ratedDrawable.setBounds(0, 0, ratedDrawable.getMinimumWidth(), ratedDrawable.getMinimumHeight());
        picList = new ArrayList<String>();
        resultList = new ArrayList<String>();
        picAdapter = new ItemGridRepairdetailsAdapter(this, picList);
        resultAdapter = new ItemGridRepairdetailsAdapter(this, resultList);
        mGvPic.setAdapter(picAdapter);
        mGvResult.setAdapter(resultAdapter);
        // Both photo grids open the tapped picture in PhotoViewActivity, and each listener indexes
        // its own list by position.
        mGvPic.setOnItemClickListener(new RepairDetailPicItemClickListener(this));
        mGvResult.setOnItemClickListener(new RepairDetailResultItemClickListener(this));
        // btn_again gets its own listener class instead of going through the shared onClick
        // switch.
        mBtnAgain.setOnClickListener(new RepairDetailAgainClickListener(this));
        // These views route to onClick, which picks the action by view id.
        mIvReturn.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mLlCall.setOnClickListener(this);
        mTvManager1Phone.setOnClickListener(this);
        mTvManager2Phone.setOnClickListener(this);
        mTvManager3Phone.setOnClickListener(this);
        mTvResultPhone.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        // Makes the first initDatas call show the loading overlay.
        isFirstCome = true;
    }

    private void initDatas() {
        // Only a load while isFirstCome is still true shows the loading overlay; a reload after it
        // is cleared keeps the current page visible.
        if (isFirstCome) {
            initStatus(1);
        }
        // The stored token is read on every call, so a token changed since the last request is
        // used on reload.
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        // Int to String by concatenation, e.g. 42 becomes "42".
        params.put("repairid", repairid + "");
        // Each call builds a new RepairDetailRequestListener bound to this activity to receive the
        // reply.
        httpRequestUtils.httpRequest(params, Constant.REPAIR_DETAIL, this, new RepairDetailRequestListener(this));
    }

    // 根据维修单状态操作页面显示状态
    private void initStatus(int status) {
        // 1 加载中，2 显示内容，3 无网络，4 无内容
        mRlLoading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // Each overlay is visible only for its own code, so status 2 or any value outside 1 to 4
        // hides all three.
        mLlNoint.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        // The GIF runs only while the loading overlay is visible; any other status stops it.
        if (status == 1) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_open:
                // 展开/收起报修内容
                isOpen = !isOpen;
                // Integer.MAX_VALUE lifts the line limit; 3 lines is the collapsed height.
                mTvContent.setMaxLines(isOpen ? Integer.MAX_VALUE : 3);
                mTvOpen.setText(isOpen ? "收起" : "展开");
                break;
            // The ll_call row and the first handler's phone view share one number, phone1.
            case R.id.ll_call:
            case R.id.tv_manager1_phone:
                initCallDialog(phone1);
                break;
            case R.id.tv_manager2_phone:
                initCallDialog(phone2);
                break;
            case R.id.tv_manager3_phone:
                initCallDialog(phone3);
                break;
            case R.id.tv_result_phone:
                // Dials the number carried in the reply; rd must already be set or this throws
                // NullPointerException.
                initCallDialog(rd.getData().getResultphone());
                break;
            case R.id.rl_rate:
                // 评价：5 颗星与评价内容
                grade = 0;
                rate_dialog = new RateDialog(this, "00000");
                CheckBox cb1 = rate_dialog.getCb1();
                CheckBox cb2 = rate_dialog.getCb2();
                CheckBox cb3 = rate_dialog.getCb3();
                CheckBox cb4 = rate_dialog.getCb4();
                CheckBox cb5 = rate_dialog.getCb5();
                TextView content_tv = rate_dialog.getTvLev();
                EditText content_ev = rate_dialog.getEtContent();
                // The watcher caps the content at 255 characters and shows the running count in
                // the dialog's counter view.
                content_ev.addTextChangedListener(new RepairDetailRateTextWatcher(this, content_ev, rate_dialog.getTvCount()));
                // Each star listener gets all five boxes so one click can set the whole row, plus
                // the score label it writes to.
                cb1.setOnClickListener(new RepairDetailOneStarClickListener(this, cb1, cb2, cb3, cb4, cb5, content_tv));
                cb2.setOnClickListener(new RepairDetailTwoStarClickListener(this, cb1, cb2, cb3, cb4, cb5, content_tv));
                cb3.setOnClickListener(new RepairDetailThreeStarClickListener(this, cb1, cb2, cb3, cb4, cb5, content_tv));
                cb4.setOnClickListener(new RepairDetailFourStarClickListener(this, cb1, cb2, cb3, cb4, cb5, content_tv));
                cb5.setOnClickListener(new RepairDetailFiveStarClickListener(this, cb1, cb2, cb3, cb4, cb5, content_tv));
                rate_dialog.getTvSubmit().setOnClickListener(new RepairDetailRateSubmitClickListener(this, content_ev, "用户未填写评价内容"));
                rate_dialog.getTvClose().setOnClickListener(new RepairDetailRateCloseClickListener(this));
                rate_dialog.show();
                break;
        }
    }

    /**
     * 拨打电话确认Dialog
     *
     * @param phone 电话号码
     */
    private void initCallDialog(String phone) {
        // Asks before dialing: the positive button hands phone to RepairDetailCallClickListener,
        // while the negative button has no listener and only closes the dialog.
        new AlertDialog.Builder(this).setMessage("拨打电话 " + phone + "？")
                .setPositiveButton("呼叫", new RepairDetailCallClickListener(this, phone))
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void onDestroy() {
        // Pairs with registerBroadcastReceiver in onCreate; without it the receiver, and the
        // activity it references, would stay registered after the screen closes.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }
}
