package com.dorrotra.aben.utils;

import com.dorrotra.aben.application.MyApplication;

import java.io.File;

public class FileUtils {

    /**
     * The app's own cache folder, where CacheUtils keeps its files and downloads are saved.
     */
    public static File getCacheDir() {
        return MyApplication.getApp().getCacheDir();
    }
}
