package com.hjhrq1991.library;

/**
 * Stand-in for the JsBridge library (com.hjhrq1991.library): receives one answer string, either
 * the page's answer to a BridgeWebView.callHandler, or (given to a BridgeHandler) the app's
 * answer to a call from the page.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
