package com.norlelix.sdk.gameandroid;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.norlelix.sdk.IApplicationListener;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;

public class GameAndroidApplicationProxy implements IApplicationListener {

    private LinkSDK linkSDK;
    public GameAndroidApplicationProxy(){
        linkSDK = LinkSDK.getInstance();
    }

    @Override
    public void onProxyCreate() {
        Application context = linkSDK.getApplication();
        // Only logs APP_ID, APP_NAME and the application; the log prefix names a different proxy
        // and callback than this one. Fails if getSDKParams returns null.
        LayaSDKLog.d("CSJApplicationProxy onProxyAttachBaseContext appid = " + linkSDK.getSDKParams().getString("APP_ID") + " appName = " + linkSDK.getSDKParams().getString("APP_NAME") + "   context = " + context);
    }


    @Override
    public void onProxyTerminate() {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onProxyAttachBaseContext(Context base) {

    }
}
