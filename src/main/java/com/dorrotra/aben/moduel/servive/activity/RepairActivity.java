/*
 * Builds a repair or advice report from text and up to six gallery photos, then submits it. The
 * intent's tag chooses the titles and is sent with the form. Each picked photo is copied to the
 * cache directory and appended to list, and the grid adapter starts its upload the first time it
 * binds it. Upload callbacks store the returned URL and a state on the photo: 0 shows the progress
 * bar, 1 marks success, and 2 shows the retry overlay. Submit is refused while the text is empty
 * or any photo lacks a URL; otherwise the form is posted and RepairRequestListener handles the
 * reply.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.UpPicClass;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.FileUtils;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.views.AskDialog;
import com.dorrotra.aben.views.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 公共报修、投诉建议（tag 1 / 2）：内容、图片、提交。The helper classes in this package each take
 * it, or its adapter, in their constructor.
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
    private Bitmap bitmap;
    private int imgType;

    /**
     * Rebuilt from list on every submit press, so it always matches the photos currently in the
     * grid.
     */
    private List<String> urlList;
    private List<UpPicClass> list1;
    private LoadingDialog loadingDialog;
    private String url;
    /**
     * Reused for every submit and cleared first, so no key from an earlier attempt is carried
     * over.
     */
    private Map<String, String> params;
    private ItemGridRepairPicAdapter mAdapter;
    /**
     * Request code shared with RepairPicAddListener; onActivityResult ignores results that carry
     * any other code.
     */
    static final int REQUEST_IMAGE = 2;
    /**
     * 最多上传的图片数
     */
    private static final int MAX_PIC = 6;
    /**
     * Photos in grid order, shared with the adapter and the listeners through getList. An index
     * here equals an adapter position, and the slot at list.size() is the add tile.
     */
    private LinkedList<UpPicClass> list;
    private HttpRequestUtils httpRequestUtils;

    // Registers the natively implemented method bodies
    static {
        fixHelper.fixfunc(new int[]{9492, 9493, 9494, 9495, 9496, 9497, 9498, 9499});
    }

    /**
     * These static accessors let the package-level listener and callback classes, which are not
     * inner classes, reach this activity's private fields and its private initDialog.
     */
    static TextView getMTvChange(RepairActivity activity) {
        return activity.mTvChange;
    }

    static LoadingDialog getLoadingDialog(RepairActivity activity) {
        return activity.loadingDialog;
    }

    static void initDialog(RepairActivity activity, String message) {
        activity.initDialog(message);
    }

    static Dialog getDialog(RepairActivity activity) {
        return activity.dialog;
    }

    static LinkedList<UpPicClass> getList(RepairActivity activity) {
        return activity.list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        // initDatas must run first, because initViews reads tag, isFirst, askDialog and editor,
        // and the adapter built in initGv reads list.
        initDatas();
        initViews();
        initGv();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvAsk = (ImageView) findViewById(R.id.iv_ask);
        mTvSmallTitle = (TextView) findViewById(R.id.tv_small_title);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvChange = (TextView) findViewById(R.id.tv_change);
        mGvPic = (RecyclerView) findViewById(R.id.gv_pic);
        mBtnCommitRepair = (Button) findViewById(R.id.btn_commit_repair);
        // Tag 1 gives the repair titles; any other value, including 2, gives the advice titles.
        mTvTitle.setText(tag == 1 ? R.string.repair_title : R.string.repair_advice_title);
        mTvSmallTitle.setText(tag == 1 ? R.string.repair_small_title : R.string.repair_advice_small_title);
        mEtContent.addTextChangedListener(new RepairTextWatcher(this));
        mIvReturn.setOnClickListener(this);
        mIvAsk.setOnClickListener(this);
        mBtnCommitRepair.setOnClickListener(this);
        // The help dialog opens by itself only on the first visit. The flag is cleared in the same
        // step, so later launches skip it, while the ask icon can still reopen it.
        if (isFirst) {
            askDialog.show();
            editor.putBoolean("isFirstRepair", false).apply();
        }
    }


    /**
     * 数据初始化
     */
    private void initDatas() {
        // 1 公共报修，2 投诉建议
        tag = getIntent().getIntExtra("tag", 1);
        share = getSharedPreferences("first", MODE_PRIVATE);
        editor = share.edit();
        // Defaults to true, so a missing key counts as a first visit.
        isFirst = share.getBoolean("isFirstRepair", true);
        url = Constant.REPORT_ADD;
        list = new LinkedList<>();
        urlList = new ArrayList<>();
        params = new HashMap<>();
        httpRequestUtils = HttpRequestUtils.getInstance();
        loadingDialog = new LoadingDialog(this);
        askDialog = new AskDialog(this, getString(R.string.repair_ask));
    }

    /**
     * 初始化GridView
     */
    private void initGv() {
        mAdapter = new ItemGridRepairPicAdapter();
        // Four columns with at most six tiles, so the grid never needs more than two rows.
        mGvPic.setLayoutManager(new GridLayoutManager(this, 4));
        mGvPic.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_ask:
                askDialog.show();
                break;
            case R.id.btn_commit_repair:
                // Trimming makes whitespace-only input count as empty.
                String content = mEtContent.getText().toString().trim();
                urlList.clear();
                for (UpPicClass pic : list) {
                    urlList.add(pic.getUrl());
                }
                if (content.isEmpty()) {
                    TipsShowUtils.showToastShort(this, "请输入内容");
                } else if (urlList.contains(null)) {
                    TipsShowUtils.showToastShort(this, "图片还未全部上传，请稍候");
                } else {
                    params.clear();
                    params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
                    params.put("tag", tag + "");
                    params.put("content", content);
                    // Two uploaded URLs, a and b, are sent as the single value a,b.
                    params.put("pics", TextUtils.join(",", urlList));
                    // RepairRequestListener dismisses this loading dialog on every outcome.
                    loadingDialog.show();
                    httpRequestUtils.httpRequest(params, url, this, new RepairRequestListener(this));
                }
                break;
        }
    }


    /**
     * Shows list plus a trailing add tile, and uploads each photo the first time it is bound at or
     * beyond picIndex.
     */
    public class ItemGridRepairPicAdapter extends RecyclerView.Adapter<RepairActivity.ItemGridRepairPicAdapter.ViewHolder> {
        /**
         * One past the highest position whose upload has started. For example, once photos 0 and 1
         * have been bound it is 2, so a third photo added at index 2 starts uploading on its first
         * bind.
         */
        private int picIndex;

        static {
            fixHelper.fixfunc(new int[]{1203, 1204, 1205, 1206, 1207, 1208});
        }

        /**
         * Returns the old value, then lowers the field by one. RepairPicDeleteListener calls it so
         * that photos which shift down a slot stay below picIndex. For example, with 3 started
         * uploads and picIndex 3, deleting one leaves 2 photos and picIndex 2.
         */
        static int getAndDecrementPicIndex(ItemGridRepairPicAdapter adapter) {
            return adapter.picIndex--;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(RepairActivity.this).inflate(R.layout.item_grid_repair_pic, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // Child views are looked up once per holder, so binding only has to set their state.
            holder.imageview = (ImageView) view.findViewById(R.id.iv_item_pic);
            holder.ivDelete = (ImageView) view.findViewById(R.id.iv_item_pic_delete);
            holder.ivAgain = (ImageView) view.findViewById(R.id.iv_item_pic_again);
            holder.rlAgain = (RelativeLayout) view.findViewById(R.id.rl_item_pic_again);
            holder.pbAgain = (ProgressBar) view.findViewById(R.id.pb_item_pic);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Only getItemCount can produce this position, and only while fewer than MAX_PIC
            // photos exist.
            if (position == list.size()) {
                // 添加图片
                holder.imageview.setImageResource(R.drawable.add);
                holder.imageview.setOnClickListener(new RepairPicAddListener(this));
                holder.ivDelete.setVisibility(View.GONE);
                holder.rlAgain.setVisibility(View.GONE);
                holder.pbAgain.setVisibility(View.GONE);
                return;
            }
            UpPicClass pic = list.get(position);
            holder.imageview.setImageBitmap(pic.getBitmap());
            // Cleared because a recycled holder may still carry the add tile's listener.
            holder.imageview.setOnClickListener(null);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new RepairPicDeleteListener(this, position));
            holder.rlAgain.setVisibility(pic.getState() == 2 ? View.VISIBLE : View.GONE);
            // The listener keeps this holder so its retry callback can move pbAgain.
            holder.ivAgain.setOnClickListener(new RepairPicAgainListener(this, position, holder));
            holder.pbAgain.setVisibility(pic.getState() == 0 ? View.VISIBLE : View.GONE);
            if (position >= picIndex) {
                // 新选的图片：开始上传
                picIndex = position + 1;
                Map<String, String> map = new HashMap<>();
                map.put("access_token", "Bearer " + SharedPreferencesUtils.getData(RepairActivity.this, "token", ""));
                File file = new File(pic.getPath());
                // Posts the file as a multipart part named file, with the bearer token.
                // RepairPicUploadCallback records the result on this photo.
                OkHttpUtils.post().addFile("file", file.getName(), file).url(Constant.REPAIR_UPLOAD).params(map).build()
                        .execute(new RepairPicUploadCallback(this, holder, position));
            }
        }

        @Override
        public int getItemCount() {
            // Three photos give 4 tiles; six photos give 6 tiles and drop the add tile.
            return list.size() < MAX_PIC ? list.size() + 1 : list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView ivDelete;
            public ImageView ivAgain;
            public ImageView imageview;
            public RelativeLayout rlAgain;
            public ProgressBar pbAgain;

            static {
                fixHelper.fixfunc(new int[]{5533, 1});
            }

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * 初始化dialog
     */
    private void initDialog(String message) {
        // A new dialog is built on every call. The field holds the latest one for
        // RepairClickListener to dismiss.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_repair_result);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(message);
        dialog.findViewById(R.id.tv_know).setOnClickListener(new RepairClickListener(this));
        // Dismissing it in any way finishes the activity through RepairDismissListener.
        dialog.setOnDismissListener(new RepairDismissListener(this));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without data are all ignored.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // 复制到缓存目录后上传
            File file = new File(FileUtils.getCacheDir(), "report_" + System.currentTimeMillis() + ".jpg");
            InputStream in = getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, and the loop stops on any count that is not
            // positive.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            // The bitmap is only drawn on the tile; the file path is what gets uploaded.
            bitmap = BitmapFactory.decodeFile(file.getPath());
            list.add(new UpPicClass(bitmap, file.getPath()));
            // This rebinds everything. The new photo sits at or past picIndex, so binding it
            // starts its upload.
            mAdapter.notifyDataSetChanged();
        } catch (IOException e) {
            // If the copy fails, nothing is added to list.
            TipsShowUtils.showToastShort(this, "图片读取失败");
        }
    }


}
