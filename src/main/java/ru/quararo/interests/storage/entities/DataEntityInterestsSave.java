/*
 * Save request body wrapping the chosen interests; the list is stored under the field name
 * categories.
 */
package ru.quararo.interests.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityInterestsSave extends BaseEntity {

    private List<DataEntityInterestSave> categories;

    public DataEntityInterestsSave(List<DataEntityInterestSave> interests) {
        categories = interests;
    }
}
