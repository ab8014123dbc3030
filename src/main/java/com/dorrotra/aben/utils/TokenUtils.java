/*
 * Keeps the token in memory only, in a static field that is null until set.
 */
package com.dorrotra.aben.utils;

public class TokenUtils {
    private static String token;

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        TokenUtils.token = token;
    }
}
