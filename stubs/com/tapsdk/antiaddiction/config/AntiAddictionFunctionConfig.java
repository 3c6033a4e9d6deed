/* Stand-in for the TapTap anti-addiction SDK, which no registry serves: its settings. */
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {
    /** The stand-in's check applies no payment or time limits, so the builder keeps no values. */
    public static class Builder {
        public Builder enablePaymentLimit(boolean enable) {
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable) {
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig();
        }
    }
}
