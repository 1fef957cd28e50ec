/*
 * Holds a payment notice: its text, an icon address and a colours object.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A notice of a payment form: text, icon and colours.
 */
public class DataEntityPaymentAdditionalInfo extends BaseEntity {

    private String text;
    private String iconUrl;
    private DataEntityPaymentAdditionalInfoColors colors;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public DataEntityPaymentAdditionalInfoColors getColors() {
        return colors;
    }

    /**
     * The colours object is only tested for null, not for its contents.
     */
    public boolean hasColors() {
        return colors != null;
    }

    /**
     * Looks at the text alone, so a notice with only an icon or colours reports no data; it
     * returns the same as hasText.
     */
    public boolean hasData() {
        return hasStringValue(text);
    }
}
