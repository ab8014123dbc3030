package com.ali;

/**
 * Stand-in for the protection runtime that bound the app's native methods to hidden bodies at
 * run time. The bodies are written in Java now, so there is nothing left to bind.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
