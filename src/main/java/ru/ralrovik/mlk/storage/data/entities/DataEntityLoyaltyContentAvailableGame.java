/*
 * Game block holding an availability flag, a banner link and a count.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyContentAvailableGame extends BaseEntity {

    private boolean availability;
    private String gameBannerUrl;
    private int gameBubble;

    public String getGameBannerUrl() { return gameBannerUrl; }

    /**
     * Returns the int field gameBubble, which has no has-check, so an unset value reads as 0.
     */
    public int getGameCount() { return gameBubble; }

    public boolean hasGameBannerUrl() { return hasStringValue(gameBannerUrl); }

    public boolean isAvailable() { return availability; }
}
