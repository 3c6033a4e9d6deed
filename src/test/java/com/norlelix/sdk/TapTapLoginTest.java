package com.norlelix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.norlelix.sdk.verify.UToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TapTapLoginTest {
    /**
     * The openid expected when authorise enters the account name "player one".
     */
    private static final String OPENID = "sampleclientid01-player one";

    /**
     * A new Game per test gives a fresh activity, event list and token.
     */
    private final Game game = new Game();

    private void login() {
        LinkSDK.getInstance().init(game.activity);
        LinkSDK.getInstance().getUser().login(game.activity);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Answers the TapTap authorisation dialog with an account name, or cancels it with null. */
    private static void authorise(String accountName) {
        AlertDialog dialog = latestDialog();
        if (accountName == null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        } else {
            ((EditText) shadowOf(dialog).getView()).setText(accountName);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // The login result is posted to the main looper. Idling delivers it before the test reads
        // game.token.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks one outcome in the anti-addiction dialog. */
    private static void pick(int code) {
        ShadowAlertDialog dialog = shadowOf(latestDialog());
        CharSequence[] items = dialog.getItems();
        for (int i = 0; i < items.length; i++) {
            // Items start with the code and a space, such as "1001 …". Matching code + " " keeps
            // 100 from matching 1001.
            if (items[i].toString().startsWith(code + " ")) {
                dialog.clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no outcome " + code);
    }

    private static List<String> antiAddictionLog() {
        return ShadowLog.getLogsForTag("AntiAddictionUIKit").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private void assertToken(int status, String userID) {
        assertNotNull(game.token);
        assertEquals(status, game.token.getStatus());
        assertEquals(userID, game.token.getUserID());
    }

    @Test
    public void newPlayerAuthorisesWithTapTap() {
        login();
        authorise("player one");
        UToken token = game.token;
        assertToken(0, OPENID);
        assertEquals("union-player one", token.getUnionID());
        assertEquals("player one", token.getUserName());
        assertEquals(List.of("startup " + OPENID), antiAddictionLog());
    }

    @Test
    public void cancelAndErrorReportTheKeptLocalId() {
        login();
        authorise(null);
        String localId = game.token.getUserID();
        assertToken(1, localId);
        // The local id has 36 characters. The failed login below must return this same id.
        assertEquals(36, localId.length());

        game.token = null;
        login();
        // An empty account name counts as an error, answered with status 1 and the same local id.
        authorise("");
        assertToken(1, localId);
        assertEquals(List.of("startup " + localId, "startup " + localId), antiAddictionLog());
    }

    @Test
    public void keptSessionLogsInAtOnce() {
        login();
        authorise("player one");
        game.token = null;

        // A kept session logs in without the authorisation dialog, so the latest dialog is the
        // anti-addiction check.
        login();
        assertToken(0, OPENID);
        assertEquals("Anti-addiction check: " + OPENID, shadowOf(latestDialog()).getTitle().toString());
    }

    @Test
    public void antiAddictionOutcomes() {
        login();
        authorise("player one");
        pick(9002);
        pick(1001);
        pick(500);
        pick(1000);
        // 9002, 1001 and 500 each run startup again. 1000 logs enterGame, then leaveGame and
        // logout.
        assertEquals(List.of("startup " + OPENID, "startup " + OPENID, "startup " + OPENID,
                "enterGame " + OPENID, "leaveGame " + OPENID, "logout " + OPENID), antiAddictionLog());
    }
}
