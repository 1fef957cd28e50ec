/*
 * Holds one SBP bank as four strings, each with a has-check through the inherited hasStringValue
 * and no setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A SBP bank: its name, logo, app package and the link scheme that opens it.
 */
public class DataEntitySbpBanksAndSubscriptionsBanksList extends BaseEntity {

    private String bankName;
    private String logoURL;
    private String package_name;
    private String schema;

    public String getBankName() {
        return bankName;
    }

    public boolean hasBankName() {
        return hasStringValue(bankName);
    }

    public String getLogoURL() {
        return logoURL;
    }

    public boolean hasLogoURL() {
        return hasStringValue(logoURL);
    }

    /**
     * The getter names follow the field names as they stand, including the underscore in
     * package_name.
     */
    public String getPackage_name() {
        return package_name;
    }

    public boolean hasPackage_name() {
        return hasStringValue(package_name);
    }

    /**
     * The schema text is kept as given; nothing here builds a link from it or checks its form.
     */
    public String getSchema() {
        return schema;
    }

    public boolean hasSchema() {
        return hasStringValue(schema);
    }
}
