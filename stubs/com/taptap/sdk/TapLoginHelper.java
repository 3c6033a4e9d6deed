/*
 * Stand-in for the TapTap login SDK, which no registry serves: no TapTap server behind it. Its
 * authorisation screen is a dialog that asks for the TapTap account name; the signed-in session is
 * kept in SharedPreferences.
 */
package com.taptap.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

public class TapLoginHelper {
    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    private static Context context;
    private static String clientId;
    private static TapLoginResultCallback callback;

    public static void init(Context context, String clientId) {
        TapLoginHelper.context = context;
        TapLoginHelper.clientId = clientId;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        TapLoginHelper.callback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        EditText account = new EditText(activity);
        account.setHint("TapTap account name");
        new AlertDialog.Builder(activity)
                .setTitle("Sign in with TapTap")
                .setView(account)
                .setPositiveButton("Authorise", (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    if (name.isEmpty()) {
                        callback.onLoginError(new AccountGlobalError(1, "no TapTap account name"));
                        return;
                    }
                    session().edit()
                            .putString("openid", clientId + "-" + name)
                            .putString("unionid", "union-" + name)
                            .putString("name", name)
                            .apply();
                    callback.onLoginSuccess(new AccessToken());
                })
                .setNegativeButton("Cancel", (dialog, which) -> callback.onLoginCancel())
                .show();
    }

    public static AccessToken getCurrentAccessToken() {
        return session().contains("openid") ? new AccessToken() : null;
    }

    public static Profile getCurrentProfile() {
        SharedPreferences session = session();
        if (!session.contains("openid")) {
            return null;
        }
        return new Profile(session.getString("openid", null), session.getString("unionid", null),
                session.getString("name", null), "");
    }

    private static SharedPreferences session() {
        return context.getSharedPreferences("taptap_session", Context.MODE_PRIVATE);
    }
}
