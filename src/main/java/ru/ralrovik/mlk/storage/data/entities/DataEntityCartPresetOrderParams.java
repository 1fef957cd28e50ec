/*
 * Groups a single price entry with a list of characteristic values. Both are fixed at construction
 * and the class has no accessors, so nothing in this class changes them after it is built.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCartPresetOrderParams extends BaseEntity {

    private DataEntityCartDetailsPriceParams productOfferingPrice;
    private List<DataEntityCartDetailsParams> specCharValueUse;

    public DataEntityCartPresetOrderParams(DataEntityCartDetailsPriceParams productOfferingPrice, List<DataEntityCartDetailsParams> specCharValueUse) {
        this.productOfferingPrice = productOfferingPrice;
        this.specCharValueUse = specCharValueUse;
    }
}
