/*
 * Turns one persisted rate-plan parameter into a display entity. adaptFrom copies the plain
 * strings, builds a space-joined value-and-unit string, renders title, caption and footnote from
 * HTML into Spannables, and adapts a nested badge when the source has one. Only the title goes
 * through removeLastLineBreaks, so trailing newlines from the HTML rendering add no empty lines
 * under it. adaptFrom never sets the header flag; the group entity sets it afterwards. equals and
 * hashCode cover the same field set.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamPersistenceEntity;

public class EntityTariffRatePlanParam extends Entity
        implements EntityAdapter<ITariffRatePlanParamPersistenceEntity> {

    /**
     * These Spannable fields stay null when adaptFrom finds no text for them, so the getters can
     * return null and callers should check the matching has method first.
     */
    private Spannable spannableCaption;
    private Spannable spannableTitle;
    private Spannable spannableFootnote;
    private String footnoteUrl;

    private String unit;
    private String unitPeriod;
    private String value;
    private String valueUnit;
    private String iconUrl;
    private boolean isHeader;
    private String id;
    private EntityTariffBadge badge;

    /**
     * Copies the spannable into a new builder and deletes the last character for as long as the
     * text ends with a newline. For example, "Tariff\n\n" becomes "Tariff", and an empty input
     * stays empty. The result is a separate builder, so the argument passed in is not changed by
     * the deletions.
     */
    public static Spannable removeLastLineBreaks(Spannable spannable) {
        Spannable result = new SpannableStringBuilder(spannable);
        // toString is rebuilt on every pass, so each check sees the text as it is after the
        // previous deletion.
        while (result.toString().endsWith("\n")) {
            ((SpannableStringBuilder) result).delete(result.length() - 1, result.length());
        }
        return result;
    }

    @Override
    public void adaptFrom(ITariffRatePlanParamPersistenceEntity source) {
        // A single formatter instance renders the title, caption and footnote in turn.
        FormatterHtml formatterHtml = new FormatterHtml();
        id = source.getId();
        unit = source.getUnit();
        unitPeriod = source.getUnitPeriod();
        value = source.getValue();
        iconUrl = source.getIconUrl();
        // valueUnit is derived from the raw source value and unit, not from the fields just set.
        // For example, value "500" and unit "MB" are handed to the concat formatter with a
        // single-space delimiter.
        valueUnit = new FormatterConcat()
                .setDelimiter(" ")
                .format(source.getValue(), source.getUnit());
        footnoteUrl = source.footnoteUrl();

        // Title, caption and footnote are assigned only when the source has text, so on a reused
        // instance an earlier value is kept rather than cleared to null.
        if (hasStringValue(source.getTitle())) {
            spannableTitle = removeLastLineBreaks(formatterHtml.format(source.getTitle()));
        }

        if (hasStringValue(source.getCaption())) {
            spannableCaption = formatterHtml.format(source.getCaption());
        }

        if (hasStringValue(source.getFootnote())) {
            spannableFootnote = formatterHtml.format(source.getFootnote());
        }

        // badge stays null when the source has none, and hasBadge reports exactly that null check.
        if (source.getBadge() != null) {
            badge = new EntityTariffBadge();
            badge.adaptFrom(source.getBadge());
        }
    }

    public EntityTariffBadge getBadge() {
        return badge;
    }

    public Spannable getCaption() {
        return spannableCaption;
    }

    public Spannable getFootnote() {
        return spannableFootnote;
    }

    public String getFootnoteUrl() {
        return footnoteUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public Spannable getTitle() {
        return spannableTitle;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public String getValue() {
        return value;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasCaption() {
        return hasStringValue(spannableCaption);
    }

    public boolean hasFootnote() {
        return hasStringValue(spannableFootnote);
    }

    public boolean hasFootnoteUrl() {
        return hasStringValue(footnoteUrl);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasTitle() {
        return hasStringValue(spannableTitle);
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public boolean hasValueUnit() {
        return hasStringValue(valueUnit);
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setBadge(EntityTariffBadge badge) {
        this.badge = badge;
    }

    public void setCaption(Spannable caption) {
        this.spannableCaption = caption;
    }

    public void setFootnote(Spannable footnote) {
        this.spannableFootnote = footnote;
    }

    public void setFootnoteUrl(String footnoteUrl) {
        this.footnoteUrl = footnoteUrl;
    }

    /**
     * The group entity calls this after adaptFrom, passing its own headersAllowed flag combined
     * with this parameter's hasValue result.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(Spannable title) {
        this.spannableTitle = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitPeriod(String unitPeriod) {
        this.unitPeriod = unitPeriod;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    /**
     * Compares the header flag and every String and Spannable field with null-aware equality; any
     * field added here must also be added to hashCode so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffRatePlanParam that = (EntityTariffRatePlanParam) o;

        if (isHeader != that.isHeader) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (spannableTitle != null ? !spannableTitle.equals(that.spannableTitle) : that.spannableTitle != null)
            return false;
        if (unit != null ? !unit.equals(that.unit) : that.unit != null) return false;
        if (unitPeriod != null ? !unitPeriod.equals(that.unitPeriod) : that.unitPeriod != null)
            return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        if (spannableCaption != null ? !spannableCaption.equals(that.spannableCaption) : that.spannableCaption != null)
            return false;
        if (spannableFootnote != null ? !spannableFootnote.equals(that.spannableFootnote) : that.spannableFootnote != null)
            return false;
        if (valueUnit != null ? !valueUnit.equals(that.valueUnit) : that.valueUnit != null)
            return false;
        if (footnoteUrl != null ? !footnoteUrl.equals(that.footnoteUrl) : that.footnoteUrl != null)
            return false;
        return iconUrl != null ? iconUrl.equals(that.iconUrl) : that.iconUrl == null;
    }

    /**
     * Folds the same fields in the same order with the usual multiply-by-31 scheme, with a null
     * field contributing 0, so objects that are equal under equals get the same hash.
     */
    @Override
    public int hashCode() {
        int result = (isHeader ? 1 : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (spannableTitle != null ? spannableTitle.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (spannableCaption != null ? spannableCaption.hashCode() : 0);
        result = 31 * result + (spannableFootnote != null ? spannableFootnote.hashCode() : 0);
        result = 31 * result + (valueUnit != null ? valueUnit.hashCode() : 0);
        result = 31 * result + (footnoteUrl != null ? footnoteUrl.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        return result;
    }
}
