/*
 * Declares a Dialog for a picture at a given path, with fields for a context, display options and
 * an image loader. The constructor passes only the context to Dialog and leaves the path and those
 * fields unset.
 */
package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Dialog
 */
public class PicDialog extends Dialog {

    static {
        fixHelper.fixfunc(new int[]{10, 1});
    }

    private Context mContext;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;

    public PicDialog(Context context, String path) {
        super(context);
    }




}
