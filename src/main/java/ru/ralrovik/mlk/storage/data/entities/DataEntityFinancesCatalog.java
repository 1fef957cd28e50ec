/*
 * Holds a finance catalog's disabled flag and its list of categories.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCategory;

public class DataEntityFinancesCatalog extends DataEntityApiResponse {

    private boolean disabled;
    /**
     * The element type is the imported ru.quararo.payments category class.
     */
    private List<DataEntityFinancesCategory> catalogDetails;

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Boolean isDisabled() {
        return disabled;
    }

    /**
     * Unboxes into the primitive field, so passing null throws a NullPointerException.
     */
    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public List<DataEntityFinancesCategory> getCatalogDetails() {
        return catalogDetails;
    }

    public void setCatalogDetails(List<DataEntityFinancesCategory> catalogDetails) {
        this.catalogDetails = catalogDetails;
    }

    public boolean hasCatalogDetails() { return hasListValue(catalogDetails); }


}
