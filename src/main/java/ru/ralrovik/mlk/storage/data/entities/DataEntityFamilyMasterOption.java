/*
 * Icon name and icon URL for a master option, each a separate string with its own getter and its
 * own presence check through the inherited string helper. Either one may be present without the
 * other.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyMasterOption extends BaseEntity {

    private String masterOptionIconName;
    private String masterOptionIconUrl;

    public String getMasterOptionIconName() {
        return masterOptionIconName;
    }

    public String getMasterOptionIconUrl() {
        return masterOptionIconUrl;
    }

    public boolean hasMasterOptionIconName() {
        return hasStringValue(masterOptionIconName);
    }

    public boolean hasMasterOptionIconUrl() {
        return hasStringValue(masterOptionIconUrl);
    }
}
