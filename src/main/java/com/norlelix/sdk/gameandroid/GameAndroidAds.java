package com.norlelix.sdk.gameandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.norlelix.sdk.IADs;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.SDKParams;
import com.norlelix.sdk.platform.adlistener.OnAdListener;

import java.util.Timer;

/**
 * Implements IADs with no ad network behind it: most load/show calls do nothing and most readiness
 * checks report true, so callers never wait on an ad.
 */
public class GameAndroidAds implements IADs {


    private static GameAndroidAds instance;
    /**
     * Lazy singleton without synchronization; calls from two threads at once could create two
     * instances.
     */
    public static GameAndroidAds getInstance(){
        if (instance == null)
            instance = new GameAndroidAds();
        return instance;
    }
    private LinkSDK mSDKManager = LinkSDK.getInstance();
    private Activity mContext;
    @Override
    public void init(Context context) {
        // The cast fails with ClassCastException unless init receives an Activity; existGame later
        // needs that Activity to build its dialog.
        mContext = (Activity) context;
        autoLoadAds();
    }


    @Override
    public void loadRewardedAd() {

    }

    @Override
    public boolean isInterstitialAdReady() {
        return true;
    }
    @Override
    public boolean isRewardedAdReady() {
        return true;
    }

    @Override
    public void showRewardVideo() {
        // Grants the reward at once with no video shown, passing null for both arguments, so the
        // rewarded path completes on every call.
        mSDKManager.onRewarded(null,null);
    }

    @Override
    public void loadInterstitialVideoAd() {

    }

    @Override
    public boolean isInterstitialVideoAdReady() {
        return true;
    }

    @Override
    public void showInterstitialVideoAd() {

    }

    @Override
    public void autoLoadAds() {

    }


    @Override
    public void loadInterstitialAd() {

    }

    @Override
    public void showInterstitialAd() {

    }




    @Override
    public void loadNativeAd() {

    }

    @Override
    public boolean isNativeAdReady() {
        // The only readiness check that reports false, so callers asking first never reach
        // showNativeAd.
        return false;
    }

    @Override
    public void showNativeAd(final double y) {

    }


    @Override
    public void existGame() {
        // Calling this before init leaves mContext null and the dialog builder cannot be created.
        new AlertDialog.Builder(mContext)
                .setTitle("退出游戏")
                .setMessage("是否确定退出游戏？")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }
    private SDKParams params;
    private String bannerId,fullScreenVideoId,interstitialId,rewardedadId,nativeId,interstitialVideoId;
    @Override
    public void loadBanner() {

    }

    @Override
    public boolean isBannerReady() {
        return true;
    }

    @Override
    public void showBanner() {

    }

    private FrameLayout mBannerAdContainer;

    @Override
    public void hideBanner() {

    }

    private int orientation;
    private boolean isLandscape;
    private int banner_express_size_width;
    private int banner_express_size_height;
    private Timer mTimer;


    @Override
    public void loadSplashAd(OnAdListener adListener) {

    }


    @Override
    public void showSplashAd(Activity context, OnAdListener adListener) {

    }

    @Override
    public void hideSplashAd() {

    }

    @Override
    public void loadFullScreenVideoAd() {
    }

    @Override
    public boolean isFullScreenVideoAdReady() {
        return true;
    }

    @Override
    public void showFullScreenVideoAd() {

    }

    @Override
    public boolean isSupportMethod(String s) {
        // Reports every method name as supported, even those with empty bodies.
        return true;
    }

    @Override
    public void jumpLeisureSubject() {

    }

    public void showInterstitialVideo() {

    }

}
