/*
 * Wraps the AnyThink ad SDK behind the IADs interface for banner, splash, interstitial,
 * interstitial-video, full-screen-video and rewarded-video placements. init must run first with an
 * Activity: it attaches a full-screen splash layer, reads placement ids from the LinkSDK
 * parameters and starts autoLoadAds. autoLoadAds builds only the placements whose id is non-empty,
 * and each builder starts the first load. Ad callbacks are forwarded to LinkSDK, and closing a
 * video ad triggers the next load. A background timer keeps the banner loaded and periodically
 * reloads it while it is shown.
 */
package com.norlelix.sdk.taptap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.network.toutiao.TTATRequestInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.norlelix.sdk.IADs;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.SDKParams;
import com.norlelix.sdk.SDKTools;
import com.norlelix.sdk.platform.adlistener.OnAdListener;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TapTapAds implements IADs{
    /**
     * Lazily created shared instance; getInstance creates it on first call, but the constructor is
     * public, so other instances can exist.
     */
    private static TapTapAds instance = null;
    private LinkSDK mSDKManager = null;

    /**
     * Held as an Activity because addContentView and every ad show call need one; set only in
     * init.
     */
    private Activity mContext;

    private ATRewardVideoAd mTTRewardVideoAd = null;
    private ATInterstitial mInterstitialVideoAd = null;
    private ATInterstitial mInterstitialAd = null;
    private ATInterstitial mFullScreenVideoAd=null;
    private ATSplashAd mATSplashAd = null;


    private ATBannerView mBannerView;
    /**
     * Full-screen layer added on top of the activity content; the splash ad is drawn into it and
     * hideSplashAd empties it.
     */
    private FrameLayout mSplashLayout;
    /**
     * Fixed-size frame the banner view is added to and removed from; it stays attached even while
     * empty.
     */
    private FrameLayout mBannerAdContainer;

    private SDKParams params;

    /**
     * Background timer created in init; its task only posts banner work to the main thread and
     * never touches views itself.
     */
    private Timer mTimer;

    private boolean isLandscape;
    private String splashId;
    private String bannerId;
    /**
     * Kept as float so the width/height division in initBannerView gives a fractional aspect ratio
     * instead of integer division.
     */
    private float banner_express_size_width;
    private float banner_express_size_height;
    private String nativeId;
    private String interstitialId;
    private String interstitialVideoId;
    private String fullScreenVideoId;
    private String rewardedadId;
    public TapTapAds() {
        mSDKManager = LinkSDK.getInstance();
    }

    public static TapTapAds getInstance() {
        if (instance == null) {
            instance = new TapTapAds();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // The cast throws ClassCastException unless the caller passes an Activity.
        mContext = (Activity) context;

        mSplashLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Added before the banner container so that, when both exist, the banner frame sits above
        // the splash layer.
        mContext.addContentView(mSplashLayout, layoutParams);


        // Parameters must be loaded before autoLoadAds, which reads every placement id from them.
        params = mSDKManager.getSDKParams();
        isLandscape = params.getBoolean("IS_LANDSCAPE");
        LayaSDKLog.d("autoLoadAds isLandscape = " + isLandscape);
        mTimer = new Timer();
        autoLoadAds();
    }

    @Override
    public void autoLoadAds() {
        // A placement is built only when its id is non-empty; otherwise its field stays null and
        // its load and show methods return early.
        bannerId = params.getString("BANNER_ID");
        LayaSDKLog.d("bannerId = " + bannerId);
        if (!SDKTools.isNullOrEmpty(bannerId)) {
            initBannerView();
        }
        // The native id is only read and logged; no native placement is built.
        nativeId = params.getString("NATIVE_ID");
        LayaSDKLog.d("nativeId = " + nativeId);


        interstitialId = params.getString("INTERSTITIAL_ID");
        LayaSDKLog.d("interstitialId = " + interstitialId);
        if (!SDKTools.isNullOrEmpty(interstitialId)) {
            initInterstitialAd();
        }
        interstitialVideoId = params.getString("INTERSTITIAL_VIDEO_ID");
        LayaSDKLog.d("interstitialVideoId = " + interstitialVideoId);
        if (!SDKTools.isNullOrEmpty(interstitialVideoId)) {
            initInterstitialVideoAd();
        }

        fullScreenVideoId=params.getString("FULLSCREEN_VIDEO_ID");
        LayaSDKLog.d("fullScreenVideoId = " + fullScreenVideoId);
        if (!SDKTools.isNullOrEmpty(fullScreenVideoId)) {
            initFullScreenVideoAd();
        }


        rewardedadId = params.getString("REWARDED_VIDEO_ID");
        LayaSDKLog.d("rewardedadId = " + rewardedadId);
        if (!SDKTools.isNullOrEmpty(rewardedadId)) {
            initRewardedAd();
        }

        // Schedules a new repeating task on every call. The first tick is after 1 s, then every 10
        // s.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if(!SDKTools.isNullOrEmpty(bannerId)) {
                    mSDKManager.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isBannerReady = isBannerReady();
                            LayaSDKLog.d("loadBanner isBannerReady = " + isBannerReady + "  isBannnerShowing = " + isBannerShowing);
                            // Not ready and not shown: fetch a banner so showBanner has one. While
                            // shown, every third tick (about 30 s at a 10 s period) calls
                            // loadBanner again. For example, ticks 3, 6 and 9 reload.
                            if (!isBannerReady && !isBannerShowing) {
                                loadBanner();
                            }else if (isBannerShowing){
                                bannerRefreshTicks++;
                                if(bannerRefreshTicks % 3 ==0){
                                    LayaSDKLog.d("isAutoRefreshBanner");
                                    loadBanner();
                                }
                            }
                        }
                    });

                }
            }
        }, 1000, 10000);

    }

    /**
     * Builds the full-screen video placement and chains its callbacks to LinkSDK. Closing it
     * starts the next load so one is ready for the next show.
     */
    private void initFullScreenVideoAd() {
        mFullScreenVideoAd = new ATInterstitial(mContext, fullScreenVideoId);
        mFullScreenVideoAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                mSDKManager.onFullScreenVideoLoaded(null);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LayaSDKLog.d("onFullScreenVideoLoadError :"+adError.getFullErrorInfo());
                mSDKManager.onFullScreenVideoLoadError(null);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                mSDKManager.onFullScreenVideoShow(null);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                mSDKManager.onFullScreenVideoClosed(null);
                loadFullScreenVideoAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                mSDKManager.onFullScreenVideoEnd(null);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LayaSDKLog.d("ononFullScreenVideoError :"+adError.getFullErrorInfo());
                // A playback error is reported as a close, so the caller gets the same signal it
                // gets after a normal close.
                mSDKManager.onFullScreenVideoClosed(null);
            }
        });
        loadFullScreenVideoAd();
    }


    /**
     * Builds the plain interstitial placement. A successful load is reported through LinkSDK's
     * interstitial-video callback; failures are only logged, and closing starts the next load.
     */
    private void initInterstitialAd() {
        mInterstitialAd = new ATInterstitial(mContext, interstitialId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                mSDKManager.onInterstitialVideoLoaded(null);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LayaSDKLog.d("onInterstitialAdLoadFail :"+adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                loadInterstitialAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LayaSDKLog.d("onInterstitialAdVideoError :"+adError.getFullErrorInfo());
            }
        });
        loadInterstitialAd();
    }

    /**
     * Builds the interstitial-video placement. Loads, shows, ends and closes are reported to
     * LinkSDK, and closing starts the next load.
     */
    private void initInterstitialVideoAd() {
        mInterstitialVideoAd = new ATInterstitial(mContext, interstitialVideoId);
        mInterstitialVideoAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                mSDKManager.onInterstitialVideoLoaded(null);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LayaSDKLog.d("onInterstitialAdLoadFail :"+adError.getFullErrorInfo());
                mSDKManager.onInterstitialVideoLoadError(null);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                mSDKManager.onInterstitialVideoShow(null);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                mSDKManager.onInterstitialVideoClosed(null);
                loadInterstitialVideoAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                mSDKManager.onInterstitialVideoEnd(null);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LayaSDKLog.d("onInterstitialAdVideoError :"+adError.getFullErrorInfo());
                // A video error is reported to the caller as a close.
                mSDKManager.onInterstitialVideoClosed(null);
            }
        });

        loadInterstitialVideoAd();
    }

    /**
     * Builds the rewarded video placement. Play start counts as show, and the reward grant reaches
     * LinkSDK via onRewarded, separate from play end. Closing starts the next load.
     */
    private void initRewardedAd() {
        mTTRewardVideoAd = new ATRewardVideoAd(mContext, rewardedadId);
        mTTRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                mSDKManager.onRewardVideoAdLoad(null);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                LayaSDKLog.d("loadRewardedAd onError " + adError.getFullErrorInfo());
                mSDKManager.onRewardLoadError(null);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                mSDKManager.onRewardVideoAdShow(null);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                mSDKManager.onRewardVideoComplete(null);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                LayaSDKLog.d("onRewardedVideoAdPlayFailed onError " + adError.getFullErrorInfo());
                mSDKManager.onRewardVideoError(null);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                mSDKManager.onRewardVideoAdClose(null);
                loadRewardedAd();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                mSDKManager.onRewardVideoAdClick(null);
            }

            @Override
            public void onReward(ATAdInfo entity) {
                mSDKManager.onRewarded(null, null);
            }
        });
        loadRewardedAd();
    }

    /**
     * Parses the accepted banner size as "width/height" integers. For example, "600/90" gives 600
     * and 90. It then sizes a container to the screen's short side with that aspect ratio. A
     * missing part or non-numeric text throws during init.
     */
    private void initBannerView() {

        String bannersize = params.getString("BANNER_EXPRESSVIEWACCEPTEDSIZE");
        bannersize = bannersize.trim();
        String[] size = bannersize.split("/");
        banner_express_size_width = Integer.parseInt(size[0]);
        banner_express_size_height = Integer.parseInt(size[1]);
        LayaSDKLog.d("banner_express_size_width = " + banner_express_size_width + "banner_express_size_heigth = " + banner_express_size_height);

        String bannerPosition = params.getString("BANNER_POSITION");
        bannerPosition = bannerPosition.trim();
        int gravity;
        // Any BANNER_POSITION other than "top" (case-insensitive) places the banner at the bottom.
        if (bannerPosition.equalsIgnoreCase("top")) {
            gravity = Gravity.TOP;
        } else {
            gravity = Gravity.BOTTOM;
        }

        // With 600/90 the ratio is about 6.667.
        float bannerAdSizeAspectRatio = banner_express_size_width / banner_express_size_height;


        int windowWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int windowHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        int bannerAdWidth;
        int bannerAdHeight;

        // In landscape the banner is sized against the shorter screen side
        if (windowWidth > windowHeight) {
            // On a 2340×1080 landscape screen this gives width 1080 and height 1080 / 6.667 = 162.
            bannerAdHeight = (int) (windowHeight / bannerAdSizeAspectRatio);
            bannerAdWidth = windowHeight;
        } else {
            // On a 1080×1920 portrait screen this gives width 1080 and height 162.
            bannerAdWidth = windowWidth;
            bannerAdHeight = (int) (windowWidth / bannerAdSizeAspectRatio);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bannerAdWidth, bannerAdHeight);
        layoutParams.gravity = gravity | Gravity.CENTER;

        mBannerAdContainer = new FrameLayout(mContext);
        mContext.addContentView(mBannerAdContainer, layoutParams);


        mBannerView = new ATBannerView(mContext);
        mBannerView.setPlacementId(bannerId);
        // The same LayoutParams object is shared by the container and the banner view, so both get
        // the computed size and gravity.
        mBannerView.setLayoutParams(layoutParams);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {
                LayaSDKLog.d("onBannerFailed " + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {

            }

            @Override
            public void onBannerShow(ATAdInfo entity) {

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                // A banner closed by the user is detached and a new load starts through
                // hideBanner.
                hideBanner();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                LayaSDKLog.d("onBannerAutoRefreshFail " + adError.getFullErrorInfo());
            }
        });
    }

    /**
     * Set only by showBanner and cleared by hideBanner; the refresh timer reads it to choose
     * between loading and periodic reloads.
     */
    private boolean isBannerShowing = false;
    /**
     * Counts timer ticks while the banner is shown. It is never reset, so the every-third-tick
     * test uses the running total.
     */
    private int bannerRefreshTicks = 0;

    @Override
    public void loadSplashAd(OnAdListener listener) {
        // Reports success at once; the real splash load happens in showSplashAd.
        listener.onAdLoad(null);
    }

    @Override
    public void showSplashAd(Activity activity, OnAdListener listener) {
        // Without a splash id the listener gets onAdLoadFailed and nothing is requested.
        splashId = mSDKManager.getSDKParams().getString("SPLASH_ID");
        if( SDKTools.isNullOrEmpty( splashId ) ){
            LayaSDKLog.d( "showSplash failed! no splashId" );
            listener.onAdLoadFailed(null);
            return;
        }
        LayaSDKLog.d( "showSplash " +splashId);
        // The splash size passed in the local extras follows the orientation flag read in init:
        // 1920×1080 in landscape, 1080×1920 in portrait.
        int splashWidth = isLandscape?1920:1080;
        int splashHeight = isLandscape?1080:1920;
        String topOnSplashParams = mSDKManager.getSDKParams().getString("TOPON_SPLASH_PARAMS");
        // TOPON_SPLASH_PARAMS must hold at least three comma-separated values. The first two build
        // the fallback request info and the third is its ad source id; fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] splashParams = topOnSplashParams.split(",");
        ATMediationRequestInfo info = new TTATRequestInfo(splashParams[0], splashParams[1], true);
        info.setAdSourceId(splashParams[2]);
        mATSplashAd = new ATSplashAd(activity, splashId,info,new ATSplashAdListener() {
            // Records that onAdLoadTimeout already closed the listener, so a later timed-out load
            // does not close it a second time.
            private boolean isLoadTimeout = false;

            @Override
            public void onAdLoaded(boolean isTimeout) {

                LayaSDKLog.d( "showSplash onAdLoaded  isTimeout = " + isTimeout);
                // A load that reports a timeout is treated as a close, so the caller can continue
                // without an ad; onAdLoadTimeout has already closed when it ran first.
                if(!isTimeout){
                    // The ad is drawn into the splash layer created in init, not into the passed
                    // activity's own layout.
                    mATSplashAd.show(activity, mSplashLayout);
                } else if (!isLoadTimeout) {
                    listener.onAdClosed(null);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                LayaSDKLog.d( "showSplash onAdLoadTimeout");
                isLoadTimeout = true;
                listener.onAdClosed(null);
            }

            @Override
            public void onNoAdError(AdError adError) {
                LayaSDKLog.d( "showSplash onNoAdError + " + adError.getFullErrorInfo());
                // Having no ad also ends with onAdClosed, so every ending path gives the caller
                // one close signal.
                listener.onAdClosed(null);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                LayaSDKLog.d( "showSplash onAdShow");
            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd iatSplashEyeAd) {
                LayaSDKLog.d( "showSplash onAdDismiss");
                listener.onAdClosed(null);
            }
        }, 5000);
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", splashWidth);
        localMap.put("key_height", splashHeight);
        // Extras are set after construction and before loadAd so the request uses the
        // orientation-based size.
        mATSplashAd.setLocalExtra(localMap);
        mATSplashAd.loadAd();
    }

    @Override
    public void hideSplashAd(){
        if (mSplashLayout != null) {
            // Removes the splash ad view but leaves the empty layer attached.
            mSplashLayout.removeAllViews();
        }

    }

    @Override
    public void showBanner() {
        if (mBannerAdContainer == null || mBannerView == null) {
            return;
        }
        // Showing is skipped when no banner is loaded; the refresh timer keeps trying to load one.
        if (!isBannerReady())
            return;

        // Detaching first prevents adding the same view twice, which would throw. As a side effect
        // hideBanner also requests a load, which loadBanner skips while the view is ready.
        hideBanner();
        mBannerAdContainer.addView(mBannerView);
        isBannerShowing = true;

    }

    @Override
    public void hideBanner() {
        if (mBannerAdContainer == null || mBannerView == null) {
            return;
        }
        mBannerAdContainer.removeAllViews();
        isBannerShowing = false;
        // Each hide asks for a fresh banner so the next showBanner can succeed.
        loadBanner();
    }

    @Override
    public void showNativeAd(double y) {

    }

    @Override
    public void showInterstitialAd() {
        if (mInterstitialAd == null) {
            return;
        }
        // When the ad is not ready this only starts a load; the caller gets no callback for the
        // missed show.
        if (isInterstitialAdReady()) {
            mInterstitialAd.show(mContext);
        } else {
            loadInterstitialAd();
        }
    }

    @Override
    public void showRewardVideo() {
        if (mTTRewardVideoAd == null) {
            // With no rewarded placement the caller gets a load error at once. When one exists but
            // is not ready, a load starts and nothing is reported here.
            LinkSDK.getInstance().onRewardLoadError(null);
            return;
        }

        if (!isRewardedAdReady()) {
            loadRewardedAd();
            return;
        }
        mTTRewardVideoAd.show(mContext);
    }

    @Override
    public void existGame() {
        // The confirm button ends the anti-addiction session, logs out, then kills the process
        // with System.exit(0); the other button only dismisses the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("退出游戏") // 1.设置对话框的样式和属性
                .setMessage("是否确定退出游戏？") // 2.设置显示的内容
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AntiAddictionUIKit.leaveGame();
                        AntiAddictionUIKit.logout();
                        System.exit(0);
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Reports every method name as supported.
        return true;
    }

    @Override
    public boolean isNativeAdReady() {
        return false;
    }

    @Override
    public boolean isBannerReady() {
        if (mBannerView == null) {
            return false;
        }
        // Readiness comes from the SDK's own status check on the banner view.
        return mBannerView.checkAdStatus().isReady();
    }

    @Override
    public boolean isInterstitialAdReady() {
        // A missing placement is built here, which also starts its load, and this call still
        // returns false. The next call can report the real status.
        if (mInterstitialAd == null) {
            initInterstitialAd();
            return false;
        }

        return mInterstitialAd.isAdReady();
    }

    @Override
    public boolean isRewardedAdReady() {
        if (mTTRewardVideoAd == null) {
            initRewardedAd();
            return false;
        }

        return mTTRewardVideoAd.isAdReady();
    }

    @Override
    public void loadNativeAd() {

    }

    @Override
    public void loadBanner() {
        if (mBannerView == null) {
            return;
        }
        if (!isBannerReady()) {
            // A load is requested only when no banner is ready, so the timer's periodic reload
            // does nothing while a loaded banner is still marked ready.
            mBannerView.loadAd();
        }
    }

    @Override
    public void loadInterstitialAd() {
        if (mInterstitialAd == null) {
            return;
        }
        mInterstitialAd.load();
    }

    @Override
    public void loadRewardedAd() {
        if (mTTRewardVideoAd == null) {
            return;
        }
        mTTRewardVideoAd.load();
    }

    @Override
    public void showInterstitialVideoAd() {
        if (mInterstitialVideoAd == null) {
            return;
        }
        // When not ready the call does nothing and does not start a load.
        if (isInterstitialVideoAdReady())
            mInterstitialVideoAd.show(mContext);
    }

    @Override
    public boolean isInterstitialVideoAdReady() {
        if (mInterstitialVideoAd == null) {
            // As with the other checks, a null placement is built and loaded, and false is
            // returned for this call.
            initInterstitialVideoAd();
            return false;
        }
        return mInterstitialVideoAd.isAdReady();
    }

    @Override
    public void loadInterstitialVideoAd() {
        if (mInterstitialVideoAd == null) {
            return;
        }
        mInterstitialVideoAd.load();
    }

    @Override
    public void jumpLeisureSubject() {
        // Only fetches the application object and discards it.
        LinkSDK.getInstance().getApplication();
    }

    @Override
    public void loadFullScreenVideoAd() {
        if (mFullScreenVideoAd == null) {
            return;
        }
        mFullScreenVideoAd.load();
    }

    @Override
    public void showFullScreenVideoAd() {
        if (mFullScreenVideoAd == null) {
            return;
        }
        // Shows only when ready; otherwise nothing happens and no load is requested.
        if (isFullScreenVideoAdReady())
            mFullScreenVideoAd.show(mContext);
    }

    @Override
    public boolean isFullScreenVideoAdReady() {
        if (mFullScreenVideoAd == null) {
            // Builds and starts loading a missing full-screen placement, reporting false until a
            // later call.
            initFullScreenVideoAd();
            return false;
        }
        return mFullScreenVideoAd.isAdReady();
    }

}
