package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Title and caption have separate presence checks, so either may be missing alone.
 */
public class DataEntityTariffAdditionalPackageParameter extends BaseEntity {

    private String title;
    private String caption;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }
}
