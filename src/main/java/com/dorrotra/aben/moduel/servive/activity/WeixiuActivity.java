/*
 * Runs the repair-request form. Contact name, phone and address start from the saved user
 * preferences and can be changed in separate edit screens whose results come back through
 * onActivityResult; the visit time comes from a three-level date, half-day and slot picker; the
 * repair type list is fetched from the server. Gallery photos are copied to the cache directory,
 * appended to list, and uploaded as the grid adapter first binds each new position, with callbacks
 * marking each photo's state. Submitting checks the fields in a fixed order, waits until every
 * photo is uploaded, then posts the form with the photo URLs joined by commas.
 */
package com.dorrotra.aben.moduel.servive.activity;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.LinkagePicker;
import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.FileUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.UpPicClass;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.AskDialog;
import com.dorrotra.aben.views.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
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

    /**
     * Clickable form rows; the ones looked up in initViews share the activity as click listener,
     * and onClick tells them apart by view id.
     */
    private RelativeLayout mRlName, mRlPhone, mRlPlace, mRlTime, mRlTypes, mRlType;

    /**
     * share holds the login data read here (token, realName, phoneNum, place); share_first holds
     * only the isFirstWeixiu flag that decides whether the help dialog opens by itself.
     */
    private SharedPreferences share, share_first;

    private HttpRequestUtils httpRequestUtils;

    /**
     * One request map reused by the type request, the commit and every photo upload; each user
     * clears it and adds the Bearer access_token before filling it, so its contents belong to
     * whichever request was built last.
     */
    private Map<String, String> params;

    /**
     * repairTime stays null until the picker sets it, which commit checks; strContent is read,
     * trimmed, from the text box only at commit time.
     */
    private String strType, strName, strPhone, strPlace, repairTime, strContent;

    private boolean isFirst;

    /**
     * Seven date labels built by getTime, tomorrow first; they form the first level of the time
     * picker.
     */
    private String[] strTime;

    /**
     * typeId keeps its default 0 until a type is chosen, and commit treats 0 as no type chosen.
     */
    private int addressid, typeId, flag;

    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    private CharSequence temp;
    private int mEditStart, mEditEnd;

    private LoadingDialog loadingDialog;
    /**
     * loadingDialog is shown right before the commit request; askDialog holds the help text and
     * opens by itself only on the first visit.
     */
    private AskDialog askDialog;

    /**
     * The photos of the repair, in the order chosen. list1 stays unused.
     */
    private LinkedList<UpPicClass> list = new LinkedList<UpPicClass>();

    private List<UpPicClass> list1;

    /**
     * Rebuilt from list on every commit, so the URLs sent follow the order the photos were chosen.
     */
    private List<String> urlList;

    private Bitmap bitmap;



    /**
     * Package-visible so WeixiuPicAddListener can start the gallery with it and have the result
     * land in onActivityResult.
     */
    static final int REQUEST_IMAGE = 2; // 相册选择后
    /**
     * Request codes for the three edit screens; each screen gets the current value and returns the
     * new one under the content extra.
     */
    private static final int REQUEST_NAME = 3, REQUEST_PHONE = 4, REQUEST_PLACE = 5;
    /**
     * 最多上传的图片数
     */
    private static final int MAX_PIC = 6;

    static {
        fixHelper.fixfunc(new int[]{13882, 13883, 13884, 13885, 13886, 13887, 13888, 13889, 13890});
    }

    /**
     * These static accessors let the separate listener and callback classes in this package read
     * or write private fields of a given activity.
     */
    static LinkedList<UpPicClass> getList(WeixiuActivity activity) {
        return activity.list;
    }

    static SharedPreferences getShare(WeixiuActivity activity) {
        return activity.share;
    }

    static LoadingDialog getLoadingDialog(WeixiuActivity activity) {
        return activity.loadingDialog;
    }

    static TextView getMTvEtNum(WeixiuActivity activity) {
        return activity.mTvEtNum;
    }

    /**
     * Setters return the value they store, so a caller can save and display it in one expression,
     * as WeixiuTimePickListener does.
     */
    static String setRepairTime(WeixiuActivity activity, String value) {
        activity.repairTime = value;
        return value;
    }

    static TextView getMTvTime(WeixiuActivity activity) {
        return activity.mTvTime;
    }

    static int setTypeId(WeixiuActivity activity, int value) {
        activity.typeId = value;
        return value;
    }

    static String setStrType(WeixiuActivity activity, String value) {
        activity.strType = value;
        return value;
    }

    static ImageView getMIvType(WeixiuActivity activity) {
        return activity.mIvType;
    }

    static TextView getMTvTypeTitle(WeixiuActivity activity) {
        return activity.mTvTypeTitle;
    }

    static TextView getMTvTypeContent(WeixiuActivity activity) {
        return activity.mTvTypeContent;
    }

    /**
     * initDatas must run first, because initViews reads the prefilled strings, isFirst and
     * askDialog that it creates; initGv comes last because it needs mRvPic, which initViews finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixiu);
        initDatas();
        initViews();
        initGv();
    }

    /**
     * 初始化各个控件
     */
    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvAsk = (ImageView) findViewById(R.id.iv_ask);
        mRlName = (RelativeLayout) findViewById(R.id.rl_name);
        mRlPhone = (RelativeLayout) findViewById(R.id.rl_phone);
        mRlPlace = (RelativeLayout) findViewById(R.id.rl_place);
        mRlTime = (RelativeLayout) findViewById(R.id.rl_time);
        mRlTypes = (RelativeLayout) findViewById(R.id.rl_types);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvPlace = (TextView) findViewById(R.id.tv_place);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mIvType = (ImageView) findViewById(R.id.iv_type);
        mTvTypeTitle = (TextView) findViewById(R.id.tv_type_title);
        mTvTypeContent = (TextView) findViewById(R.id.tv_type_content);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvEtNum = (TextView) findViewById(R.id.tv_et_num);
        mRvPic = (RecyclerView) findViewById(R.id.rv_pic);
        mBtnCommit = (Button) findViewById(R.id.btn_commit);
        // Shows the values loaded by initDatas; a user with nothing saved sees empty rows, which
        // commit later rejects.
        mTvTitle.setText(R.string.weixiu_title);
        mTvName.setText(strName);
        mTvPhone.setText(strPhone);
        mTvPlace.setText(strPlace);
        mEtContent.addTextChangedListener(new WeixiuTextWatcher(this));
        mIvReturn.setOnClickListener(this);
        mIvAsk.setOnClickListener(this);
        mRlName.setOnClickListener(this);
        mRlPhone.setOnClickListener(this);
        mRlPlace.setOnClickListener(this);
        mRlTime.setOnClickListener(this);
        mRlTypes.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
        // The flag is written false right after the first automatic show, so later visits open the
        // help dialog only from its icon.
        if (isFirst) {
            askDialog.show();
            share_first.edit().putBoolean("isFirstWeixiu", false).apply();
        }
    }

    /**
     * Reads the saved contact data with empty-string defaults, creates the shared request objects
     * and both dialogs, and builds the date labels for the picker.
     */
    private void initDatas() {
        share = getSharedPreferences(SharedPreferencesUtils.FILE_NAME, MODE_PRIVATE);
        share_first = getSharedPreferences("first", MODE_PRIVATE);
        isFirst = share_first.getBoolean("isFirstWeixiu", true);
        strName = share.getString("realName", "");
        strPhone = share.getString("phoneNum", "");
        strPlace = share.getString("place", "");
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        urlList = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        askDialog = new AskDialog(this, getString(R.string.weixiu_ask));
        getTime();
    }

    private void initGv() {
        // Four cells per row; the adapter reads list directly, so changes to list appear only
        // after a notify call.
        mRvPic.setLayoutManager(new GridLayoutManager(this, 4));
        mRvPic.setAdapter(new ItemGridWeixiuPicAdapter());
    }
    /**
     * 判断是否上传完成
     */
    private boolean initOver() {
        // True only when each photo is in state 1 (uploaded); a photo still in state 0 (uploading)
        // or 2 (failed) blocks commit. An empty list returns true, so a request without photos can
        // be sent.
        for (UpPicClass pic : list) {
            if (pic.getState() != 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_ask:
                askDialog.show();
                break;
            // Each edit screen receives the current value under content and returns the new one
            // the same way, handled in onActivityResult.
            case R.id.rl_name:
                startActivityForResult(new Intent(this, UpdateRepairNameActivity.class).putExtra("content", strName), REQUEST_NAME);
                break;
            case R.id.rl_phone:
                startActivityForResult(new Intent(this, UpdateRepairPhoneActivity.class).putExtra("content", strPhone), REQUEST_PHONE);
                break;
            case R.id.rl_place:
                startActivityForResult(new Intent(this, UpdateRepairPlaceActivity.class).putExtra("content", strPlace), REQUEST_PLACE);
                break;
            case R.id.rl_time:
                // 日期 -> 上午/下午 -> 时段
                ArrayList<ArrayList<String>> halves = new ArrayList<>();
                ArrayList<ArrayList<ArrayList<String>>> hours = new ArrayList<>();
                // The picker needs one entry per date at each level, so for the seven dates both
                // outer lists get seven copies of the same two halves and four slots, two slots
                // per half.
                for (int i = 0; i < strTime.length; i++) {
                    halves.add(new ArrayList<>(Arrays.asList("上午", "下午")));
                    hours.add(new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList("08:00-10:00", "10:00-12:00")),
                            new ArrayList<>(Arrays.asList("14:00-16:00", "16:00-18:00")))));
                }
                // WeixiuTimePickListener keeps the first and third levels and drops the half-day
                // level.
                LinkagePicker picker = new LinkagePicker(this, new ArrayList<>(Arrays.asList(strTime)), halves, hours);
                picker.setOnLinkageListener(new WeixiuTimePickListener(this));
                picker.show();
                break;
            case R.id.rl_types:
                // The result goes to WeixiuTypeRequestListener; the static setters above are the
                // way a listener outside this class can set typeId, strType and the type row.
                params.clear();
                params.put("access_token", "Bearer " + share.getString("token", ""));
                httpRequestUtils.httpRequest(params, Constant.REPAIR_TYPES, this, new WeixiuTypeRequestListener(this));
                break;
            case R.id.btn_commit:
                // Checks run in a fixed order and only the first failure is shown; e.g. with name
                // and phone filled but no address, the toast asks for the address even if the time
                // is also missing.
                strContent = mEtContent.getText().toString().trim();
                String message = null;
                if (TextUtils.isEmpty(strName)) {
                    message = "请填写联系人";
                } else if (TextUtils.isEmpty(strPhone)) {
                    message = "请填写联系电话";
                } else if (TextUtils.isEmpty(strPlace)) {
                    message = "请填写报修地址";
                } else if (repairTime == null) {
                    message = "请选择上门时间";
                } else if (typeId == 0) {
                    message = "请选择报修类型";
                } else if (strContent.isEmpty()) {
                    message = "请描述您遇到的问题";
                } else if (!initOver()) {
                    message = "图片还未全部上传，请稍候";
                }
                if (message != null) {
                    TipsShowUtils.showToastShort(this, message);
                    break;
                }
                // URLs are collected only after initOver passed, so each one came from a
                // successful upload; two photos give pics as url1,url2 and no photos give an empty
                // string.
                urlList.clear();
                for (UpPicClass pic : list) {
                    urlList.add(pic.getUrl());
                }
                params.clear();
                params.put("access_token", "Bearer " + share.getString("token", ""));
                params.put("name", strName);
                params.put("phone", strPhone);
                params.put("place", strPlace);
                params.put("repairtime", repairTime);
                params.put("typeid", typeId + "");
                params.put("content", strContent);
                params.put("pics", TextUtils.join(",", urlList));
                // getLoadingDialog exists so WeixiuCommitRequestListener, which receives this
                // request's result, can reach this dialog.
                loadingDialog.show();
                httpRequestUtils.httpRequest(params, Constant.REPAIR_ADD, this, new WeixiuCommitRequestListener(this));
                break;
        }
    }

    /**
     * The calendar advances before each format, so the first label is tomorrow, the seventh is a
     * week ahead and today is never offered; Calendar handles month ends, so the day after the
     * last of a month prints as the 1st of the next.
     */
    private void getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        strTime = new String[7];
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < strTime.length; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            strTime[i] = format.format(calendar.getTime());
        }
    }

    /**
     * Grid of the chosen photos plus a trailing add tile while fewer than MAX_PIC are chosen;
     * binding a photo position for the first time also starts its upload.
     */
    public class ItemGridWeixiuPicAdapter extends RecyclerView.Adapter {


        /**
         * Count of photos whose upload has started: positions below it are only redrawn when
         * rebound, positions at or above it are uploaded. Delete lowers it by one so it keeps
         * matching the shorter list.
         */
        private int picIndex;

        static {
            fixHelper.fixfunc(new int[]{944, 945, 946, 947, 948, 949});
        }

        /**
         * Returns the old value and lowers picIndex; e.g. three photos started (picIndex 3) and
         * one deleted leave 2, so rebinding positions 0 and 1 uploads nothing and the next photo,
         * at position 2, is uploaded.
         */
        static int getAndDecrementPicIndex(ItemGridWeixiuPicAdapter adapter) {
            return adapter.picIndex--;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createPicViewHolder(parent, viewType);
        }

        /**
         * Finds the five child views once per holder, so binding only sets their content and
         * visibility.
         */
        public ViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(WeixiuActivity.this).inflate(R.layout.item_grid_repair_pic, parent, false);
            ViewHolder holder = new ViewHolder(view);
            holder.imageview = (ImageView) view.findViewById(R.id.iv_item_pic);
            holder.ivDelete = (ImageView) view.findViewById(R.id.iv_item_pic_delete);
            holder.ivAgain = (ImageView) view.findViewById(R.id.iv_item_pic_again);
            holder.rlAgain = (RelativeLayout) view.findViewById(R.id.rl_item_pic_again);
            holder.pbAgain = (ProgressBar) view.findViewById(R.id.pb_item_pic);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            onBindViewHolder((ViewHolder) holder, position);
        }
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The position one past the last photo is the add tile; getItemCount includes it only
            // below MAX_PIC.
            if (position == list.size()) {
                // 添加图片
                holder.imageview.setImageResource(R.drawable.add);
                holder.imageview.setOnClickListener(new WeixiuPicAddListener(this));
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
            // Delete and retry listeners capture this position, which is why each change to list
            // is followed by notifyDataSetChanged: rebinding hands them fresh positions.
            holder.ivDelete.setOnClickListener(new WeixiuPicDeleteListener(this, position));
            // State 2 (failed) shows the retry overlay and state 0 (uploading) the progress bar;
            // state 1 shows neither.
            holder.rlAgain.setVisibility(pic.getState() == 2 ? View.VISIBLE : View.GONE);
            holder.ivAgain.setOnClickListener(new WeixiuPicAgainListener(this, position, holder));
            holder.pbAgain.setVisibility(pic.getState() == 0 ? View.VISIBLE : View.GONE);
            // Keeps redraws, which follow every upload result and every delete, from uploading a
            // photo again.
            if (position >= picIndex) {
                // 新选的图片：开始上传
                picIndex = position + 1;
                params.clear();
                params.put("access_token", "Bearer " + share.getString("token", ""));
                File file = new File(pic.getPath());
                // Sends the cached copy as the multipart field file with the token as a form
                // parameter; the callback stores the returned URL in this photo's UpPicClass.
                OkHttpUtils.post().addFile("file", file.getName(), file).url(Constant.REPAIR_UPLOAD).params(params).build()
                        .execute(new WeixiuPicUploadCallback(this, holder, position));
            }
        }

        @Override
        public int getItemCount() {
            // e.g. three photos give four items, the last being the add tile; six photos give six
            // items and no add tile.
            return list.size() < MAX_PIC ? list.size() + 1 : list.size();
        }

        /**
         * Plain holder; createPicViewHolder fills its view fields instead of the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageview, ivDelete, ivAgain;
            public RelativeLayout rlAgain;
            public ProgressBar pbAgain;

            static {
                fixHelper.fixfunc(new int[]{9181, 1});
            }

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_NAME:
                // The edited text replaces both the value commit sends and the shown row.
                strName = data.getStringExtra("content");
                mTvName.setText(strName);
                break;
            case REQUEST_PHONE:
                strPhone = data.getStringExtra("content");
                mTvPhone.setText(strPhone);
                break;
            case REQUEST_PLACE:
                strPlace = data.getStringExtra("content");
                mTvPlace.setText(strPlace);
                break;
            case REQUEST_IMAGE:
                try {
                    // 复制到缓存目录后上传
                    File file = new File(FileUtils.getCacheDir(), "repair_" + System.currentTimeMillis() + ".jpg");
                    // The picked image is a content Uri, so its bytes are copied into a
                    // timestamp-named cache file, since the upload needs a real File path.
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    out.close();
                    // The bitmap decoded from the copy is what the grid draws; the path is what
                    // the upload sends.
                    bitmap = BitmapFactory.decodeFile(file.getPath());
                    list.add(new UpPicClass(bitmap, file.getPath()));
                    // Rebinding reaches the new last position, which is at or above picIndex, so
                    // its upload starts there.
                    mRvPic.getAdapter().notifyDataSetChanged();
                } catch (IOException e) {
                    // A failed read or write adds no photo.
                    TipsShowUtils.showToastShort(this, "图片读取失败");
                }
                break;
        }
    }
}
