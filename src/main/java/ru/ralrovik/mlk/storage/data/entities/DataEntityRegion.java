/*
 * Region response holding a code, a display name and a shop branch id. It implements the shared
 * IDataEntityName contract through getName and hasName, which read regionName, so it can be used
 * wherever a named entity is expected. The code accessors drop the region prefix of their field.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.IDataEntityName;

public class DataEntityRegion extends DataEntityApiResponse implements IDataEntityName {

    private String regionCode;
    private String regionName;
    private String shopBranchId;

    /**
     * getCode, setCode and hasCode all read or write regionCode.
     */
    public String getCode() {
        return regionCode;
    }

    public void setCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public boolean hasCode() {
        return hasStringValue(regionCode);
    }

    @Override
    public String getName() {
        return regionName;
    }

    public void setName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public boolean hasName() {
        return hasStringValue(regionName);
    }

    public String getShopBranchId() {
        return shopBranchId;
    }

    public void setShopBranchId(String shopBranchId) {
        this.shopBranchId = shopBranchId;
    }

    public boolean hasShopBranchId() {
        return hasStringValue(shopBranchId);
    }
}
