/*
 * Shows short custom toasts inflated from app layouts with the application context. toast centres
 * a message; t shows a differently styled one near the top, at a height scaled to the screen.
 */
package com.dorrotra.aben.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrotra.aben.R;
import com.dorrotra.aben.application.MyApplication;

public class MyToast {
    public static void toast(String str) {
        View layout = LayoutInflater.from(MyApplication.getApp()).inflate(R.layout.toast, null);

        TextView textView = (TextView) layout.findViewById(R.id.tv_toast_content);
        textView.setText(str);
        Toast toast = new Toast(MyApplication.getApp());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        toast.setView(layout);

        toast.show();
    }

    public static void t(String str, Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;  // 当前分辨率 高度
        // The 98 px offset is set for a 1280 px tall screen and scaled: on a 1920 px screen it
        // becomes 1920 / 1280 × 98 = 147 px.
        int yOffset = (int) (((double) height / 1280) * 98);
        View layout = LayoutInflater.from(MyApplication.getApp()).inflate(R.layout.toast_check, null);
        TextView textView = (TextView) layout.findViewById(R.id.tv_t_content);
        textView.setText(str);
        Toast toast = new Toast(MyApplication.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        // Text width is the width stored in SizeUtils, 0 until something sets it, and the height
        // is a fixed 76 px.
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(SizeUtils.getWidth(), 76);
        toast.setView(layout);
        toast.setGravity(Gravity.TOP, 0, yOffset);
        textView.setLayoutParams(vlp);
        toast.show();


    }
}
