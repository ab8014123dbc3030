package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.io.File;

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
    private SharedPreferences share;
    private Button mBtnLogout;
    private HttpRequestUtils httpRequestUtils;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initViews() {
    }

    private String initCache() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    // 递归计算目录下所有文件的总大小
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or on an I/O error. The
            // NullPointerException that follows is caught, so such a path counts as 0.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    // Example: files of 100 and 200 bytes plus a subfolder holding 50 bytes give
                    // 350.
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an error stops the loop partway, the bytes summed so far are returned.
        return size;
    }

    private static boolean isSDAvailable() {// 判断是否有 SD卡

        String status = Environment.getExternalStorageState();
        // Read-only media reports MEDIA_MOUNTED_READ_ONLY, so it counts as unavailable here.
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
