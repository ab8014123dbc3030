package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK (com.amap.api.location): how a client locates. The stand-in
 * always asks the device once; the mode is kept for the callers.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
