/*
 * Read-only info block with a type string, title, image link, description, caption and in-app
 * link. The type stays a raw string, so interpreting it is left to whatever reads this object.
 */
package ru.quararo.megafamily.storage.data.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An info block of the general screen.
 */
public class DataEntityMegaFamilyGeneralInfo extends BaseEntity {

    private String infoType;
    private String title;
    private String imageUrl;
    private String description;
    private String caption;
    private String inAppUrl;

    public String getInfoType() {
        return infoType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getCaption() {
        return caption;
    }

    public String getInAppUrl() {
        return inAppUrl;
    }
}
