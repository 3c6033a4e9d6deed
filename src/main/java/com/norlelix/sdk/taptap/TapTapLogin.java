/*
 * Signs a player in through TapTap and gates play with the TapTap anti-addiction kit. login loads
 * or creates a persisted local ID, sets up the anti-addiction UI with a callback, then either
 * starts a TapTap login or reuses the current token. Every login outcome reports a UToken to
 * LinkSDK and then calls startup, which gives the anti-addiction kit a player ID. The kit's
 * callback codes then decide whether the game is entered or left, or whether startup runs again.
 * The remaining IUser methods do nothing, and isSupportMethod reports support for any method name.
 */
package com.norlelix.sdk.taptap;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.norlelix.sdk.IUser;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.UserExtraData;
import com.norlelix.sdk.verify.UToken;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import java.util.Map;
import java.util.UUID;

import privacyview.SPUtil;

/**
 * TapTap login plus anti-addiction check; login also sets localPlayerId, which startup reads.
 */
public class TapTapLogin implements IUser {
    // 持久化的本地随机ID，未登录TapTap时作为防沉迷的玩家ID
    String localPlayerId;

    @Override
    public void login(Activity activity) {
        LinkSDK linkSDK = LinkSDK.getInstance();
        Application application = LinkSDK.getInstance().getApplication();

        String clientId = linkSDK.getSDKParams().getString("TAPTAP_CLIENT_ID");

        // The ID is read from shared preferences under the key "fileName" with an empty default. A
        // new UUID is generated and saved only when nothing is stored, so the same ID survives
        // restarts.
        localPlayerId = (String) SPUtil.get(application, "fileName", "");
        if (localPlayerId.length() == 0) {
            localPlayerId = UUID.randomUUID().toString();
            SPUtil.put(application, "fileName", localPlayerId);
        }

        /**
         *  防沉迷
         */
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(false)
                .enableOnLineTimeLimit(true)
                .showSwitchAccount(true)
                .build();

        // Besides entering or leaving the game, the callback reruns startup for code 9002 and for
        // the switch-account code 1001. Anti-addiction is then restarted with whichever player ID
        // is current at that moment.
        AntiAddictionUIKit.init(activity, clientId, config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(final int code, Map<String, Object> extras) {

                // Code 500 is the only case that calls enterGame. Code 1000 leaves the game and
                // logs out of the kit, while 1030 and 1095 only log.
                if (code == 500) {
                    AntiAddictionUIKit.enterGame();
                    Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");
                } else if (code == 1030) {
                    Log.d("TapTap-AntiAddiction", "未成年玩家当前无法进行游戏");
                } else if (code == 1095) {
                    Log.d("TapTap-AntiAddiction", "未成年允许游戏弹窗");
                } else if (code == 1000) {
                    Log.d("TapTap-AntiAddiction", "退出账号");
                    AntiAddictionUIKit.leaveGame();
                    AntiAddictionUIKit.logout();
                } else if (code == 9002) {
                    startup(activity);
                } else if (code == 1001) {
                    Log.d("TapTap-AntiAddiction", "点击切换账号按钮");
                    startup(activity);
                }
            }
        });

        TapLoginHelper.init(application, clientId);
        // With no current access token, a TapTap login is started and its result arrives in the
        // callback below. With a token, the current profile is used straight away.
        if (TapLoginHelper.getCurrentAccessToken() == null) {
            TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
                @Override
                public void onLoginSuccess(AccessToken token) {
                    Profile profile = TapLoginHelper.getCurrentProfile();

                    // Status 0 carries the TapTap openid, unionid, name and avatar; the two
                    // trailing fields are left empty.
                    UToken uToken = new UToken(0, profile.getOpenid(), profile.getUnionid(), profile.getName(), profile.getAvatar(), "", "");
                    LinkSDK.getInstance().onLoginResult(uToken);
                    startup(activity);
                }

                @Override
                public void onLoginCancel() {
                    LayaSDKLog.d("登录取消");
                    // On cancel, as on error, a result is still reported, with status 1 and the
                    // local ID, so the game can go on without a TapTap account.
                    UToken uToken = new UToken(1, localPlayerId);
                    LinkSDK.getInstance().onLoginResult(uToken);
                    startup(activity);
                }

                @Override
                public void onLoginError(AccountGlobalError error) {
                    LayaSDKLog.d("登录失败：" + error.getCode() + "   " + error.getMessage());
                    UToken uToken = new UToken(1, localPlayerId);
                    LinkSDK.getInstance().onLoginResult(uToken);
                    startup(activity);
                }
            });
            // Only the public_profile scope is requested.
            TapLoginHelper.startTapLogin(activity, "public_profile");
        } else {
            Profile profile = TapLoginHelper.getCurrentProfile();
            UToken uToken = new UToken(0, profile.getOpenid(), profile.getUnionid(), profile.getName(), profile.getAvatar(), "", "");
            LinkSDK.getInstance().onLoginResult(uToken);
            startup(activity);
        }
    }

    private void startup(Activity activity) {
        // The anti-addiction player ID is the TapTap openid when a token exists, and the local ID
        // otherwise. For example, after a cancelled login the token stays null, so the UUID from
        // preferences is passed.
        String playerId = TapLoginHelper.getCurrentAccessToken() == null ? localPlayerId : TapLoginHelper.getCurrentProfile().getOpenid();
        AntiAddictionUIKit.startup(activity, true, playerId);
    }

    /**
     * 定制登录
     *
     * @param activity
     * @param customParam
     */
    @Override
    public void loginCustom(Activity activity, String customParam) {


    }

    /**
     * 切换登录
     */
    @Override
    public void switchLogin() {


    }

    /**
     * 查询防沉迷
     */
    @Override
    public void queryAntiAddiction() {


    }

    /**
     * 显示账号中心
     * @return
     */
    @Override
    public boolean showAccountCenter() {


        // Always false, so no account center is reported as shown.
        return false;
    }

    /**
     * 提交额外数据
     *
     * @param extraData
     */
    @Override
    public void submitExtraData(UserExtraData extraData) {


    }

    /**
     * 发送礼包码
     * @param code
     */
    @Override
    public void postGiftCode(String code) {


    }

    /**
     * 登出
     */
    @Override
    public void logout() {


    }

    /**
     * 退出
     */
    @Override
    public void exit() {


    }

    @Override
    public void realNameRegister() {
    }

    /**
     * 是否支持该功能
     * @param method
     * @return
     */
    @Override
    public boolean isSupportMethod(String method) {
        // Returns true for any method name without checking it.
        return true;
    }
}
