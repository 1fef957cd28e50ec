package ru.quararo.megafamily.storage.data.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A price line as a title and value pair.
 */
public class DataEntityMegaFamilyGeneralPrice extends BaseEntity {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
