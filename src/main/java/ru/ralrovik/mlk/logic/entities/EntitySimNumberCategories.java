/*
 * Wraps DataEntitySimNumberCategories and holds, as a list, the category entities built for it.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategories;

public class EntitySimNumberCategories extends EntityWrapper<DataEntitySimNumberCategories> {

    /**
     * The list starts empty rather than null, so getCategories returns an empty list until
     * setCategories replaces it; a null passed to setCategories is stored as it is.
     */
    private List<EntitySimNumberCategory> categories = new ArrayList<>();

    public EntitySimNumberCategories(DataEntitySimNumberCategories entity) {
        super(entity);
    }

    public List<EntitySimNumberCategory> getCategories() {
        return categories;
    }

    public boolean hasCategories() {
        return hasListValue(categories);
    }

    public void setCategories(List<EntitySimNumberCategory> categories) {
        this.categories = categories;
    }
}
