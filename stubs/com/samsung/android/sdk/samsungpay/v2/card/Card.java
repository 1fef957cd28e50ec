/*
 * Stand-in for the Samsung Pay partner SDK (not served here; a device wallet). Samsung Pay is not
 * supported on this host: the status is "not supported", card lookups and additions fail.
 */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

public class Card {

    private final String cardId;
    private final Bundle cardInfo;

    public Card(String cardId, Bundle cardInfo) {
        this.cardId = cardId;
        this.cardInfo = cardInfo;
    }

    public String getCardId() {
        return cardId;
    }

    public Bundle getCardInfo() {
        return cardInfo;
    }
}
