/* Stand-in for the AnyThink ads SDK, which no registry serves: the shown ad's details. */
package com.anythink.core.api;

public class ATAdInfo {
}
