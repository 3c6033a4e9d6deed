/*
 * Stand-in for the TapTap anti-addiction SDK, which no registry serves: no real-name server behind
 * it. The check is a dialog that offers each outcome the game handles; the picked one is reported.
 */
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;

public class AntiAddictionUIKit {
    private static final String TAG = "AntiAddictionUIKit";
    private static final int[] CODES = {500, 1030, 1095, 1000, 9002, 1001};
    private static final String[] OUTCOMES = {"500 may play", "1030 under age: no play now",
            "1095 under age: play allowed", "1000 log out", "9002 check again", "1001 switch account"};

    private static AntiAddictionUICallback callback;
    private static String playerId;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback callback) {
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, boolean useTapLogin, String playerId) {
        AntiAddictionUIKit.playerId = playerId;
        Log.d(TAG, "startup " + playerId);
        new AlertDialog.Builder(activity)
                .setTitle("Anti-addiction check: " + playerId)
                .setItems(OUTCOMES, (dialog, which) -> callback.onCallback(CODES[which], new HashMap<>()))
                .show();
    }

    public static void enterGame() {
        Log.d(TAG, "enterGame " + playerId);
    }

    public static void leaveGame() {
        Log.d(TAG, "leaveGame " + playerId);
    }

    public static void logout() {
        Log.d(TAG, "logout " + playerId);
        playerId = null;
    }
}
