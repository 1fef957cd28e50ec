/*
 * Carries an interest's id and name, both fixed by the constructor; the class has no getters or
 * setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyInterestSave extends BaseEntity {

    private int id;
    private String name;

    public DataEntityLoyaltyInterestSave(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
