/*
 * Read-only questions block: a title plus a list of question entries, each a
 * DataEntityTariffMegaPowersFaqDetail.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The questions block of the MegaPowers tariff.
 */
public class DataEntityTariffMegaPowersFaq extends BaseEntity {

    private String title;
    private List<DataEntityTariffMegaPowersFaqDetail> details;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<DataEntityTariffMegaPowersFaqDetail> getDetails() {
        return details;
    }

    /**
     * Delegates to the base class's hasListValue rather than a null test; getDetails may return
     * null, so check this first.
     */
    public boolean hasDetails() {
        return hasListValue(details);
    }
}
