/*
 * Stand-in for the Samsung Pay partner SDK (not served here; a device wallet). Samsung Pay is not
 * supported on this host: the status is "not supported", card lookups and additions fail.
 */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

public class SamsungPay extends SpaySdk {

    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.partnerInfo = partnerInfo;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(SPAY_NOT_SUPPORTED, new Bundle());
    }

    public void activateSamsungPay() {
    }
}
