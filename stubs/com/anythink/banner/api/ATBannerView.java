/*
 * Stand-in for the AnyThink ads SDK, which no registry serves: a banner with no network behind it.
 * It loads by AdError.checkLoad's rule and a loaded banner paints itself one solid colour.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private boolean ready;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError error = AdError.checkLoad(placementId);
        if (error != null) {
            listener.onBannerFailed(error);
            return;
        }
        ready = true;
        setBackgroundColor(Color.rgb(255, 152, 0));
        listener.onBannerLoaded();
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }
}
