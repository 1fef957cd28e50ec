/*
 * Wraps one element in an unmodifiable one-item list, rejecting null through toUnmodifiableList.
 */
package ru.zenbeno.uikit_2_0.card_offer;

import java.util.List;

public final class CardOfferOptions$$ExternalSyntheticBackport0 {
    public static List singletonUnmodifiableList(Object ele) {
        return CardOfferOptions$$ExternalSyntheticBackport1.toUnmodifiableList(new Object[]{ele});
    }
}
