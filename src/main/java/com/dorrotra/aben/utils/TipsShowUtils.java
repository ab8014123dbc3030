/*
 * Shows the given text as a short toast in the given context.
 */
package com.dorrotra.aben.utils;

import android.content.Context;
import android.widget.Toast;

public class TipsShowUtils {

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
