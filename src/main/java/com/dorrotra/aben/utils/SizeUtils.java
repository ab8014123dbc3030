/*
 * Stores one width in a static field, read by MyToast.t; it is 0 until set.
 */
package com.dorrotra.aben.utils;

public class SizeUtils {
    private static int width;

    public static int getWidth() {
        return width;
    }

    public static void setWidth(int width) {
        SizeUtils.width = width;
    }

}
