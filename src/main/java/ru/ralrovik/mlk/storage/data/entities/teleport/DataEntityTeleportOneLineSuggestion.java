/*
 * Address suggestion of the number transfer: the one-line text in value, with structured address
 * parts in a DataEntityAddressData object.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.quararo.components.storage.data.entities.DataEntityAddressData;
import ru.zenbeno.data.core.BaseEntity;

/**
 * An address suggestion of the number transfer.
 */
public class DataEntityTeleportOneLineSuggestion extends BaseEntity {

    private String value;
    /**
     * Checked only for null, so an address object with empty parts still counts as present.
     */
    private DataEntityAddressData data;

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public DataEntityAddressData getData() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }
}
