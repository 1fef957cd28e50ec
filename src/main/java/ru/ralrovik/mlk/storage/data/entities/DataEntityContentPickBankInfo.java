/*
 * Holds read-only title and hint texts. The hint has its own presence check, so a caller can show
 * the title alone when hasHint is false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The texts of the SBP bank choice.
 */
public class DataEntityContentPickBankInfo extends BaseEntity {

    private String title;
    private String hint;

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
}
