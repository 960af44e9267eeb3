package com.evlabex.wms.utils;

/**
 * Holds the debug-flag hook, which takes a flag chosen by the caller.
 */
public class DebuggerUtils {

    /**
     *
     * @param flag <code>flag</code>  flag of your function to debugging
     */
    public static void addDebuggerFlag(String flag) {
    }

}
