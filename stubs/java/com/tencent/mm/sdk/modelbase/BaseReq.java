package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk): the base of the requests
 * handed to IWXAPI.sendReq.
 */
public abstract class BaseReq {
}
