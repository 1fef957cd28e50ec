/*
 * Super offer block with an availability flag, a preview image and button text. The string fields
 * have presence checks through the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyContentAvailableSuperOffer extends BaseEntity {

    private boolean availability;
    private String imagePreview;
    private String textButton;

    public String getImagePreview() { return imagePreview; }

    public String getTextButton() { return textButton; }

    public boolean hasImagePreview() { return hasStringValue(imagePreview); }

    public boolean hasTextButton() { return hasStringValue(textButton); }

    /**
     * availability is a primitive boolean, so isAvailable returns false when it was never set.
     */
    public boolean isAvailable() { return availability; }
}
