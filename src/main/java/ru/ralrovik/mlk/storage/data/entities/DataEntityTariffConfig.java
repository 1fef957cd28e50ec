/*
 * Describes a tariff's configuration: a type, its variants, the current and default variant
 * strings and a date after which configuration changes are blocked.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffConfig extends BaseEntity {

    private String type;
    private List<DataEntityTariffConfigVariant> variants;
    private String currentVariant;
    private String defaultVariant;
    private String configChangeBlockedDate;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return type != null;
    }

    /**
     * Returns a fresh copy, so edits to it leave the stored list untouched; check hasVariants
     * first, because the ArrayList copy constructor throws NullPointerException when the field is
     * null.
     */
    public List<DataEntityTariffConfigVariant> getVariants() {
        return new ArrayList<>(variants);
    }

    public boolean hasVariants() {
        return hasListValue(variants);
    }

    public String getCurrentVariant() {
        return currentVariant;
    }

    public boolean hasCurrentVariant() {
        return hasStringValue(currentVariant);
    }

    public String getDefaultVariant() {
        return defaultVariant;
    }

    public boolean hasDefaultVariant() {
        return hasStringValue(defaultVariant);
    }

    public String getConfigChangeBlockedDate() {
        return configChangeBlockedDate;
    }

    /**
     * Reports on configChangeBlockedDate through the inherited string helper.
     */
    public boolean hasBlockDate() {
        return hasStringValue(configChangeBlockedDate);
    }
}
