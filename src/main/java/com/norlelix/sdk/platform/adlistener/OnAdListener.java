package com.norlelix.sdk.platform.adlistener;

public interface OnAdListener {
    void onAdLoad(String msg);

    void onAdLoadFailed(String msg);

    /**
     * In the TapTap splash test, a timed-out load that arrives late gives a second onAdClosed.
     */
    void onAdClosed(String msg);
}
