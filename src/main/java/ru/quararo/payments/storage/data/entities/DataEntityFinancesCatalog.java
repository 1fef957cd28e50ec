/*
 * Response of the catalog request: a list of categories plus a disabled flag. hasCatalogDetails
 * relies on the inherited list check instead of a plain null test.
 */
package ru.quararo.payments.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFinancesCatalog extends DataEntityApiResponse {

    private List<DataEntityFinancesCategory> catalogDetails;
    private boolean disabled;

    public List<DataEntityFinancesCategory> getCatalogDetails() {
        return catalogDetails;
    }

    public boolean hasCatalogDetails() {
        return hasListValue(catalogDetails);
    }

    /**
     * Returns the primitive field boxed, so it is never null here even though the return type
     * allows it.
     */
    public Boolean isDisabled() {
        return disabled;
    }

    public void setCatalogDetails(List<DataEntityFinancesCategory> catalogDetails) {
        this.catalogDetails = catalogDetails;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }
}
