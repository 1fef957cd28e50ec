/*
 * API response wrapping a list of product offerings. Call hasFamilyOfferings, which uses the
 * inherited list helper, before iterating getFamilyOfferings(); the field is null until populated.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFamilyOfferings extends DataEntityApiResponse {
    private List<DataEntityFamilyProductOffering> familyOfferings;

    public List<DataEntityFamilyProductOffering> getFamilyOfferings() {
        return familyOfferings;
    }

    public boolean hasFamilyOfferings() {
        return hasListValue(familyOfferings);
    }
}
