/*
 * Initializes the AnyThink ad SDK when the application is created, using the app id and key from
 * the LinkSDK parameters. Before init it gives non-main processes their own WebView data
 * directory, turns off direct download for the Toutiao network, and sets SDK network logging from
 * the debug flag. The other lifecycle hooks do nothing.
 */
package com.norlelix.sdk.taptap;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;
import com.norlelix.sdk.IApplicationListener;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;

public class TapTapApplicationProxy implements IApplicationListener {
    private LinkSDK linkSDK = LinkSDK.getInstance();

    @Override
    public void onProxyAttachBaseContext(Context base) {
    }

    @Override
    public void onProxyCreate() {
        LinkSDK linkInstance = LinkSDK.getInstance();
        Application context= linkInstance.getApplication();

        String appId = linkInstance.getSDKParams().getString("APP_ID");
        String appkey = linkInstance.getSDKParams().getString("APP_KEY");

        LayaSDKLog.d("TopOnApplicationProxy onProxyAttachBaseContext appid = " + appId + " appKey = " +appkey + "   context = " +context);

        // Each non-main process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            // The suffix is set only outside the main process, identified by its name matching the
            // package name.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        boolean isDebug = linkInstance.getSDKParams().getBoolean("IS_DEBUG");
        ATSDK.setNetworkLogDebug(isDebug);
        // Runs the SDK's integration check against the application context before init.
        ATSDK.integrationChecking(context);
        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        // Called last so the download and logging settings above are already in place when the SDK
        // starts.
        ATSDK.init(context, appId, appkey);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onProxyTerminate() {

    }
}
