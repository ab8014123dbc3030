package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK (com.amap.api.location), whose real client can't run on the
 * JVM: receives the result of a location request.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
