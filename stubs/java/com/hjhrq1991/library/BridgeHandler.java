package com.hjhrq1991.library;

/**
 * Stand-in for the JsBridge library (com.hjhrq1991.library): a handler the app registers on a
 * BridgeWebView under a name. The page calls it with a string; the answer goes back to the page
 * through function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
