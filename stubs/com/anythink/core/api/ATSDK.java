/* Stand-in for the AnyThink ads SDK, which no registry serves: no ad network behind it. */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    private static final String TAG = "ATSDK";
    static boolean started;

    public static void init(Context context, String appId, String appKey) {
        started = appId != null && !appId.isEmpty();
        Log.d(TAG, "init appId = " + appId + " started = " + started);
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.d(TAG, "setNetworkLogDebug " + debug);
    }

    public static void integrationChecking(Context context) {
        Log.d(TAG, "integrationChecking " + context.getPackageName());
    }
}
