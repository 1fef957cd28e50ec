/*
 * Mutable data holder for one tariff counter offer: styled title, button text, current and old
 * cost with a period, styled summary lines, additional options, a parameter list, product offering
 * ids, and a pdf value with its size. Setters store values as given and getters return the same
 * references. The has* methods decide which parts are present by delegating to Entity's
 * hasStringValue and hasListValue, so display code can skip empty parts.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.List;

public class EntityTariffCounterOffer extends Entity {

    private String id;
    private String buttonText;
    /**
     * Stored as a Spannable rather than a String so it can carry styling spans; hasTitle still
     * checks it through hasStringValue, just as it checks the plain string fields.
     */
    private Spannable title;
    private String costValue;
    private String costPeriod;
    private String costOldValue;
    /**
     * Each summary line is a Spannable too, so per-line styling is kept.
     */
    private List<Spannable> summaries;
    private List<EntityTariffCounterOfferAdditionalOption> additionalOptionGroup;
    private List<EntityTariffParameter> secondParameterGroup;
    private List<EntityTariffCounterOfferProductOffersId> offersIds;
    private String pdf;
    private String pdfSize;

    public List<EntityTariffCounterOfferAdditionalOption> getAdditionalOptionGroup() {
        return additionalOptionGroup;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCostOldValue() {
        return costOldValue;
    }

    public String getCostPeriod() {
        return costPeriod;
    }

    public String getCostValue() {
        return costValue;
    }

    /**
     * id and offersIds have no has* check, unlike most other fields, so callers must handle a null
     * value themselves.
     */
    public String getId() {
        return id;
    }

    public List<EntityTariffCounterOfferProductOffersId> getOffersIds() {
        return offersIds;
    }

    public String getPdf() {
        return pdf;
    }

    public String getPdfSize() {
        return pdfSize;
    }

    public List<EntityTariffParameter> getSecondParameterGroup() {
        return secondParameterGroup;
    }

    public List<Spannable> getSummaries() {
        return summaries;
    }

    public Spannable getTitle() {
        return title;
    }

    public boolean hasAdditionalOptionGroup() {
        return hasListValue(additionalOptionGroup);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    /**
     * The old cost is checked on its own, so an offer can carry a current cost with no old cost
     * next to it.
     */
    public boolean hasCostOldValue() {
        return hasStringValue(costOldValue);
    }

    public boolean hasCostPeriod() {
        return hasStringValue(costPeriod);
    }

    public boolean hasCostValue() {
        return hasStringValue(costValue);
    }

    public boolean hasPdf() {
        return hasStringValue(pdf);
    }

    public boolean hasPdfSize() {
        return hasStringValue(pdfSize);
    }

    public boolean hasSecondParameterGroup() {
        return hasListValue(secondParameterGroup);
    }

    public boolean hasSummaries() {
        return hasListValue(summaries);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Setters keep the caller's list reference, so later changes to that list show through this
     * entity.
     */
    public void setAdditionalOptionGroup(List<EntityTariffCounterOfferAdditionalOption> additionalOptionGroup) {
        this.additionalOptionGroup = additionalOptionGroup;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCostOldValue(String costOldValue) {
        this.costOldValue = costOldValue;
    }

    public void setCostPeriod(String costPeriod) {
        this.costPeriod = costPeriod;
    }

    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOffersIds(List<EntityTariffCounterOfferProductOffersId> offersIds) {
        this.offersIds = offersIds;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setPdfSize(String pdfSize) {
        this.pdfSize = pdfSize;
    }

    public void setSecondParameterGroup(List<EntityTariffParameter> secondParameterGroup) {
        this.secondParameterGroup = secondParameterGroup;
    }

    public void setSummaries(List<Spannable> summaries) {
        this.summaries = summaries;
    }

    public void setTitle(Spannable title) {
        this.title = title;
    }
}
