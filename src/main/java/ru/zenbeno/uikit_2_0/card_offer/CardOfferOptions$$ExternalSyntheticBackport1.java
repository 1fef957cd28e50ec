/*
 * Copies an array into a new unmodifiable list, throwing NullPointerException on the first null
 * element.
 */
package ru.zenbeno.uikit_2_0.card_offer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CardOfferOptions$$ExternalSyntheticBackport1 {
    public static List toUnmodifiableList(Object[] elements) {
        List<Object> list = new ArrayList<>(elements.length);
        for (Object ele : elements) {
            // Throws before anything is returned, so no partly filled list escapes.
            Objects.requireNonNull(ele);
            list.add(ele);
        }
        return Collections.unmodifiableList(list);
    }
}
