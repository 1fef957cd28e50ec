/*
 * Nested status of the cashback info: an enabled flag and three description texts, one of them a
 * list of strings. DataEntityCashbackInfo reads the flag through isCashbackEnabled, and
 * BlockCashbackInfo shows description as the inactive text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCashbackInfoStatus extends BaseEntity {

    private String description;
    /**
     * A primitive, so it stays false until setEnabled(true) is called; a status whose flag was
     * never set counts as disabled.
     */
    private boolean enabled;
    private List<String> longDescriptions;
    private String shortDescription;

    public String getDescription() {
        return description;
    }

    public List<String> getLongDescriptions() {
        return longDescriptions;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * Delegates to the inherited hasListValue, just as the string checks delegate to
     * hasStringValue.
     */
    public boolean hasLongDescriptions() {
        return hasListValue(longDescriptions);
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLongDescriptions(List<String> longDescriptions) {
        this.longDescriptions = longDescriptions;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
