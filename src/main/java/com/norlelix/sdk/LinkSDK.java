package com.norlelix.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.norlelix.sdk.verify.UToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The SDK's entry point: loads the channel's params, starts its ads and user plug-ins, and hands
 * every result that the plug-ins report to the game's ISDKListener.
 */
public class LinkSDK {
    /**
     * Created when the class loads. Every caller shares this one instance, with its params,
     * plug-ins and listener.
     */
    private static final LinkSDK instance = new LinkSDK();

    private Application application;
    private SDKParams sdkParams;
    private IADs ads;
    private IUser user;
    private ISDKListener listener;

    public static LinkSDK getInstance() {
        return instance;
    }

    /**
     * Must run before init and getSDKParams. A missing asset stops the start with
     * IllegalStateException, and a second call replaces the params.
     */
    public void initApplication(Application application) {
        this.application = application;
        Properties properties = new Properties();
        try (InputStream in = application.getAssets().open("sdk_params.properties")) {
            // Reads through a UTF-8 reader because Properties.load(InputStream) would decode the
            // file as ISO-8859-1.
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/sdk_params.properties", e);
        }
        sdkParams = new SDKParams(properties);
    }

    /**
     * Call this after initApplication. Each call replaces both plug-ins with whatever the current
     * ADS and USER params name.
     */
    public void init(Activity activity) {
        try {
            // invoke(null) works because getInstance is static. ADS must name a class that has
            // one.
            ads = (IADs) Class.forName(sdkParams.getString("ADS")).getMethod("getInstance").invoke(null);
            String userClass = sdkParams.getString("USER");
            // If USER is unset or empty, user stays null, so getUser can return null. The
            // GameAndroid test relies on this.
            user = SDKTools.isNullOrEmpty(userClass) ? null
                    : (IUser) Class.forName(userClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the plug-ins named by ADS and USER", e);
        }
        // The TapTap plug-in reports its first loads during this call, so the game must set its
        // listener before init to hear them.
        ads.init(activity);
    }

    public Application getApplication() {
        return application;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /**
     * Null until init has run.
     */
    public IADs getADs() {
        return ads;
    }

    /**
     * Null before init, and also after init when USER is unset or empty.
     */
    public IUser getUser() {
        return user;
    }

    /**
     * Replaces any earlier listener. Null drops all results.
     */
    public void setSDKListener(ISDKListener listener) {
        this.listener = listener;
    }

    /**
     * Posts even when already on the main thread, so the runnable never runs inside this call.
     */
    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Each forwarder drops the result when no listener is set. Nothing is queued for a listener
     * set later.
     */
    public void onLoginResult(UToken token) {
        if (listener != null) listener.onLoginResult(token);
    }

    public void onRewarded(String msg, String extra) {
        if (listener != null) listener.onRewarded(msg, extra);
    }

    public void onFullScreenVideoLoaded(String msg) {
        if (listener != null) listener.onFullScreenVideoLoaded(msg);
    }

    public void onFullScreenVideoLoadError(String msg) {
        if (listener != null) listener.onFullScreenVideoLoadError(msg);
    }

    public void onFullScreenVideoShow(String msg) {
        if (listener != null) listener.onFullScreenVideoShow(msg);
    }

    public void onFullScreenVideoClosed(String msg) {
        if (listener != null) listener.onFullScreenVideoClosed(msg);
    }

    public void onFullScreenVideoEnd(String msg) {
        if (listener != null) listener.onFullScreenVideoEnd(msg);
    }

    public void onInterstitialVideoLoaded(String msg) {
        if (listener != null) listener.onInterstitialVideoLoaded(msg);
    }

    public void onInterstitialVideoLoadError(String msg) {
        if (listener != null) listener.onInterstitialVideoLoadError(msg);
    }

    public void onInterstitialVideoShow(String msg) {
        if (listener != null) listener.onInterstitialVideoShow(msg);
    }

    public void onInterstitialVideoClosed(String msg) {
        if (listener != null) listener.onInterstitialVideoClosed(msg);
    }

    public void onInterstitialVideoEnd(String msg) {
        if (listener != null) listener.onInterstitialVideoEnd(msg);
    }

    public void onRewardVideoAdLoad(String msg) {
        if (listener != null) listener.onRewardVideoAdLoad(msg);
    }

    public void onRewardLoadError(String msg) {
        if (listener != null) listener.onRewardLoadError(msg);
    }

    public void onRewardVideoAdShow(String msg) {
        if (listener != null) listener.onRewardVideoAdShow(msg);
    }

    public void onRewardVideoComplete(String msg) {
        if (listener != null) listener.onRewardVideoComplete(msg);
    }

    public void onRewardVideoError(String msg) {
        if (listener != null) listener.onRewardVideoError(msg);
    }

    public void onRewardVideoAdClose(String msg) {
        if (listener != null) listener.onRewardVideoAdClose(msg);
    }

    public void onRewardVideoAdClick(String msg) {
        if (listener != null) listener.onRewardVideoAdClick(msg);
    }
}
