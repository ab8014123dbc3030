package com.dorrotra.aben.utils;

import com.dh.bluelock.util.Constants;

/**
 * The lock SDK's codes as the app reads them. They are defined once, in the SDK's Constants,
 * which is what the SDK reports.
 */
public class BlueLockPubVariable {

    /**
     * 扫描到的门锁类型：开门锁 / 关门锁
     */
    public static final int OPEN_LOCK = Constants.OPEN_LOCK;
    public static final int CLOSE_LOCK = Constants.CLOSE_LOCK;

    /**
     * 开关门回调的结果：连接、断开为状态报告，OPEN_OK 为开门成功
     */
    public static final int CONNECTION = Constants.CONNECTION;
    public static final int DISCONNECTION = Constants.DISCONNECTION;
    public static final int OPEN_OK = Constants.OPEN_OK;
}
