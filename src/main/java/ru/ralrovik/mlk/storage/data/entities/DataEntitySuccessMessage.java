package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The message shown after a successful payment: its title and hint.
 */
public class DataEntitySuccessMessage extends BaseEntity {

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
