/*
 * Builds a display group of tariff parameters from a persisted group. adaptFrom copies the plain
 * strings, wraps the scale unit and value into an EntityTariffScaleValue, joins value and unit
 * with a space and renders title and caption from HTML. It then adapts each persisted parameter,
 * in source order, into an EntityTariffRatePlanParam whose header flag depends on headersAllowed.
 * That flag is read while the details are built, so it has to be set before adaptFrom; changing it
 * later does not re-mark existing details. The hint is never filled by adaptFrom and arrives only
 * through setHint.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import ru.quararo.tariffs.logic.entities.EntityTariffScaleValue;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamPersistenceEntity;

public class EntityTariffRatePlanParamGroup extends Entity
        implements EntityAdapter<ITariffRatePlanParamGroupPersistenceEntity> {

    private Spannable spannableCaption;
    private Spannable spannableTitle;
    private Spannable spannableHint;
    private String section;
    private String unit;
    private String unitPeriod;
    private String value;
    private String valueUnit;
    private String iconUrl;
    /**
     * Rebuilt as a new ArrayList on each adaptFrom call, holding the items in the order getParams
     * yields them.
     */
    private List<EntityTariffRatePlanParam> details;
    /**
     * Read inside adaptFrom. Its default of false means no detail is marked as a header unless
     * this is set first.
     */
    private boolean headersAllowed;
    private String concreteUnit;
    /**
     * adaptFrom always assigns a new instance, even when the source scale unit and value are
     * empty, so hasScaleValue is true after any adaptFrom.
     */
    private EntityTariffScaleValue scaleValue;
    private String id;

    @Override
    public void adaptFrom(ITariffRatePlanParamGroupPersistenceEntity source) {
        section = source.getSection();
        id = source.getId();
        iconUrl = source.getIconUrl();
        unit = source.getUnit();
        unitPeriod = source.getUnitPeriod();
        value = source.getValue();
        concreteUnit = source.getConcreteUnit();
        scaleValue = new EntityTariffScaleValue(
                source.getScaleValueUnit(),
                source.getScaleValueValue()
        );

        // Built from the raw source value and unit with a single-space delimiter, as in the
        // parameter entity.
        valueUnit = new FormatterConcat()
                .setDelimiter(" ")
                .format(source.getValue(), source.getUnit());

        // Unlike the parameter entity, the group title keeps any trailing line breaks that the
        // HTML rendering produces.
        FormatterHtml formatterHtml = new FormatterHtml();

        // Title and caption are assigned only when the source has text; otherwise they keep their
        // previous value or stay null.
        if (hasStringValue(source.getTitle())) {
            spannableTitle = formatterHtml.format(source.getTitle());
        }

        if (hasStringValue(source.getCaption())) {
            spannableCaption = formatterHtml.format(source.getCaption());
        }

        // A fresh list is assigned rather than the old one being cleared, so a list obtained
        // earlier through getDetails is not altered by a new adaptFrom.
        details = new ArrayList<>();

        // getParams must return a non-null iterable, because the enhanced for loop dereferences
        // it. An empty one leaves details as an empty list.
        for (ITariffRatePlanParamPersistenceEntity param : source.getParams()) {
            EntityTariffRatePlanParam ratePlanParam = new EntityTariffRatePlanParam();
            ratePlanParam.adaptFrom(param);
            // A parameter becomes a header only when headers are allowed and it has no value. With
            // headersAllowed true, a row whose hasValue is false is marked as a header, while a
            // row with value "100" is not; with headersAllowed false, no row is marked.
            ratePlanParam.setHeader(headersAllowed() && !ratePlanParam.hasValue());
            details.add(ratePlanParam);
        }
    }

    public Spannable getCaption() {
        return spannableCaption;
    }

    public List<EntityTariffRatePlanParam> getDetails() {
        return details;
    }

    public Spannable getHint() {
        return spannableHint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public EntityTariffScaleValue getScaleValue() {
        return scaleValue;
    }

    public String getSection() {
        return section;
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

    public String getConcreteUnit() {
        return concreteUnit;
    }

    public boolean hasCaption() {
        return hasStringValue(spannableCaption);
    }

    public boolean hasConcreteUnit() {
        return hasStringValue(concreteUnit);
    }

    public boolean hasDetails() {
        return hasListValue(details);
    }

    public boolean hasHint() {
        return hasStringValue(spannableHint);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasScaleValue() {
        return scaleValue != null;
    }

    public boolean hasSection() {
        return hasStringValue(section);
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

    /**
     * adaptFrom calls this once per source parameter when deciding that parameter's header flag.
     */
    public boolean headersAllowed() {
        return headersAllowed;
    }

    public void setCaption(Spannable caption) {
        this.spannableCaption = caption;
    }

    public void setConcreteUnit(String concreteUnit) {
        this.concreteUnit = concreteUnit;
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getDetails and take part in equals and hashCode.
     */
    public void setDetails(List<EntityTariffRatePlanParam> details) {
        this.details = details;
    }

    public void setHeadersAllowed(boolean headersAllowed) {
        this.headersAllowed = headersAllowed;
    }

    public void setHint(Spannable hint) {
        this.spannableHint = hint;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScaleValue(EntityTariffScaleValue scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void setSection(String section) {
        this.section = section;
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
     * Compares section, details, hint, id, title, caption, icon URL, unit, period, value, concrete
     * unit, scale value and valueUnit, each null-aware. Details go through UtilCollections.equal
     * and the scale value through its own equals.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffRatePlanParamGroup that = (EntityTariffRatePlanParamGroup) o;

        if (section != null ? !section.equals(that.section) : that.section != null) return false;
        if (!UtilCollections.equal(details, that.details)) return false;
        if (spannableHint != null ? !spannableHint.equals(that.spannableHint) : that.spannableHint != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (spannableTitle != null ? !spannableTitle.equals(that.spannableTitle) : that.spannableTitle != null)
            return false;
        if (spannableCaption != null ? !spannableCaption.equals(that.spannableCaption) : that.spannableCaption != null)
            return false;
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) return false;
        if (unit != null ? !unit.equals(that.unit) : that.unit != null) return false;
        if (unitPeriod != null ? !unitPeriod.equals(that.unitPeriod) : that.unitPeriod != null)
            return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        if (concreteUnit != null ? !concreteUnit.equals(that.concreteUnit) : that.concreteUnit != null)
            return false;
        if (scaleValue != null ? !scaleValue.equals(that.scaleValue) : that.scaleValue != null)
            return false;
        return valueUnit != null ? valueUnit.equals(that.valueUnit) : that.valueUnit == null;
    }

    /**
     * Mirrors the fields of equals with 31-based folding, with a null field contributing 0. The
     * details hash comes from List.hashCode, which combines each parameter's own hashCode in list
     * order.
     */
    @Override
    public int hashCode() {
        int result = section != null ? section.hashCode() : 0;
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (spannableHint != null ? spannableHint.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (spannableTitle != null ? spannableTitle.hashCode() : 0);
        result = 31 * result + (spannableCaption != null ? spannableCaption.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (concreteUnit != null ? concreteUnit.hashCode() : 0);
        result = 31 * result + (scaleValue != null ? scaleValue.hashCode() : 0);
        result = 31 * result + (valueUnit != null ? valueUnit.hashCode() : 0);
        return result;
    }
}
