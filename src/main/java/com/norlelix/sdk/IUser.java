package com.norlelix.sdk;

import android.app.Activity;

/**
 * User plug-in of a channel, created by LinkSDK from the class that the param USER names.
 */
public interface IUser {
    /**
     * The result reaches the game through LinkSDK.onLoginResult, never as a return value.
     */
    void login(Activity activity);

    void loginCustom(Activity activity, String customParam);

    void switchLogin();

    void queryAntiAddiction();

    boolean showAccountCenter();

    void submitExtraData(UserExtraData extraData);

    void postGiftCode(String code);

    void logout();

    void exit();

    void realNameRegister();

    /**
     * Lets the game check that a channel supports an optional method before calling it.
     */
    boolean isSupportMethod(String method);
}
