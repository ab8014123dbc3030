package com.dorrotra.aben.moduel.personal.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.EnsureLoginDilaog;
import com.dorrotra.aben.views.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

/**
 * 个人中心
 */
public class PersonalFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code for the image result; keep it distinct from any other request code delivered to
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;

    private View view;
    private TextView mTvName;
    private TextView mTvPhone;
    private TextView mTvIdenty;
    private TextView mTvLogin;
    private LinearLayout mLlPlace;
    private LinearLayout mLlHappness;
    private CircleImageView mIvHead;
    private ImageView mIvMessage;
    private RelativeLayout mRlPresent;
    private RelativeLayout mRlMyAct;
    private RelativeLayout mRlMypaied;
    private RelativeLayout mRlMyRepair;
    private RelativeLayout mRlMyAdvice;
    private RelativeLayout mRlSet;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private SharedPreferences share;
    private String tokenStr;
    private String phoneNum;
    private String realName;
    private String headPic;
    private int identy;
    /**
     * Boxed Boolean, so it can be null; unboxing a null value in a condition throws
     * NullPointerException.
     */
    private Boolean isLogin;
    private Map<String, String> params;
    private LoadingDialog loadingDialog;
    private HttpRequestUtils httpRequestUtils;
    private LinearLayout mLlPacket;
    private LinearLayout mLlMessage;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Shared with listeners through access$100. saveBitmap is also reachable through access$300.
     */
    private Bitmap b;
    private EnsureLoginDilaog ensureLoginDilaog;
    private ImageView mIvPoint;

    // 注册各方法的本地实现
    static {
        // Runs once at class load, before any native method of this class can be called.
        fixHelper.fixfunc(new int[]{5862, 5863, 5864, 5865, 5866, 5867, 5868, 5869, 5870, 5871, 5872, 5873});
    }

    // 以下方法供内部监听类访问私有成员
    static LoadingDialog access$000(PersonalFragment x0) {
        return x0.loadingDialog;
    }

    static Bitmap access$100(PersonalFragment x0) {
        return x0.b;
    }

    static CircleImageView access$200(PersonalFragment x0) {
        return x0.mIvHead;
    }

    static void access$300(PersonalFragment x0, Bitmap x1) {
        x0.saveBitmap(x1);
    }

    static SharedPreferences access$400(PersonalFragment x0) {
        return x0.share;
    }

    static void access$500(PersonalFragment x0) {
        x0.initNoRead();
    }

    /**
     * Read and write accessors for identy. access$602 returns the value it just stored.
     */
    static int access$600(PersonalFragment x0) {
        return x0.identy;
    }

    static int access$602(PersonalFragment x0, int x1) {
        x0.identy = x1;
        return x1;
    }

    static TextView access$700(PersonalFragment x0) {
        return x0.mTvIdenty;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal, container, false);
        initViews();
        return view;
    }

    private void initViews() {
        mIvHead = (CircleImageView) view.findViewById(R.id.iv_head);
        mTvLogin = (TextView) view.findViewById(R.id.tv_login);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
        mTvIdenty = (TextView) view.findViewById(R.id.tv_identy);
        mIvMessage = (ImageView) view.findViewById(R.id.iv_message);
        mIvPoint = (ImageView) view.findViewById(R.id.iv_point);
        mLlPlace = (LinearLayout) view.findViewById(R.id.ll_place);
        mLlHappness = (LinearLayout) view.findViewById(R.id.ll_happness);
        mLlPacket = (LinearLayout) view.findViewById(R.id.ll_packet);
        mLlMessage = (LinearLayout) view.findViewById(R.id.ll_message);
        mRlPresent = (RelativeLayout) view.findViewById(R.id.rl_present);
        mRlMyAct = (RelativeLayout) view.findViewById(R.id.rl_my_act);
        mRlMypaied = (RelativeLayout) view.findViewById(R.id.rl_mypaied);
        mRlMyRepair = (RelativeLayout) view.findViewById(R.id.rl_my_repair);
        mRlMyAdvice = (RelativeLayout) view.findViewById(R.id.rl_my_advice);
        mRlSet = (RelativeLayout) view.findViewById(R.id.rl_set);
    }

    private native void initDatas();

    @Override
    public native void onClick(View v);

    public native void registerBroadcastReceiver();


    private native void initNoRead();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The method names, including onSuccesss, must match exactly in all ten implementations, since
     * the interface has no default methods.
     */
    public interface PassCallBack {
        void onSuccesss();

        void onSuccess2();
    }

    /**
     * The callback given here is the one PersonalFragment$12 keeps in val$passCallBack for the
     * request's outcome.
     */
    private native void initPass(PassCallBack passCallBack);

    private native Bitmap getBitmap();

    private native void saveBitmap(Bitmap bm);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
