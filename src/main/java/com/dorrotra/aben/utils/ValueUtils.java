/*
 * Holds one string and one int in static fields shared across the process; the string starts as
 * null and the int as 0, and each setter replaces the previous value.
 */
package com.dorrotra.aben.utils;

public class ValueUtils {
    private static String VALUE;

    private static int INT_VALUE;

    public static int getIntValue() {
        return INT_VALUE;
    }

    public static void setIntValue(int intValue) {
        INT_VALUE = intValue;
    }

    public static String getVALUE() {
        return VALUE;
    }

    public static void setVALUE(String VALUE) {
        ValueUtils.VALUE = VALUE;
    }
}
