/*
 * Refill payment block: a hint, a name, a show flag and finance elements, all read-only. Only the
 * element list gets a presence check.
 */
package ru.ralrovik.mlk.storage.data.entities.finance;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRefillPay extends BaseEntity {
    /**
     * Hint and name have no has methods, so their getters may return null and callers must check.
     */
    private String blockHint;
    private String blockName;

    private boolean show;

    private List<DataEntityElement> elements;


    public String getBlockHint() {
        return blockHint;
    }

    public String getBlockName() {
        return blockName;
    }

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
