/*
 * Holds one caption and title pair for an additional package, each read-only with a presence check
 * from the inherited hasStringValue.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffAdditionalPackageParameter extends BaseEntity {

    private String caption;
    private String title;

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
