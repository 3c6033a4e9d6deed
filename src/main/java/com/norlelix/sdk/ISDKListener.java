package com.norlelix.sdk;

import com.norlelix.sdk.verify.UToken;

/**
 * The game's side of LinkSDK: every login and ad result reaches the game here. Each method does
 * nothing by default, so a game overrides only what it uses.
 */
public interface ISDKListener {
    /**
     * Status 0 means a channel login and status 1 means only a local id; see UToken.
     */
    default void onLoginResult(UToken token) {
    }

    /**
     * With TapTap this comes between onRewardVideoComplete and onRewardVideoAdClose. With
     * GameAndroidAds it is the only event that a shown rewarded video gives.
     */
    default void onRewarded(String msg, String extra) {
    }

    default void onFullScreenVideoLoaded(String msg) {
    }

    default void onFullScreenVideoLoadError(String msg) {
    }

    default void onFullScreenVideoShow(String msg) {
    }

    default void onFullScreenVideoClosed(String msg) {
    }

    default void onFullScreenVideoEnd(String msg) {
    }

    /**
     * Interstitial reloads are reported here as well, not only interstitial-video reloads.
     */
    default void onInterstitialVideoLoaded(String msg) {
    }

    default void onInterstitialVideoLoadError(String msg) {
    }

    default void onInterstitialVideoShow(String msg) {
    }

    default void onInterstitialVideoClosed(String msg) {
    }

    default void onInterstitialVideoEnd(String msg) {
    }

    default void onRewardVideoAdLoad(String msg) {
    }

    default void onRewardLoadError(String msg) {
    }

    default void onRewardVideoAdShow(String msg) {
    }

    default void onRewardVideoComplete(String msg) {
    }

    default void onRewardVideoError(String msg) {
    }

    default void onRewardVideoAdClose(String msg) {
    }

    default void onRewardVideoAdClick(String msg) {
    }
}
