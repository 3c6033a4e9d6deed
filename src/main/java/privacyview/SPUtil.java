package privacyview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the SDK's String values in one SharedPreferences file.
 */
public class SPUtil {
    private static final String FILE_NAME = "sdk_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        // Every value is stored as its String.valueOf text. A null value is stored as the text
        // "null".
        preferences(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // defaultValue must be a String or null, else the cast throws ClassCastException. Values
        // always come back as String, whatever type was put.
        return preferences(context).getString(key, (String) defaultValue);
    }
}
