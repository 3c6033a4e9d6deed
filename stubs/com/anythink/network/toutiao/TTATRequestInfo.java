/* Stand-in for the AnyThink ads SDK, which no registry serves: a Toutiao splash request. */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;

public class TTATRequestInfo extends ATMediationRequestInfo {
    public TTATRequestInfo(String appId, String slotId, boolean personalTemplate) {
    }
}
