/*
 * API response whose hasBadge returns the tapBarBubble flag, which is false unless it was
 * populated.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyBadge extends DataEntityApiResponse {
    private boolean tapBarBubble;

    public boolean hasBadge() {
        return tapBarBubble;
    }
}
