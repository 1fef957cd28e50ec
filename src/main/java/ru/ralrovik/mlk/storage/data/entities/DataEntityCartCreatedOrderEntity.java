/*
 * Holds the characteristics list of an ordered item's entity as DataEntityCartCreatedOrderParams
 * values; hasCharacteristics delegates to the inherited hasListValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCartCreatedOrderEntity extends BaseEntity {

    private List<DataEntityCartCreatedOrderParams> characteristics;

    public List<DataEntityCartCreatedOrderParams> getCharacteristics() { return characteristics; }

    public boolean hasCharacteristics() { return hasListValue(characteristics); }

    public void setCharacteristics(List<DataEntityCartCreatedOrderParams> characteristics) { this.characteristics = characteristics; }
}
