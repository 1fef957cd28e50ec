/*
 * Stand-in for Google Pay's wallet API (play-services-wallet), which is not served here: the
 * constants the app names.
 */
package com.google.android.gms.wallet;

public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
    public static final int THEME_DARK = 0;
    public static final int THEME_LIGHT = 1;

    private WalletConstants() {
    }
}
