/*
 * Downloads a file from a URL passed in the start intent and shows its progress in a status-bar
 * notification built from a custom layout. onCreate builds the notification manager, the
 * notification and its RemoteViews once. Each start command stores the URL and begins an OkHttp
 * GET whose file callback writes into the cache directory. Progress callbacks update that shared
 * notification, and finishing, failing or destroying the service cancels every notification of
 * this app.
 */
package com.dorrotra.aben.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.FileUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class DownLoadServices extends Service {

    private NotificationManager manager;
    private Notification notification;
    private RemoteViews remoteViews;
    private String  versionUrl ;
    private int preProgress;
    /**
     * Last whole percentage pushed to the notification; it starts at 0 per service instance and is
     * not reset between starts.
     */
    private int mProgress;

    public DownLoadServices() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: returning null means clients cannot bind to it.
        return null;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart after the process was killed brings no intent, so there is no URL to fetch.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // The caller must put the URL under exactly the extra key "VersionUrl".
        versionUrl = intent.getStringExtra("VersionUrl") ;

        goUpdate();

        // The Service default result is START_STICKY for current targets, so the system may
        // restart the service with a null intent, which is handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint("DefaultLocale")
    private void goUpdate() {

        OkHttpUtils.get()
                .url(versionUrl)
                .build()
                .execute(new FileCallBack(FileUtils.getCacheDir().toString() +   "/hello", "12345.apk") {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        manager.cancelAll();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        manager.cancelAll();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // only refresh the notification when the percentage changes
                        int current = (int) (progress * 100);
                        // Example: progress 0.537 becomes 53; further callbacks still at 53 cause
                        // no notify, so there is at most one update per percentage step.
                        if (current != mProgress) {
                            mProgress = current;
                            startNotification(total, mProgress);
                        }
                    }
                });

    }
    private void startNotification(long size, int progress) {

        // Percentages 0 and 1 are skipped, so the bar first moves at 2%.
        if(progress > 1){
            notification.contentView.setTextViewText(R.id.tv_message, "正在下载:" + progress + "%");
            notification.contentView.setProgressBar(R.id.pb_update, 100, progress, false);
            // Id 1 is reused, so each call replaces the same status-bar entry instead of stacking
            // new ones.
            manager.notify(1, notification);
        }

    }

    @Override
    public void onCreate() {

        manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the legacy Notification constructor and contentView field; the main_update layout
        // holds tv_message and pb_update, which startNotification updates.
        notification = new Notification(R.drawable.logo,  "失水者下载",System.currentTimeMillis());
        notification.icon =  R.drawable.logo;
        remoteViews = new RemoteViews(getPackageName(), R.layout.main_update);
        // A maximum of 100 matches the whole-percent values that inProgress computes.
        remoteViews.setProgressBar(R.id.pb_update, 100, 0, false);
        notification.contentView = remoteViews;
        // An empty Intent is the tap action; FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent with the same request code.
        notification.contentIntent = PendingIntent.getActivity(this,
                R.string.app_name, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager.cancelAll();
    }
}
