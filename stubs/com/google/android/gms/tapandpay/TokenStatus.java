/*
 * Stand-in for Google's Tap and Pay issuer API (play-services-tapandpay), which is not served here:
 * the state of a card token in the wallet.
 */
package com.google.android.gms.tapandpay;

public class TokenStatus {

    private final int tokenState;

    public TokenStatus(int tokenState) {
        this.tokenState = tokenState;
    }

    public int getTokenState() {
        return tokenState;
    }
}
