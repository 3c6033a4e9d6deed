package com.norlelix.sdk;

public class SDKTools {
    /**
     * Only null and "" give true. A string of spaces counts as not empty.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
