package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.UpPicClass;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.AskDialog;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 报修Activity
 */
public class WeixiuActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvReturn, // 返回图标
            mIvType, // 类型图标
            mIvAsk,//问题图标
            mIvOver;//完成图标

    private TextView mTvTitle, // 头部文字
            mTvName, // 姓名
            mTvPhone, // 手机号
            mTvPlace, // 地址
            mTvTime, // 时间
            mTvTypeTitle, // 类型
            mTvTypeContent,//问题
            mTvEtNum;// 输入字数

    private LinearLayout mLLType,
            mLlEtNum;

    private EditText mEtContent;  //内容

    private Button mBtnCommit; // 提交按钮

    private RecyclerView mRvPic;

    private RelativeLayout mRlName, mRlPhone, mRlPlace, mRlTime, mRlTypes, mRlType;

    private SharedPreferences share, share_first;

    private HttpRequestUtils httpRequestUtils;

    private Map<String, String> params;

    private String strType, strName, strPhone, strPlace, repairTime, strContent;

    private boolean isFirst;

    private String[] strTime;

    private int addressid, typeId, flag;

    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    private CharSequence temp;
    private int mEditStart, mEditEnd;

    private LoadingDialog loadingDialog;
    private AskDialog askDialog;

    /**
     * This list is created together with the activity, so it is empty but never null when the
     * first native method runs. list1, urlList and bitmap start as null.
     */
    private LinkedList<UpPicClass> list = new LinkedList<UpPicClass>();

    private List<UpPicClass> list1;

    private List<String> urlList;

    private Bitmap bitmap;



    /**
     * Android hands this value back as requestCode in onActivityResult. Keep it distinct from any
     * other request code this activity starts.
     */
    private static final int REQUEST_IMAGE = 2; // 相册选择后

    static {
        // Runs once when the class is initialised, before any instance exists or any native method
        // can be called.
        fixHelper.fixfunc(new int[]{13882, 13883, 13884, 13885, 13886, 13887, 13888, 13889, 13890});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 初始化各个控件
     */
    private native void initViews();

    private native void initDatas();

    private native void initGv();
    /**
     * 判断是否上传完成
     */
    private native boolean initOver();

    @Override
    public native void onClick(View view);

    private native void getTime();

    /**
     * This is a non-static inner class, so each adapter holds its activity and can reach the
     * activity's fields.
     */
    public class ItemGridWeixiuPicAdapter extends RecyclerView.Adapter {


        private int picIndex;

        static {
            fixHelper.fixfunc(new int[]{944, 945, 946, 947, 948, 949});
        }

        /**
         * RecyclerView calls this override. createPicViewHolder is the typed variant that returns
         * this adapter's own holder.
         */
        @Override
        public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public native ViewHolder createPicViewHolder(ViewGroup parent, int viewType);

        /**
         * RecyclerView only ever calls this overload. The one taking the inner ViewHolder runs
         * only when it is called directly.
         */
        @Override
        public native void onBindViewHolder(RecyclerView.ViewHolder holder, final int position);
        public native void onBindViewHolder(ViewHolder holder, final int position);

        @Override
        public native int getItemCount();

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageview, ivDelete, ivAgain;
            public RelativeLayout rlAgain;
            public ProgressBar pbAgain;

            static {
                fixHelper.fixfunc(new int[]{9181, 1});
            }

            /**
             * RecyclerView.ViewHolder rejects a null itemView. The public fields are not set here
             * and stay null until the code creating the holder assigns them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
