/* Stand-in for the AnyThink ads SDK, which no registry serves: why an ad did not load. */
package com.anythink.core.api;

public class AdError {
    private final String fullErrorInfo;

    private AdError(String fullErrorInfo) {
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }

    /** The stand-in's load rule for every ad: null when the placement can load, else why not. */
    public static AdError checkLoad(String placementId) {
        if (!ATSDK.started) {
            return new AdError("ATSDK.init has not run with an app id");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("no placement id");
        }
        return null;
    }
}
