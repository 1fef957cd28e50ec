/*
 * The threshold field of the form: a type and its texts. Only the type has a has-method.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The threshold field of the autopayment form.
 */
public class DataEntityAutopaymentsLimitsThresholdField extends BaseEntity {

    /**
     * Boxed, so hasType can tell a missing type from zero.
     */
    private Integer type;
    private String titleThreshold;
    private String hintThreshold;
    private String hintNameDefault;

    public Integer getType() {
        return type;
    }

    public boolean hasType() {
        return type != null;
    }

    public String getTitleThreshold() {
        return titleThreshold;
    }

    public String getHintThreshold() {
        return hintThreshold;
    }

    public String getHintNameDefault() {
        return hintNameDefault;
    }
}
