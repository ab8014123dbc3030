/*
 * Reports whether Wi-Fi is connected through ConnectivityManager's per-type lookup; a Wi-Fi radio
 * that is on but not connected gives false.
 */
package com.dorrotra.aben.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetStateUtils {


    public static boolean isWifiEnabled(Context context){

        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return wifi.isConnected();
    }
}
