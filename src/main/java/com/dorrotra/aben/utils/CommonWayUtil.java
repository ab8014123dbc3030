package com.dorrotra.aben.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorrotra.aben.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CommonWayUtil {

    /**
     * Loads the picture at the given address through the shared image loader, which keeps it in
     * its caches; without an address, or when it can't be loaded, the app logo stands in.
     */
    public static Bitmap getImageFromString(String url, Context context) {
        Bitmap bitmap = null;
        if (url != null && url.length() > 0) {
            bitmap = ImageLoader.getInstance().loadImageSync(url);
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        }
        return bitmap;
    }
}
