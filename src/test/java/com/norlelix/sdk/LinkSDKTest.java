package com.norlelix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.norlelix.sdk.gameandroid.GameAndroidAds;
import com.norlelix.sdk.gameandroid.GameAndroidApplicationProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinkSDKTest {

    @Test
    public void taptapStartLetsTheRewardedAdLoad() {
        // The shipped params are in force only if Robolectric started LinkApplication as the
        // application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LinkApplication);
        Game game = new Game();
        LinkSDK.getInstance().init(game.activity);
        // init reports the rewarded load during the call, so the event is already there.
        assertTrue(game.events.contains("onRewardVideoAdLoad"));
        assertFalse(game.events.contains("onRewardLoadError"));
    }

    @Test
    public void gameAndroidProxyLogsAppIdAndName() {
        new GameAndroidApplicationProxy().onProxyCreate();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LinkSDK");
        // The last entry is the one logged by onProxyCreate.
        String last = logs.get(logs.size() - 1).msg;
        assertTrue(last, last.contains("appid = a5f1e2d3c4b5a6 appName = Norlelix Sample Game"));
    }

    @Test
    public void gameAndroidAdsRewardAtOnceAndExitDialogCancels() throws Exception {
        // Switches ADS and clears USER before init reads them. The shipped params name the TapTap
        // plug-ins.
        Game.param("ADS", GameAndroidAds.class.getName());
        Game.param("USER", null);
        Game game = new Game();
        LinkSDK.getInstance().init(game.activity);
        IADs ads = LinkSDK.getInstance().getADs();
        assertTrue(ads instanceof GameAndroidAds);
        assertNull(LinkSDK.getInstance().getUser());
        assertTrue(ads.isRewardedAdReady());
        assertFalse(ads.isNativeAdReady());

        ads.showRewardVideo();
        // GameAndroidAds reports only onRewarded, with no load, show or close events.
        assertEquals(List.of("onRewarded"), game.events);

        ads.existGame();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
        // The confirm text sits on the negative button. The positive button cancels, which
        // dismisses the dialog without exiting.
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
