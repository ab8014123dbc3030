/*
 * Keeps the unread notice count in one static field that starts at 0 and is lost when the process
 * ends.
 */
package com.dorrotra.aben.utils;

public class NoReadNoticeUtils {

    private static int noReadNoticeNum = 0;

    public static int getNoReadNoticeNum() {
        return noReadNoticeNum;
    }

    public static void setNoReadNoticeNum(int noReadNoticeNum) {
        NoReadNoticeUtils.noReadNoticeNum = noReadNoticeNum;
    }
}
