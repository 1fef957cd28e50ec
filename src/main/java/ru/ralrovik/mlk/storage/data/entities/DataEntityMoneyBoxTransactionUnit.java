/*
 * A deposit or withdraw amount for a money-box offer, held as volume and unit strings with no
 * numeric parsing.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMoneyBoxTransactionUnit extends BaseEntity {

    private String volume;
    private String unit;

    public String getUnit() {
        return unit;
    }

    public String getVolume() {
        return volume;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasVolume() {
        return hasStringValue(volume);
    }
}
