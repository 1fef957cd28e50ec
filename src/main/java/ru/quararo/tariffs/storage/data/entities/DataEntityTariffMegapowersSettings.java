/*
 * Holds a limit and the warning text for reaching it.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffMegapowersSettings extends BaseEntity {

    private Integer limit;

    private String limitReachedWarning;

    /**
     * May be null, so check hasLimit before unboxing to int.
     */
    public Integer getLimit() {
        return limit;
    }

    public String getLimitReachedWarning() {
        return limitReachedWarning;
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public boolean hasLimitReachedWarning() {
        return hasStringValue(limitReachedWarning);
    }
}
