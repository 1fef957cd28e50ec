/*
 * Holds the three texts of the limit-change success screen as read-only fields. Each getter
 * returns the stored string as is, and each has-method passes it to the base class's
 * hasStringValue check, so a caller can skip any text that is absent.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The success screen after a limit change.
 */
public class DataEntityChangeLimitResultInfo extends BaseEntity {

    private String title;
    private String subtitle;
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }
}
