/*
 * Describes one bank entry by name, logo URL, package name and schema, exposed only through
 * getters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTopupSbpBank extends BaseEntity {
    private String bankName;
    private String logoURL;
    private String package_name;
    private String schema;

    public String getBankName() {
        return bankName;
    }

    /**
     * Only the bank name and package name have presence checks, so getLogoURL and getSchema can
     * return null with no matching has-method to test first.
     */
    public String getLogoURL() {
        return logoURL;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getSchema() {
        return schema;
    }

    public boolean hasBankName() {
        return hasStringValue(bankName);
    }

    public boolean hasPackageName() {
        return hasStringValue(package_name);
    }
}
