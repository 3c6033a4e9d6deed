package com.norlelix.sdk;

import android.app.Activity;

import com.norlelix.sdk.verify.UToken;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Test helper: plays the game's part and records each event that LinkSDK hands to the game. */
class Game {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> events = new ArrayList<>();
    UToken token;

    Game() {
        // A dynamic proxy also receives the methods that ISDKListener leaves as no-op defaults, so
        // every event is recorded.
        LinkSDK.getInstance().setSDKListener((ISDKListener) Proxy.newProxyInstance(
                ISDKListener.class.getClassLoader(), new Class<?>[]{ISDKListener.class}, (proxy, method, args) -> {
                    events.add(method.getName());
                    // Every ISDKListener method has a first argument. Only onLoginResult's is a
                    // UToken, and it is kept as the latest token.
                    if (args[0] instanceof UToken) {
                        token = (UToken) args[0];
                    }
                    // Null suits every ISDKListener method, since all of them return void.
                    return null;
                }));
    }

    /** Sets (or, with null, removes) one of the params that the application loaded. */
    static void param(String key, String value) throws ReflectiveOperationException {
        // Changes the same Properties object that LinkSDK reads, so later getString calls see the
        // change at once.
        Field field = SDKParams.class.getDeclaredField("properties");
        field.setAccessible(true);
        Properties properties = (Properties) field.get(LinkSDK.getInstance().getSDKParams());
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
    }
}
