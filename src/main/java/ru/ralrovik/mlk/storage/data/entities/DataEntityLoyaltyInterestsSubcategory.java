/*
 * One interest subcategory: an Integer id, a name and an Integer image id, stored in snake_case
 * fields behind camelCase accessors. The two ids use plain null tests for presence, while the name
 * uses the inherited hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyInterestsSubcategory extends BaseEntity {

    private Integer subcategory_id;
    private String subcategory_name;
    private Integer subcategory_image_id;

    public Integer getId() {
        return subcategory_id;
    }

    public void setId(Integer id) {
        subcategory_id = id;
    }

    public boolean hasId() {
        return subcategory_id != null;
    }

    public String getName() {
        return subcategory_name;
    }

    public void setName(String name) {
        subcategory_name = name;
    }

    public boolean hasName() {
        return hasStringValue(subcategory_name);
    }

    public Integer getImageId() {
        return subcategory_image_id;
    }

    public void setImageId(Integer id) {
        subcategory_image_id = id;
    }

    public boolean hasImageId() {
        return subcategory_image_id != null;
    }
}
