package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.RepairDetail;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.servive.adapter.ItemGridRepairdetailsAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;
import com.dorrotra.aben.views.MyGridView;
import com.dorrotra.aben.views.RateDialog;
import com.dorrotra.aben.views.RateDialogResult;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Screen for one repair order. It holds the views and state, while its behaviour sits in native
 * methods.
 */
public class RepairDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 广播接收器
     */
    private BroadcastReceiver mBroadcastReceiver;

    private TextView mTvTest;

    private TextView mTvContent;
    private MyGridView mGvPic;
    private MyGridView mGvResult;
    private LinearLayout mLlResult;

    private TextView mTvNum;

    /**
     * gridview适配器
     */
    private ItemGridRepairdetailsAdapter resultAdapter;
    private ItemGridRepairdetailsAdapter picAdapter;
    private TextView mTvName;
    private List picList;
    private List resultList;
    private ImageView mIvReturn;
    private RelativeLayout mRlLoading;

    /**
     * 维修人Layout
     */
    private LinearLayout mLlManager1_2, mLlManager2, mLlManager3, mLlManager2_2, mLlManager3_2;
    private LinearLayout mLlSlide, mLlMessage, mLlRepairTime;
    private LinearLayout mLlCall, mLlNocon, mLlNoint;
    private TextView mTvManager1, mTvManager2, mTvManager3;
    private TextView mTvManager1Name, mTvManager2Name, mTvManager3Name;
    private TextView mTvManager1Phone, mTvManager2Phone, mTvManager3Phone;
    private TextView mTvRepairTime;

    private RelativeLayout mRlRate;
    private TextView mTvRate;
    private TextView mTvResultPhone;
    private TextView mTvResult;
    private TextView mTvResultName;
    private TextView mTvResultTime;
    private Button mBtnAgain;
    private int grade;
    private TextView mTvPlace;
    private TextView mTvOpen;
    private Drawable drawable2;

    private RadioButton mRb1, mRb2, mRb3;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private RateDialog rate_dialog;
    private RateDialogResult rateDialogResult;

    private LoadingDialog loadingDialog;
    private HttpRequestUtils httpRequestUtils;


    /**
     * The repair order shown on screen. Readers must allow for null before the first assignment.
     */
    private RepairDetail rd;
    /**
     * repairid, params and isOpen have no accessor, so only methods of this class touch them.
     */
    private int repairid;
    private Map<String, String> params;
    private String phone3;
    private String phone2;
    private String phone1;
    private boolean isOpen;
    private boolean isFirstCome;
    private CharSequence temp;

    // 方法实现由 fixHelper 在运行时注册
    static {
        // This has to stay in the static initializer. A native method called before it runs has no
        // body and throws UnsatisfiedLinkError. The ids are passed through unchanged.
        fixHelper.fixfunc(new int[]{3709, 3710, 3711, 3712, 3713, 3714, 3715, 3716, 3717});
    }

    /**
     * Static package-level accessors share one naming rule. Names ending in 02 assign the field
     * and return the value just stored, so the call can sit inside an expression. All others read
     * a field or forward to a private method.
     */
    static RateDialogResult access$000(RepairDetailActivity activity) {
        return activity.rateDialogResult;
    }

    static RateDialogResult access$002(RepairDetailActivity activity, RateDialogResult value) {
        activity.rateDialogResult = value;
        return value;
    }

    static List access$100(RepairDetailActivity activity) {
        return activity.picList;
    }

    static String access$1000(RepairDetailActivity activity) {
        return activity.phone1;
    }

    static String access$1002(RepairDetailActivity activity, String value) {
        activity.phone1 = value;
        return value;
    }

    static TextView access$1100(RepairDetailActivity activity) {
        return activity.mTvManager1Phone;
    }

    static RadioButton access$1200(RepairDetailActivity activity) {
        return activity.mRb1;
    }

    static TextView access$1300(RepairDetailActivity activity) {
        return activity.mTvManager2;
    }

    static LinearLayout access$1400(RepairDetailActivity activity) {
        return activity.mLlManager2_2;
    }

    static TextView access$1500(RepairDetailActivity activity) {
        return activity.mTvManager2Name;
    }

    static String access$1600(RepairDetailActivity activity) {
        return activity.phone2;
    }

    static String access$1602(RepairDetailActivity activity, String value) {
        activity.phone2 = value;
        return value;
    }

    static TextView access$1700(RepairDetailActivity activity) {
        return activity.mTvManager2Phone;
    }

    static RadioButton access$1800(RepairDetailActivity activity) {
        return activity.mRb2;
    }

    static TextView access$1900(RepairDetailActivity activity) {
        return activity.mTvManager3;
    }

    static List access$200(RepairDetailActivity activity) {
        return activity.resultList;
    }

    static LinearLayout access$2000(RepairDetailActivity activity) {
        return activity.mLlManager3_2;
    }

    static TextView access$2100(RepairDetailActivity activity) {
        return activity.mTvManager3Name;
    }

    static String access$2200(RepairDetailActivity activity) {
        return activity.phone3;
    }

    static String access$2202(RepairDetailActivity activity, String value) {
        activity.phone3 = value;
        return value;
    }

    static TextView access$2300(RepairDetailActivity activity) {
        return activity.mTvManager3Phone;
    }

    static TextView access$2400(RepairDetailActivity activity) {
        return activity.mTvRate;
    }

    static Drawable access$2500(RepairDetailActivity activity) {
        return activity.drawable2;
    }

    static RadioButton access$2600(RepairDetailActivity activity) {
        return activity.mRb3;
    }

    static TextView access$2700(RepairDetailActivity activity) {
        return activity.mTvName;
    }

    static TextView access$2800(RepairDetailActivity activity) {
        return activity.mTvPlace;
    }

    static TextView access$2900(RepairDetailActivity activity) {
        return activity.mTvRepairTime;
    }

    /**
     * This is the only route from outside the class to rerun the private initDatas. Each call
     * repeats the whole data load.
     */
    static void access$300(RepairDetailActivity activity) {
        activity.initDatas();
    }

    static LinearLayout access$3000(RepairDetailActivity activity) {
        return activity.mLlRepairTime;
    }

    static TextView access$3100(RepairDetailActivity activity) {
        return activity.mTvContent;
    }

    static LinearLayout access$3200(RepairDetailActivity activity) {
        return activity.mLlResult;
    }

    static TextView access$3300(RepairDetailActivity activity) {
        return activity.mTvResult;
    }

    static TextView access$3400(RepairDetailActivity activity) {
        return activity.mTvResultTime;
    }

    static TextView access$3500(RepairDetailActivity activity) {
        return activity.mTvResultName;
    }

    static TextView access$3600(RepairDetailActivity activity) {
        return activity.mTvResultPhone;
    }

    static ItemGridRepairdetailsAdapter access$3700(RepairDetailActivity activity) {
        return activity.resultAdapter;
    }

    static ItemGridRepairdetailsAdapter access$3800(RepairDetailActivity activity) {
        return activity.picAdapter;
    }

    static TextView access$3900(RepairDetailActivity activity) {
        return activity.mTvNum;
    }

    static RepairDetail access$400(RepairDetailActivity activity) {
        return activity.rd;
    }

    static RelativeLayout access$4000(RepairDetailActivity activity) {
        return activity.mRlRate;
    }

    /**
     * rd is replaced as a whole object, never patched field by field. Until something assigns it,
     * it is null.
     */
    static RepairDetail access$402(RepairDetailActivity activity, RepairDetail value) {
        activity.rd = value;
        return value;
    }

    /**
     * The status code goes to initStatus with no range check. Any int the caller holds is passed
     * on as is.
     */
    static void access$4100(RepairDetailActivity activity, int status) {
        activity.initStatus(status);
    }

    /**
     * isFirstCome has a writer but no reader here, so only this class's own methods ever read it.
     */
    static boolean access$4202(RepairDetailActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static CharSequence access$4300(RepairDetailActivity activity) {
        return activity.temp;
    }

    /**
     * temp can be read and replaced from elsewhere in the package. The setter returns the new
     * sequence, not the old one.
     */
    static CharSequence access$4302(RepairDetailActivity activity, CharSequence value) {
        activity.temp = value;
        return value;
    }

    static int access$4400(RepairDetailActivity activity) {
        return activity.grade;
    }

    /**
     * grade has no initializer, so it reads 0 until this setter or the class itself assigns it.
     */
    static int access$4402(RepairDetailActivity activity, int value) {
        activity.grade = value;
        return value;
    }

    static LoadingDialog access$4500(RepairDetailActivity activity) {
        return activity.loadingDialog;
    }

    static RateDialog access$4600(RepairDetailActivity activity) {
        return activity.rate_dialog;
    }

    static HttpRequestUtils access$4700(RepairDetailActivity activity) {
        return activity.httpRequestUtils;
    }

    static TextView access$500(RepairDetailActivity activity) {
        return activity.mTvManager1;
    }

    static LinearLayout access$600(RepairDetailActivity activity) {
        return activity.mLlManager1_2;
    }

    static LinearLayout access$700(RepairDetailActivity activity) {
        return activity.mLlManager2;
    }

    static LinearLayout access$800(RepairDetailActivity activity) {
        return activity.mLlManager3;
    }

    static TextView access$900(RepairDetailActivity activity) {
        return activity.mTvManager1Name;
    }

    /**
     * Runs only after the static block has registered the native bodies. Android creates the
     * activity after loading the class, so that order holds.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Both this and onDestroy are public natives, so callers outside the class can also trigger
     * them.
     */
    public native void registerBroadcastReceiver();

    private native void initViews();

    private native void initDatas();

    // 根据维修单状态操作页面显示状态
    private native void initStatus(int status);

    @Override
    public native void onClick(View view);

    /**
     * 拨打电话确认Dialog
     *
     * @param phone 电话号码
     */
    private native void initCallDialog(String phone);

    @Override
    public native void onDestroy();
}
