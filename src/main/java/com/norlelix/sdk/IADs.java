package com.norlelix.sdk;

import android.app.Activity;
import android.content.Context;

import com.norlelix.sdk.platform.adlistener.OnAdListener;

/**
 * Ads plug-in of a channel, obtained by LinkSDK through the static getInstance() of the class that
 * the param ADS names.
 */
public interface IADs {
    /**
     * Called by LinkSDK.init with the game's activity, once getInstance has given the plug-in.
     */
    void init(Context context);

    void autoLoadAds();

    void loadRewardedAd();

    boolean isRewardedAdReady();

    void showRewardVideo();

    void loadInterstitialVideoAd();

    boolean isInterstitialVideoAdReady();

    void showInterstitialVideoAd();

    void loadInterstitialAd();

    boolean isInterstitialAdReady();

    void showInterstitialAd();

    void loadFullScreenVideoAd();

    boolean isFullScreenVideoAdReady();

    void showFullScreenVideoAd();

    void loadNativeAd();

    boolean isNativeAdReady();

    void showNativeAd(double y);

    void loadBanner();

    boolean isBannerReady();

    void showBanner();

    void hideBanner();

    void loadSplashAd(OnAdListener listener);

    void showSplashAd(Activity activity, OnAdListener listener);

    void hideSplashAd();

    /**
     * In the plug-ins that the tests drive, this opens an exit dialog rather than exiting at once.
     */
    void existGame();

    /**
     * Lets the game check that the channel implements an optional method before calling it.
     */
    boolean isSupportMethod(String methodName);

    void jumpLeisureSubject();
}
