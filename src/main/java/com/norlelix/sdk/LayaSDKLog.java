package com.norlelix.sdk;

import android.util.Log;

public class LayaSDKLog {
    /**
     * LinkSDKTest reads logs by this tag, so renaming it breaks that test.
     */
    private static final String TAG = "LinkSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
