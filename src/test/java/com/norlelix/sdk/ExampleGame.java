package com.norlelix.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.norlelix.sdk.verify.UToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * The start: a game's part, run by Robolectric as the host
 * (mvn -q test -Dtest=ExampleGame -Drobolectric.logging=stdout). It signs in through the stand-in
 * dialogs, shows a rewarded video and the banner, and prints what the game received.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @Test
    public void play() throws InterruptedException {
        // Robolectric creates and resumes the activity, so it can show dialogs.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        LinkSDK sdk = LinkSDK.getInstance();
        // The listener is set before init because the plug-in reports its first loads during init.
        sdk.setSDKListener(new ISDKListener() {
            @Override
            public void onLoginResult(UToken token) {
                System.out.println("GAME onLoginResult status=" + token.getStatus() + " userID=" + token.getUserID()
                        + " userName=" + token.getUserName());
            }

            @Override
            public void onRewarded(String msg, String extra) {
                System.out.println("GAME onRewarded");
            }

            @Override
            public void onRewardVideoAdLoad(String msg) {
                System.out.println("GAME onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoAdShow(String msg) {
                System.out.println("GAME onRewardVideoAdShow");
            }

            @Override
            public void onRewardVideoAdClose(String msg) {
                System.out.println("GAME onRewardVideoAdClose");
            }
        });
        sdk.init(game);

        sdk.getUser().login(game);
        // The authorisation dialog's view is the account-name field, and its positive button signs
        // in.
        AlertDialog authorise = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(authorise).getView()).setText("player one");
        authorise.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what login posted to the main looper. This delivers the token and shows the
        // anti-addiction dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog antiAddiction = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        System.out.println("GAME anti-addiction offers " + Arrays.toString(antiAddiction.getItems()));
        // Takes whichever outcome is listed first.
        antiAddiction.clickOnItem(0);

        // The rewarded ad already loaded during init, so it shows at once.
        sdk.getADs().showRewardVideo();

        Thread.sleep(1500); // the SDK's banner poll loads the banner after 1 s
        // Idles after the sleep so the banner load posted by the poll runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        sdk.getADs().showBanner();
        System.out.println("GAME banner ready=" + sdk.getADs().isBannerReady());
    }
}
