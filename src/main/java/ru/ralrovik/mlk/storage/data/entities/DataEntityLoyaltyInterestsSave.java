/*
 * Bundles a list of interest entries under the name categories; the constructor stores the list
 * reference as passed, and the class has no accessors.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyInterestsSave extends BaseEntity {

    private List<DataEntityLoyaltyInterestSave> categories;

    public DataEntityLoyaltyInterestsSave(List<DataEntityLoyaltyInterestSave> categories) {
        this.categories = categories;
    }
}
