package com.dorrotra.aben.entity;

import android.graphics.Bitmap;

/**
 * One picture of a repair while it is uploaded: the picture shown, its file, and the address the
 * server gave it.
 */
public class UpPicClass {

    private Bitmap bitmap;
    private String path;
    /**
     * null until the upload has succeeded.
     */
    private String url;
    /**
     * 0 while uploading, 1 uploaded, 2 failed (the row then offers to send it again).
     */
    private int state;

    public UpPicClass(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
