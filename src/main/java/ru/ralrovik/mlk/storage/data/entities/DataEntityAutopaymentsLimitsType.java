/*
 * One type option of the autopayment form, with a flag for the first choice.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An autopayment type choice of the form.
 */
public class DataEntityAutopaymentsLimitsType extends BaseEntity {

    private String type;
    private String title;
    /**
     * A primitive, so a missing flag reads as false.
     */
    private boolean first;

    public String getType() {
        return type;
    }

    /**
     * A null check only, so an empty type string counts as present, unlike hasTitle.
     */
    public boolean hasType() {
        return type != null;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean isFirst() {
        return first;
    }
}
