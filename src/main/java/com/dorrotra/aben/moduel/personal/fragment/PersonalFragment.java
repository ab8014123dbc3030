/*
 * Builds the personal centre. initDatas reads login state, token, phone, name, avatar URL and
 * identity level from the login preferences and fills the header views, and onClick routes taps.
 * Login, avatar and settings taps open screens directly; every other handled tap builds a
 * PassCallBack, then either asks the user to log in or posts the token to Constant.IDENTY_STATE
 * and hands the callback to PersonalPassRequestListener. A picked image is decoded, written to a
 * cache file and uploaded with OkHttpUtils. A receiver for the login and identity broadcasts
 * reruns initDatas; it is registered in onCreateView and unregistered in onDestroy.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.dorrotra.aben.moduel.personal.activity.LoginActivity;
import com.dorrotra.aben.moduel.personal.activity.SetActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.NoReadNoticeUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.EnsureLoginDilaog;
import com.dorrotra.aben.views.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心
 */
public class PersonalFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code for the image picker; onActivityResult ignores any result whose code differs.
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
    /**
     * "Bearer " plus the stored token, rebuilt on every initDatas and sent as access_token by
     * initPass and by the avatar upload.
     */
    private String tokenStr;
    private String phoneNum;
    private String realName;
    private String headPic;
    /**
     * Identity level: 1 shows personal_identy_pass, 2 shows personal_identy_check, and any other
     * value, including the default 0, shows personal_identy_no.
     */
    private int identy;
    /**
     * Boxed, but always set in initDatas from getBoolean with a false default, so it is non-null
     * once onCreateView has run.
     */
    private Boolean isLogin;
    /**
     * Replaced with a new map on each identity or upload request, so it holds only access_token.
     */
    private Map<String, String> params;
    private LoadingDialog loadingDialog;
    private HttpRequestUtils httpRequestUtils;
    private LinearLayout mLlPacket;
    private LinearLayout mLlMessage;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Shared with listeners through getB. saveBitmap is also reachable through saveBitmap.
     */
    private Bitmap headBitmap;
    /**
     * Created the first time onClick needs it and reused after that.
     */
    private EnsureLoginDilaog ensureLoginDilaog;
    private ImageView mIvPoint;

    // 注册各方法的本地实现
    static {
        fixHelper.fixfunc(new int[]{5862, 5863, 5864, 5865, 5866, 5867, 5868, 5869, 5870, 5871, 5872, 5873});
    }

    // 以下方法供内部监听类访问私有成员
    static LoadingDialog getLoadingDialog(PersonalFragment fragment) {
        return fragment.loadingDialog;
    }

    static Bitmap getHeadBitmap(PersonalFragment fragment) {
        return fragment.headBitmap;
    }

    static CircleImageView getMIvHead(PersonalFragment fragment) {
        return fragment.mIvHead;
    }

    static void saveBitmap(PersonalFragment fragment, Bitmap bitmap) {
        fragment.saveBitmap(bitmap);
    }

    static SharedPreferences getShare(PersonalFragment fragment) {
        return fragment.share;
    }

    static void initNoRead(PersonalFragment fragment) {
        fragment.initNoRead();
    }

    /**
     * Read and write accessors for identy. setIdenty returns the value it just stored.
     */
    static int getIdenty(PersonalFragment fragment) {
        return fragment.identy;
    }

    static int setIdenty(PersonalFragment fragment, int value) {
        fragment.identy = value;
        return value;
    }

    static TextView getMTvIdenty(PersonalFragment fragment) {
        return fragment.mTvIdenty;
    }

    static void initDatas(PersonalFragment fragment) {
        fragment.initDatas();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must come first, since initDatas writes into the views it finds; the receiver
        // is registered last, once the fields its initDatas call touches exist.
        view = inflater.inflate(R.layout.fragment_personal, container, false);
        initViews();
        initDatas();
        registerBroadcastReceiver();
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
        mIvHead.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mIvMessage.setOnClickListener(this);
        mLlPlace.setOnClickListener(this);
        mLlHappness.setOnClickListener(this);
        mLlPacket.setOnClickListener(this);
        mLlMessage.setOnClickListener(this);
        mRlPresent.setOnClickListener(this);
        mRlMyAct.setOnClickListener(this);
        mRlMypaied.setOnClickListener(this);
        mRlMyRepair.setOnClickListener(this);
        mRlMyAdvice.setOnClickListener(this);
        mRlSet.setOnClickListener(this);
    }

    private void initDatas() {
        // PersonalReceiver reruns this on each login or identity broadcast, so every value here is
        // reread from preferences and the helper objects are rebuilt.
        share = getActivity().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
        isLogin = share.getBoolean("isLogin", false);
        tokenStr = "Bearer " + share.getString("token", "");
        phoneNum = share.getString("phoneNum", "");
        realName = share.getString("realName", "");
        headPic = share.getString("headPic", "");
        identy = share.getInt("identy", 0);
        httpRequestUtils = HttpRequestUtils.getInstance();
        loadingDialog = new LoadingDialog(getActivity());
        mImageLoader = ImageLoader.getInstance();
        mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tabs_head)
                .showImageOnFail(R.drawable.tabs_head).cacheInMemory(true).cacheOnDisk(true).build();
        // Logged out shows only the login prompt; logged in hides it and shows name, phone and
        // identity instead.
        mTvLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        mTvName.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mTvPhone.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mTvIdenty.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // An empty stored name falls back to the personal_no_name string.
        mTvName.setText(realName.isEmpty() ? getString(R.string.personal_no_name) : realName);
        mTvPhone.setText(phoneNum);
        mTvIdenty.setText(identy == 1 ? R.string.personal_identy_pass
                : identy == 2 ? R.string.personal_identy_check : R.string.personal_identy_no);
        // Avatar choice, in order: the locally saved file, then the headPic URL through
        // ImageLoader, else the default drawable. Logged out skips both, e.g. isLogin false leaves
        // bitmap null and ignores headPic, giving tabs_head.
        Bitmap bitmap = isLogin ? getBitmap() : null;
        if (bitmap != null) {
            mIvHead.setImageBitmap(bitmap);
        } else if (isLogin && !headPic.isEmpty()) {
            mImageLoader.displayImage(headPic, mIvHead, mOptions);
        } else {
            mIvHead.setImageResource(R.drawable.tabs_head);
        }
        // Runs last so the red dot matches the isLogin value just read.
        initNoRead();
    }

    @Override
    public void onClick(View v) {
        // Stays null for ids without a case, which then hit the early return below.
        PassCallBack passCallBack = null;
        switch (v.getId()) {
            case R.id.tv_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            case R.id.iv_head:
                if (isLogin) {
                    // The system picker accepts any image type; its result comes back to
                    // onActivityResult under REQUEST_IMAGE.
                    startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                return;
            case R.id.rl_set:
                startActivity(new Intent(getActivity(), SetActivity.class));
                return;
            case R.id.ll_place:
                passCallBack = new PersonalAddressPassCallBack(this);
                break;
            case R.id.ll_happness:
                passCallBack = new PersonalHappnessPassCallBack(this);
                break;
            case R.id.ll_packet:
                passCallBack = new PersonalPacketPassCallBack(this);
                break;
            case R.id.iv_message:
            // The icon and the row lead to the same callback.
            case R.id.ll_message:
                passCallBack = new PersonalMessagePassCallBack(this);
                break;
            case R.id.rl_present:
                passCallBack = new PersonalPresentPassCallBack(this);
                break;
            case R.id.rl_my_act:
                passCallBack = new PersonalMyActivePassCallBack(this);
                break;
            case R.id.rl_mypaied:
                passCallBack = new PersonalMyPaiedPassCallBack(this);
                break;
            case R.id.rl_my_repair:
                passCallBack = new PersonalMyRepairPassCallBack(this);
                break;
            case R.id.rl_my_advice:
                passCallBack = new PersonalMyAdvicePassCallBack(this);
                break;
        }
        if (passCallBack == null) {
            return;
        }
        // 未登录先登录，登录后再确认已有认证通过的地址
        if (!isLogin) {
            if (ensureLoginDilaog == null) {
                ensureLoginDilaog = new EnsureLoginDilaog(getActivity());
            }
            ensureLoginDilaog.show();
        } else {
            // Only logged-in users reach the identity check, and the callback chosen above is
            // passed along.
            initPass(passCallBack);
        }
    }

    public void registerBroadcastReceiver() {
        mBroadcastReceiver = new PersonalReceiver(this);
        // One receiver listens for both Constant.ACTION_LOGIN and Constant.ACTION_IDENTY; it is
        // registered on the activity, so onDestroy unregisters it from the activity as well.
        IntentFilter filter = new IntentFilter(Constant.ACTION_LOGIN);
        filter.addAction(Constant.ACTION_IDENTY);
        getActivity().registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * 看过消息回来，红点跟着未读数走
     */
    @Override
    public void onResume() {
        super.onResume();
        // Uses the isLogin value from the last initDatas run.
        initNoRead();
    }


    private void initNoRead() {
        // The dot shows only when the user is logged in and NoReadNoticeUtils reports more than
        // zero unread notices; e.g. logged out with 3 unread still hides it.
        mIvPoint.setVisibility(isLogin && NoReadNoticeUtils.getNoReadNoticeNum() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while getActivity() is still available; the receiver holds
        // this fragment, so it must be removed here.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }


    /**
     * The two outcomes of the identity check; PersonalAddressPassCallBack, for example, opens
     * MyAddressActivity from onSuccesss and AddAddressAgoActivity from onSuccess2.
     */
    public interface PassCallBack {
        void onSuccesss();

        void onSuccess2();
    }

    /**
     * The callback given here is the one PersonalPassRequestListener keeps in its passCallBack field for the
     * request's outcome.
     */
    private void initPass(PassCallBack passCallBack) {
        // The dialog is shown before the request starts and this method never dismisses it;
        // getLoadingDialog exposes it to the listener classes.
        loadingDialog.showDialog();
        params = new HashMap<>();
        params.put("access_token", tokenStr);
        httpRequestUtils.httpRequest(params, Constant.IDENTY_STATE, getActivity(), new PersonalPassRequestListener(this, passCallBack));
    }

    /**
     * 本地保存的头像，没有时为 null
     */
    private Bitmap getBitmap() {
        // The path is tied to phoneNum, and saveBitmap writes the same path this reads; a missing
        // file gives null, as does content that BitmapFactory cannot decode.
        File file = new File(getActivity().getFilesDir(), "head_" + phoneNum + ".png");
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    private void saveBitmap(Bitmap bm) {
        File file = new File(getActivity().getFilesDir(), "head_" + phoneNum + ".png");
        // try-with-resources closes the stream; an IOException is printed and otherwise ignored.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick, or a reply without a content Uri returns here
        // and changes nothing.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData())) {
            // decodeStream returns null when the data is not a decodable image, and the check
            // below turns that null into a toast.
            headBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (headBitmap == null) {
            TipsShowUtils.showToastShort(getActivity(), getString(R.string.personal_pic_fail));
            return;
        }
        // 先存成文件，再作为文件上传
        File file = new File(getActivity().getCacheDir(), "head_upload.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            headBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // As in initPass, the dialog is shown before the request and is not dismissed in this
        // method.
        loadingDialog.showDialog();
        params = new HashMap<>();
        params.put("access_token", tokenStr);
        // Multipart POST: access_token goes as a form field and the image as part "file" named
        // head.png; the reply goes to PersonalHeadUploadCallback, which is given this fragment.
        OkHttpUtils.post().url(Constant.UPLOAD_HEAD).params(params).addFile("file", "head.png", file).build()
                .execute(new PersonalHeadUploadCallback(this));
    }
}
