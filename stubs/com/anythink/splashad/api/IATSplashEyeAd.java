/* Stand-in for the AnyThink ads SDK, which no registry serves: a splash that stays small on screen. */
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
