/*
 * Holds a tariff's configuration: its type, the current and default variant ids, the list of
 * variants, and a date from which changes are blocked. The variant list is handed out as a copy.
 * The type check is a plain null test, while the other strings use hasStringValue.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffConfig extends BaseEntity {
    private String currentVariant;
    private List<DataEntityTariffConfigVariant> variants;
    private String defaultVariant;
    private String type;
    private String configChangeBlockedDate;

    public String getConfigChangeBlockedDate() {
        return configChangeBlockedDate;
    }

    public String getCurrentVariant() {
        return currentVariant;
    }

    public String getDefaultVariant() {
        return defaultVariant;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns a new ArrayList, so callers can add or remove entries without touching the stored
     * list; the variant objects themselves are shared. Call this only after hasVariants, since the
     * ArrayList constructor throws NullPointerException when variants is null.
     */
    public List<DataEntityTariffConfigVariant> getVariants() {
        return new ArrayList<>(variants);
    }

    /**
     * Checks configChangeBlockedDate, the field behind getConfigChangeBlockedDate.
     */
    public boolean hasBlockDate() {
        return hasStringValue(configChangeBlockedDate);
    }

    public boolean hasCurrentVariant() {
        return hasStringValue(currentVariant);
    }

    public boolean hasDefaultVariant() {
        return hasStringValue(defaultVariant);
    }

    /**
     * An empty string counts as a present type, because only null is rejected.
     */
    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasVariants() {
        return hasListValue(variants);
    }
}
