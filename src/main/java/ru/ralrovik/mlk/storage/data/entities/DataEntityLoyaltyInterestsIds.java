/*
 * Wraps the list of integer subcategory ids passed to the constructor and keeps the caller's list
 * reference itself; there is no getter or setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyInterestsIds extends BaseEntity {

    private List<Integer> subcategories;

    public DataEntityLoyaltyInterestsIds(List<Integer> subcategories) {
        this.subcategories = subcategories;
    }
}
