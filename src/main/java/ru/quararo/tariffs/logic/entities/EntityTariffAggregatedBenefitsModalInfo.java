package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * Describes the content of a benefits modal: an icon URL, a title, a caption and a list of row
 * parameters. Each field stays null until its setter is called. The has-methods wrap the inherited
 * hasStringValue and hasListValue checks, so a view can decide which parts of the modal to show.
 */
public class EntityTariffAggregatedBenefitsModalInfo implements Entity {

    private String modalIconUrl;
    private String modalTitle;
    private String modalCaption;
    /**
     * Each entry is one modal row with its own title, styled caption and star flag.
     */
    private List<EntityTariffAggregatedBenefitsModalParams> modalParams;

    public void setModalIconUrl(String modalIconUrl) {
        this.modalIconUrl = modalIconUrl;
    }

    public void setModalTitle(String modalTitle) {
        this.modalTitle = modalTitle;
    }

    public void setModalCaption(String modalCaption) {
        this.modalCaption = modalCaption;
    }

    public void setModalParams(List<EntityTariffAggregatedBenefitsModalParams> modalParams) {
        this.modalParams = modalParams;
    }

    public String getModalIconUrl() {
        return modalIconUrl;
    }

    public String getModalTitle() {
        return modalTitle;
    }

    public String getModalCaption() {
        return modalCaption;
    }

    public List<EntityTariffAggregatedBenefitsModalParams> getModalParams() {
        return modalParams;
    }

    public boolean hasModalIconUrl() {
        return hasStringValue(modalIconUrl);
    }

    public boolean hasModalTitle() {
        return hasStringValue(modalTitle);
    }

    public boolean hasModalCaption() {
        return hasStringValue(modalCaption);
    }

    public boolean hasModalParams() {
        return hasListValue(modalParams);
    }
}
