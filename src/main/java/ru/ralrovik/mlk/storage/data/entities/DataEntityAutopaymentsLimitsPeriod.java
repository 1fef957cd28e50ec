/*
 * One period option of the autopayment form. Only type, title and hint have has-methods.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A period choice of the autopayment form.
 */
public class DataEntityAutopaymentsLimitsPeriod extends BaseEntity {

    /**
     * Boxed, so a missing type is null, which hasType tests for.
     */
    private Integer type;
    private String title;
    private String hint;
    private String titleDate;
    private String titleTime;
    private String hintNameDefault;

    public Integer getType() {
        return type;
    }

    public boolean hasType() {
        return type != null;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getHint() {
        return hint;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    /**
     * titleDate, titleTime and hintNameDefault have no has-method and may be null.
     */
    public String getTitleDate() {
        return titleDate;
    }

    public String getTitleTime() {
        return titleTime;
    }

    public String getHintNameDefault() {
        return hintNameDefault;
    }
}
