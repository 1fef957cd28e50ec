/*
 * Response entity for a region, holding a code, a name and a shop branch id. It implements
 * IDataEntityName, so name-based code can treat it like other named entities. The field names
 * differ from the accessor names: regionCode and regionName sit behind getCode/setCode and
 * getName/setName.
 */
package ru.quararo.components.storage.data.entities;

public class DataEntityRegion extends DataEntityApiResponse implements IDataEntityName {
    private String regionCode;
    private String regionName;
    private String shopBranchId;

    /**
     * Returns regionCode; the field names carry a region prefix that the accessors drop.
     */
    public String getCode() {
        return regionCode;
    }

    @Override
    public String getName() {
        return regionName;
    }

    public String getShopBranchId() {
        return shopBranchId;
    }

    public boolean hasCode() {
        return hasStringValue(regionCode);
    }

    @Override
    public boolean hasName() {
        return hasStringValue(regionName);
    }

    public boolean hasShopBranchId() {
        return hasStringValue(shopBranchId);
    }

    public void setCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Writes regionName; this setter is not part of IDataEntityName.
     */
    public void setName(String name) {
        this.regionName = name;
    }

    public void setShopBranchId(String shopBranchId) {
        this.shopBranchId = shopBranchId;
    }
}
