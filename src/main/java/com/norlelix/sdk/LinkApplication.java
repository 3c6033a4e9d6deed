package com.norlelix.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The game's application: loads the SDK's params and forwards its life cycle to the channel's
 * application proxy, named by the param APPLICATION_PROXY.
 */
public class LinkApplication extends Application {
    private IApplicationListener proxy;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must come first, because initApplication loads the params that getSDKParams returns.
        // Before that call getSDKParams gives null.
        LinkSDK.getInstance().initApplication(this);
        String proxyClass = LinkSDK.getInstance().getSDKParams().getString("APPLICATION_PROXY");
        try {
            // APPLICATION_PROXY must name an IApplicationListener with a no-argument constructor.
            // Any failure here stops the application from starting.
            proxy = (IApplicationListener) Class.forName(proxyClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create APPLICATION_PROXY " + proxyClass, e);
        }
        proxy.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // proxy is set in attachBaseContext, which Android calls before onCreate.
        proxy.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxy.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        proxy.onProxyTerminate();
    }
}
