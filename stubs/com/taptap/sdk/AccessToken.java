/* Stand-in for the TapTap login SDK, which no registry serves: the kept session's token. */
package com.taptap.sdk;

public class AccessToken {
}
