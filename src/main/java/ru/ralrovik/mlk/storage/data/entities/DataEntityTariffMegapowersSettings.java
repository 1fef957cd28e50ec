/*
 * Holds a numeric limit and the warning text shown when it is reached; limit is a boxed Integer,
 * so null means no limit was given, while 0 still counts as present.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffMegapowersSettings extends BaseEntity {

    private Integer limit;
    private String limitReachedWarning;

    public Integer getLimit() {
        return limit;
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public String getLimitReachedWarning() {
        return limitReachedWarning;
    }

    public boolean hasLimitReachedWarning() {
        return hasStringValue(limitReachedWarning);
    }
}
