/*
 * Generic holder that splits search results of any type T into main items and extra items. The
 * constructor seeds both lists through the setters, so a new instance holds empty lists rather
 * than null. Either list can later be replaced, including with null, and each has-method delegates
 * to Entity's list check.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceSearchItem<T> implements Entity {

    private List<T> mainItems;
    private List<T> extraItems;

    public EntityServiceSearchItem() {
        setMainItems(new ArrayList<>());
        setExtraItems(new ArrayList<>());
    }

    public List<T> getMainItems() {
        return mainItems;
    }

    public void setMainItems(List<T> mainItems) {
        this.mainItems = mainItems;
    }

    public boolean hasMainItems() {
        return hasListValue(mainItems);
    }

    public List<T> getExtraItems() {
        return extraItems;
    }

    public void setExtraItems(List<T> extraItems) {
        this.extraItems = extraItems;
    }

    public boolean hasExtraItems() {
        return hasListValue(extraItems);
    }
}
