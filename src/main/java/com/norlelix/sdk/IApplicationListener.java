package com.norlelix.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Application proxy of a channel, named by the param APPLICATION_PROXY and driven by LinkApplication.
 */
public interface IApplicationListener {
    /**
     * Called from LinkApplication.attachBaseContext after the params are loaded, so a proxy can
     * read them.
     */
    void onProxyAttachBaseContext(Context base);

    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration newConfig);

    void onProxyTerminate();
}
