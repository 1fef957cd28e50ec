/*
 * Stand-in for the Samsung Pay partner SDK (not served here; a device wallet). Samsung Pay is not
 * supported on this host: the status is "not supported", card lookups and additions fail.
 */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public class CardManager {

    private final PartnerInfo partnerInfo;

    public CardManager(Context context, PartnerInfo partnerInfo) {
        this.partnerInfo = partnerInfo;
    }

    public void getAllCards(Bundle filter, GetCardListener listener) {
        listener.onFail(SpaySdk.ERROR_NOT_SUPPORTED, new Bundle());
    }

    public void addCard(AddCardInfo info, AddCardListener listener) {
        listener.onFail(SpaySdk.ERROR_NOT_SUPPORTED, new Bundle());
    }
}
