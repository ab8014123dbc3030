package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK (com.amap.api.location): a located position with its city, or
 * an error code when there is none (0 means located).
 */
public class AMapLocation extends Location {

    /** No position is known to the device. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final String city;
    private final int errorCode;

    AMapLocation(Location location, String city, int errorCode) {
        super(location);
        this.city = city;
        this.errorCode = errorCode;
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
