/*
 * Promo payment block: a show flag and a list of finance elements. hasElements delegates to the
 * inherited hasListValue helper, and the class has no setters.
 */
package ru.ralrovik.mlk.storage.data.entities.finance;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromoPay extends BaseEntity {
    private boolean show;

    private List<DataEntityElement> elements;

    public List<DataEntityElement> getElements() {
        return elements;
    }

    public boolean hasElements() {
        return hasListValue(elements);
    }

    public boolean isShow() {
        return show;
    }
}
