package ru.quararo.megafamily.storage.data.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A feature of the service as a title and value pair.
 */
public class DataEntityMegaFamilyGeneralFeature extends BaseEntity {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
