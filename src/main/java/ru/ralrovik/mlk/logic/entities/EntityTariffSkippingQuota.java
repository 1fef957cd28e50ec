/*
 * Turns one persisted skipping quota into a display entity holding an HTML-rendered name and one
 * space-joined string of value, unit and period. Unlike the parameter entities, adaptFrom has no
 * emptiness guard and overwrites both fields on every call, so the name goes through the HTML
 * formatter even when the source has none. equals and hashCode use exactly these two fields.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import android.text.Spannable;

import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffSkippingQuotaPersistenceEntity;

public class EntityTariffSkippingQuota extends Entity
        implements EntityAdapter<ITariffSkippingQuotaPersistenceEntity> {

    private Spannable spannableName;
    /**
     * Holds the combined text: for example, value "60", unit "min" and period "month" are passed
     * in that order to the concat formatter with a single-space delimiter.
     */
    private String valueUnitPeriod;

    @Override
    public void adaptFrom(ITariffSkippingQuotaPersistenceEntity source) {
        spannableName = new FormatterHtml().format(source.getName());
        valueUnitPeriod = new FormatterConcat()
                .setDelimiter(" ")
                .format(source.getValue(), source.getUnit(), source.getUnitPeriod());
    }

    public Spannable getName() {
        return spannableName;
    }

    public String getValueUnitPeriod() {
        return valueUnitPeriod;
    }

    public boolean hasName() {
        return hasStringValue(spannableName);
    }

    public boolean hasValueUnitPeriod() {
        return hasStringValue(valueUnitPeriod);
    }

    public void setName(Spannable name) {
        this.spannableName = name;
    }

    public void setValueUnitPeriod(String valueUnitPeriod) {
        this.valueUnitPeriod = valueUnitPeriod;
    }

    /**
     * Null-aware comparison of the name and the combined string; it must stay in step with
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffSkippingQuota that = (EntityTariffSkippingQuota) o;

        if (spannableName != null ? !spannableName.equals(that.spannableName) : that.spannableName != null)
            return false;
        return valueUnitPeriod != null ? valueUnitPeriod.equals(that.valueUnitPeriod) : that.valueUnitPeriod == null;
    }

    /**
     * Same 31-based folding over both fields, with a null field contributing 0.
     */
    @Override
    public int hashCode() {
        int result = spannableName != null ? spannableName.hashCode() : 0;
        result = 31 * result + (valueUnitPeriod != null ? valueUnitPeriod.hashCode() : 0);
        return result;
    }
}
