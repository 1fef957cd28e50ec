/*
 * The period field of the form: its title and its list of period choices. hasPeriods uses
 * hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The period field of the autopayment form.
 */
public class DataEntityAutopaymentsLimitsPeriodField extends BaseEntity {

    private String titlePeriod;
    private List<DataEntityAutopaymentsLimitsPeriod> periods;

    public String getTitlePeriod() {
        return titlePeriod;
    }

    public List<DataEntityAutopaymentsLimitsPeriod> getPeriods() {
        return periods;
    }

    public boolean hasPeriods() {
        return hasListValue(periods);
    }
}
