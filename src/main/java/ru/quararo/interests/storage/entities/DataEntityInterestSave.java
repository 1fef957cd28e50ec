/*
 * One chosen interest in the save request; it holds only the id and name, set once by the
 * constructor.
 */
package ru.quararo.interests.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityInterestSave extends BaseEntity {

    private int id;
    private String name;

    public DataEntityInterestSave(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
