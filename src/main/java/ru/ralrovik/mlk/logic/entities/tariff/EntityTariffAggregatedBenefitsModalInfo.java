/*
 * A mutable holder for the content of a benefits modal: title, caption, icon URL and a list of
 * parameter rows. It has no builder or constructor arguments, so every field starts null until its
 * setter runs. Each presence check delegates to the inherited string or list helper.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffAggregatedBenefitsModalInfo implements Entity {

    private String modalTitle;
    private String modalCaption;
    private String modalIconUrl;
    /**
     * Set by reference through setModalParams, so later edits to the caller's list show up here.
     */
    private List<EntityTariffAggregatedBenefitsModalParams> modalParams;

    public String getModalTitle() {
        return modalTitle;
    }

    public void setModalTitle(String modalTitle) {
        this.modalTitle = modalTitle;
    }

    public boolean hasModalTitle() {
        return hasStringValue(modalTitle);
    }

    public String getModalIconUrl() {
        return modalIconUrl;
    }

    public void setModalIconUrl(String modalIconUrl) {
        this.modalIconUrl = modalIconUrl;
    }

    public boolean hasModalIconUrl() {
        return hasStringValue(modalIconUrl);
    }

    public String getModalCaption() {
        return modalCaption;
    }

    public void setModalCaption(String modalCaption) {
        this.modalCaption = modalCaption;
    }

    public boolean hasModalCaption() {
        return hasStringValue(modalCaption);
    }

    public List<EntityTariffAggregatedBenefitsModalParams> getModalParams() {
        return modalParams;
    }

    public void setModalParams(List<EntityTariffAggregatedBenefitsModalParams> modalParams) {
        this.modalParams = modalParams;
    }

    /**
     * Relies on the inherited list helper, so a null list and one the helper treats as empty both
     * read as absent.
     */
    public boolean hasModalParams() {
        return hasListValue(modalParams);
    }

}
