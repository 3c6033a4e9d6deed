/*
 * Stand-in for the AnyThink ads SDK, which no registry serves: a network's own splash request. No
 * network is behind the stand-in, so the request keeps no values.
 */
package com.anythink.core.api;

public abstract class ATMediationRequestInfo {
    public void setAdSourceId(String adSourceId) {
    }
}
