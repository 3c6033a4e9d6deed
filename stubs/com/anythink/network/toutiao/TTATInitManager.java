/* Stand-in for the AnyThink ads SDK, which no registry serves: the Toutiao network's settings. */
package com.anythink.network.toutiao;

import android.util.Log;

public class TTATInitManager {
    private static final TTATInitManager instance = new TTATInitManager();

    public static TTATInitManager getInstance() {
        return instance;
    }

    public void setIsOpenDirectDownload(boolean openDirectDownload) {
        Log.d("ATSDK", "setIsOpenDirectDownload " + openDirectDownload);
    }
}
