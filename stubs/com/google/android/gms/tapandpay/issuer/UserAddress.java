/*
 * Stand-in for Google's Tap and Pay issuer API (play-services-tapandpay), which is not served here:
 * the card holder's address, which the app leaves out.
 */
package com.google.android.gms.tapandpay.issuer;

public final class UserAddress {
}
