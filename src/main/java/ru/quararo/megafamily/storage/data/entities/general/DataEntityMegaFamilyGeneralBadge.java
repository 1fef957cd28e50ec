/*
 * Read-only badge data for the general block. Title, color, invitation expiration date and icon
 * link are all kept as strings, with no parsing or checks here.
 */
package ru.quararo.megafamily.storage.data.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A badge of the general block.
 */
public class DataEntityMegaFamilyGeneralBadge extends BaseEntity {

    private String title;
    private String color;
    private String invitationExpirationDate;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getInvitationExpirationDate() {
        return invitationExpirationDate;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
