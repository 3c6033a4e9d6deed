package com.norlelix.sdk;

import java.util.Properties;

/**
 * The channel's settings, read from the asset sdk_params.properties.
 */
public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    /**
     * Gives null for a key that the file does not define.
     */
    public String getString(String key) {
        return properties.getProperty(key);
    }

    /**
     * Only "true", in any letter case, gives true. Absent, empty or other values give false.
     */
    public boolean getBoolean(String key) {
        return "true".equalsIgnoreCase(getString(key));
    }
}
