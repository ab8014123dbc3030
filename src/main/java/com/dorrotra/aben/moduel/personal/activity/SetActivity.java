/*
 * Settings screen: it shows the cache size, clears the cache after confirmation and opens the
 * about screen. It also asks before calling the set_property_phone number, opens the dialer for
 * customer service, and logs out after confirmation. initViews binds every row to the single
 * onClick switch. It also prepares the preferences, HTTP helper and loading dialog that the dialog
 * listener classes reach through the static accessors. getFolderSize measures the internal cache,
 * plus the external cache when external storage is mounted; deleteFolder empties those same
 * directories.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.io.File;
import java.util.Locale;

public class SetActivity extends BaseActivity implements View.OnClickListener{
    
    static {
        fixHelper.fixfunc(new int[]{847, 848, 849, 850, 851, 852});
    }

    private ImageView mIvReturn;
    private RelativeLayout mRlClearCache;
    private TextView mTvCache;
    private RelativeLayout mRlAbout;
    private RelativeLayout mRlCall;
    private RelativeLayout mRlCustom;
    /**
     * This is opened on the SharedPreferencesUtils file; this class reads it only for the isLogin
     * flag.
     */
    private SharedPreferences share;
    private Button mBtnLogout;
    private HttpRequestUtils httpRequestUtils;
    private LoadingDialog loadingDialog;

    // 以下方法供内部监听类访问私有成员
    static TextView getMTvCache(SetActivity activity) {
        return activity.mTvCache;
    }

    static String initCache(SetActivity activity) {
        return activity.initCache();
    }

    static LoadingDialog getLoadingDialog(SetActivity activity) {
        return activity.loadingDialog;
    }

    static SharedPreferences getShare(SetActivity activity) {
        return activity.share;
    }

    static HttpRequestUtils getHttpRequestUtils(SetActivity activity) {
        return activity.httpRequestUtils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        initViews();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mRlClearCache = (RelativeLayout) findViewById(R.id.rl_clear_cache);
        mTvCache = (TextView) findViewById(R.id.tv_cache);
        mRlAbout = (RelativeLayout) findViewById(R.id.rl_about);
        mRlCall = (RelativeLayout) findViewById(R.id.rl_call);
        mRlCustom = (RelativeLayout) findViewById(R.id.rl_custom);
        mBtnLogout = (Button) findViewById(R.id.btn_logout);
        mIvReturn.setOnClickListener(this);
        mRlClearCache.setOnClickListener(this);
        mRlAbout.setOnClickListener(this);
        mRlCall.setOnClickListener(this);
        mRlCustom.setOnClickListener(this);
        mBtnLogout.setOnClickListener(this);
        share = getSharedPreferences(SharedPreferencesUtils.FILE_NAME, MODE_PRIVATE);
        httpRequestUtils = HttpRequestUtils.getInstance();
        loadingDialog = new LoadingDialog(this);
        // The logout button appears only when isLogin is true; a missing key counts as logged out.
        mBtnLogout.setVisibility(share.getBoolean("isLogin", false) ? View.VISIBLE : View.GONE);
        mTvCache.setText(initCache());
    }

    /**
     * 缓存大小：应用缓存目录，有 SD 卡时加上外部缓存目录
     */
    private String initCache() {
        // Example: 600 KB internal plus 600 KB external is 1,228,800 bytes, above 1,048,576, so
        // the result is "1.17MB"; 524,288 bytes alone gives "512.00KB". Locale.CHINA keeps '.' as
        // the decimal separator whatever the device locale.
        long size = getFolderSize(getCacheDir()) + (isSDAvailable() ? getFolderSize(getExternalCacheDir()) : 0);
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_clear_cache:
                // The negative button has no listener, so tapping it only dismisses the dialog;
                // only the positive button clears the cache.
                new AlertDialog.Builder(this).setMessage(R.string.set_clear_ask)
                        .setPositiveButton(R.string.set_ensure, new SetCacheDialogClickListener(this))
                        .setNegativeButton(R.string.views_cancel, null).show();
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_call:
                // The confirmation message embeds the phone string; the call itself is left to
                // SetCallDialogClickListener.
                new AlertDialog.Builder(this).setMessage(getString(R.string.set_call_ask, getString(R.string.set_property_phone)))
                        .setPositiveButton(R.string.set_call, new SetCallDialogClickListener(this))
                        .setNegativeButton(R.string.views_cancel, null).show();
                break;
            case R.id.rl_custom:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.set_custom_phone))));
                break;
            case R.id.btn_logout:
                new AlertDialog.Builder(this).setMessage(R.string.set_logout_ask)
                        .setPositiveButton(R.string.set_ensure, new SetLogoutDialogClickListener(this))
                        .setNegativeButton(R.string.views_cancel, null).show();
                break;
        }
    }

    // 删除目录下的所有文件和子目录，目录本身保留
    static void deleteFolder(File file) {
        // A null file, or a plain file for which listFiles gives null, ends the recursion; this
        // also makes a null external cache directory harmless.
        File[] fileList = file == null ? null : file.listFiles();
        if (fileList == null) {
            return;
        }
        // Each child is emptied first, because File.delete fails on a non-empty directory.
        for (File child : fileList) {
            deleteFolder(child);
            child.delete();
        }
    }

    // 递归计算目录下所有文件的总大小
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or on an I/O error, and file itself may
            // be null. The resulting NullPointerException is caught, and the sum so far is
            // returned, which is 0 for a null directory.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Only MEDIA_MOUNTED counts; a read-only mount reports false, so the external cache is then
     * left out of the size.
     */
    private static boolean isSDAvailable() {// 判断是否有 SD卡

        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
