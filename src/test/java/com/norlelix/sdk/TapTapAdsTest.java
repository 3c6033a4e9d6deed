package com.norlelix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.norlelix.sdk.platform.adlistener.OnAdListener;
import com.norlelix.sdk.taptap.TapTapAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapTapAdsTest {
    /**
     * The tests share this singleton, so each test sets the listener and calls init again.
     */
    private final LinkSDK sdk = LinkSDK.getInstance();

    /** The game's start: init on the shipped params, then only what follows is recorded. */
    private Game start() {
        Game game = new Game();
        sdk.init(game.activity);
        game.events.clear();
        return game;
    }

    /** A new process: the ads plug-in is created again by the next init. */
    private static void newProcess() throws ReflectiveOperationException {
        Field instance = TapTapAds.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewGroup layer(Game game, int index) {
        // Children of the content view in the order the plug-in adds them: 0 is the splash layer
        // and 1 the banner container.
        return (ViewGroup) ((ViewGroup) game.activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    @Test
    public void initLoadsEveryConfiguredPlacement() {
        Game game = new Game();
        sdk.init(game.activity);
        // Two interstitial-video loads, because the interstitial placement also reports through
        // onInterstitialVideoLoaded.
        assertEquals(List.of("onInterstitialVideoLoaded", "onInterstitialVideoLoaded", "onFullScreenVideoLoaded",
                "onRewardVideoAdLoad"), game.events);
    }

    @Test
    public void placementWithEmptyIdIsNotCreated() throws Exception {
        newProcess();
        // An empty id skips that placement. There is one interstitial-video load fewer, and
        // showing it reports nothing.
        Game.param("INTERSTITIAL_VIDEO_ID", "");
        Game game = new Game();
        sdk.init(game.activity);
        assertEquals(List.of("onInterstitialVideoLoaded", "onFullScreenVideoLoaded", "onRewardVideoAdLoad"), game.events);
        game.events.clear();
        sdk.getADs().showInterstitialVideoAd();
        assertEquals(List.of(), game.events);
    }

    @Test
    public void bannerPollLoadsItAndShowBannerPlacesItAtTheBottom() throws InterruptedException {
        Game game = start();
        IADs ads = sdk.getADs();
        // The banner is not ready right after init, because it comes from a poll rather than from
        // init.
        assertFalse(ads.isBannerReady());
        // Waits up to 50 × 100 ms = 5 s. Each pass idles the main looper so a posted load can run.
        for (int i = 0; i < 50 && !ads.isBannerReady(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(ads.isBannerReady());

        ads.showBanner();
        ViewGroup container = layer(game, 1);
        assertTrue(container.getChildAt(0) instanceof ATBannerView);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        DisplayMetrics screen = game.activity.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, params.width);
        // The height keeps a 600:90 ratio to the screen width. For example, a width of 1080 px
        // gives a height of 162 px.
        assertEquals((int) (screen.widthPixels / (600f / 90f)), params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

        ads.hideBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsAndLoadsAgainAfterClose() {
        Game game = start();
        assertTrue(sdk.getADs().isInterstitialAdReady());
        sdk.getADs().showInterstitialAd();
        // Closing the interstitial reports only its reload, as onInterstitialVideoLoaded. No show
        // or close event reaches the game.
        assertEquals(List.of("onInterstitialVideoLoaded"), game.events);
        assertTrue(sdk.getADs().isInterstitialAdReady());
    }

    @Test
    public void interstitialVideoEventsReachTheGame() {
        Game game = start();
        sdk.getADs().showInterstitialVideoAd();
        assertEquals(List.of("onInterstitialVideoShow", "onInterstitialVideoEnd", "onInterstitialVideoClosed",
                "onInterstitialVideoLoaded"), game.events);
    }

    @Test
    public void fullScreenVideoEventsReachTheGame() {
        Game game = start();
        sdk.getADs().showFullScreenVideoAd();
        assertEquals(List.of("onFullScreenVideoShow", "onFullScreenVideoEnd", "onFullScreenVideoClosed",
                "onFullScreenVideoLoaded"), game.events);
    }

    @Test
    public void rewardedVideoGivesTheReward() {
        Game game = start();
        sdk.getADs().showRewardVideo();
        assertEquals(List.of("onRewardVideoAdShow", "onRewardVideoComplete", "onRewarded", "onRewardVideoAdClose",
                "onRewardVideoAdLoad"), game.events);
    }

    @Test
    public void rewardedVideoNotReadyLoadsAndWithoutPlacementReportsLoadError() throws Exception {
        SDKParams params = sdk.getSDKParams();
        // An empty app id and key make the loads during init fail, so the rewarded placement
        // reports a load error.
        ATSDK.init(sdk.getApplication(), "", "");
        Game game = new Game();
        sdk.init(game.activity);
        assertTrue(game.events.contains("onRewardLoadError"));
        // Restores the id and key. Showing an ad that is not ready loads it instead of showing it.
        ATSDK.init(sdk.getApplication(), params.getString("APP_ID"), params.getString("APP_KEY"));
        game.events.clear();
        sdk.getADs().showRewardVideo();
        assertEquals(List.of("onRewardVideoAdLoad"), game.events);

        newProcess();
        // Without REWARDED_VIDEO_ID, show reports a load error at once.
        Game.param("REWARDED_VIDEO_ID", null);
        game = start();
        sdk.getADs().showRewardVideo();
        assertEquals(List.of("onRewardLoadError"), game.events);
    }

    @Test
    public void splashShowsInItsLayerUntilSkippedAndNeedsSplashId() throws Exception {
        Game game = start();
        List<String> splash = new ArrayList<>();
        OnAdListener listener = new OnAdListener() {
            @Override
            public void onAdLoad(String msg) {
                splash.add("load");
            }

            @Override
            public void onAdLoadFailed(String msg) {
                splash.add("failed");
            }

            @Override
            public void onAdClosed(String msg) {
                splash.add("closed");
            }
        };
        IADs ads = sdk.getADs();
        ads.loadSplashAd(listener);
        // The splash load is reported during the call.
        assertEquals(List.of("load"), splash);

        ads.showSplashAd(game.activity, listener);
        ViewGroup splashLayer = layer(game, 0);
        assertEquals(1, splashLayer.getChildCount());
        // A click on the splash view acts as a skip and reports closed.
        splashLayer.getChildAt(0).performClick();
        assertEquals(List.of("load", "closed"), splash);
        ads.hideSplashAd();
        assertEquals(0, splashLayer.getChildCount());

        // The SDK's calls for a load that times out and then arrives late: the game hears one close.
        Field splashAd = TapTapAds.class.getDeclaredField("mATSplashAd");
        splashAd.setAccessible(true);
        Field sdkListener = ATSplashAd.class.getDeclaredField("listener");
        sdkListener.setAccessible(true);
        // Takes the listener that the plug-in gave ATSplashAd, so the test can replay the SDK's
        // calls directly.
        ATSplashAdListener late = (ATSplashAdListener) sdkListener.get(splashAd.get(ads));
        late.onAdLoadTimeout();
        late.onAdLoaded(true);
        assertEquals(List.of("load", "closed", "closed"), splash);

        // No newProcess is needed here, because the splash id is read when showing.
        Game.param("SPLASH_ID", null);
        ads.showSplashAd(game.activity, listener);
        // Without SPLASH_ID, show reports failed and adds nothing to the splash layer.
        assertEquals(List.of("load", "closed", "closed", "failed"), splash);
        assertEquals(0, splashLayer.getChildCount());
    }

    @Test
    public void exitDialogCancelDismisses() {
        start();
        sdk.getADs().existGame();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The positive button cancels and closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
