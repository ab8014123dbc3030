package com.dorrotra.aben.moduel.servive.activity;

import android.app.Dialog;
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
import com.dorrotra.aben.entity.UpPicClass;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.AskDialog;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Method bodies of this screen are native; the helper classes in this package each take it, or its
 * adapter, in their constructor.
 */
public class RepairActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitle;
    private ImageView mIvReturn;
    private ImageView mIvAsk;
    private TextView mTvSmallTitle;
    private ImageView mIvCover;
    private TextView mTvChange;
    private LinearLayout mLlContent;
    private LinearLayout mLlChange;
    private RecyclerView mGvPic;
    private EditText mEtContent;
    private Button mBtnCommitRepair;
    private AskDialog askDialog;
    private int flag;
    private int mEditStart;
    private int mEditEnd;
    private int tag;
    private boolean isFirst;
    private Dialog dialog;
    private SharedPreferences share;
    private SharedPreferences.Editor editor;
    private CharSequence temp; //记录输入框输入前的字符串
    private Bitmap b;
    private int imgType;

    private List<String> urlList;
    private List<UpPicClass> list1;
    private LoadingDialog loadingDialog;
    private String url;
    private Map<String, String> params;
    private ItemGridRepairPicAdapter mAdapter;
    /**
     * Request code handed back to onActivityResult; it must not clash with any other request code
     * this activity uses.
     */
    private static final int REQUEST_IMAGE = 2;
    private LinkedList<UpPicClass> list;
    private HttpRequestUtils httpRequestUtils;

    // Registers the natively implemented method bodies
    static {
        // Runs once at class load, before any instance exists or any native method of this class
        // is called.
        fixHelper.fixfunc(new int[]{9492, 9493, 9494, 9495, 9496, 9497, 9498, 9499});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();


    /**
     * 数据初始化
     */
    private native void initDatas();

    /**
     * 初始化GridView
     */
    private native void initGv();

    @Override
    public native void onClick(View v);


    /**
     * Non-static inner class: each adapter holds a reference to the RepairActivity that created it
     * and cannot be built without one.
     */
    public class ItemGridRepairPicAdapter extends RecyclerView.Adapter<RepairActivity.ItemGridRepairPicAdapter.ViewHolder> {
        private int p;

        static {
            fixHelper.fixfunc(new int[]{1203, 1204, 1205, 1206, 1207, 1208});
        }

        @Override
        public native ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(ViewHolder holder, final int position);

        @Override
        public native int getItemCount();

        /**
         * RecyclerView reuses holders for other positions, so code that keeps a holder cannot
         * assume it still shows the same item.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView ivDelete;
            public ImageView ivAgain;
            public ImageView imageview;
            public RelativeLayout rlAgain;
            public ProgressBar pbAgain;

            static {
                fixHelper.fixfunc(new int[]{5533, 1});
            }

            /**
             * Only calls super; the public view fields stay null until something assigns them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * 初始化dialog
     */
    private native void initDialog(String str);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);


}
