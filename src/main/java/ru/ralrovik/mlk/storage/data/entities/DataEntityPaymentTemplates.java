/*
 * Holds the payment-templates part of an API response: two display flags and the template list,
 * with the response base class supplying the list check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPaymentTemplates extends DataEntityApiResponse {

    private boolean showPaymentTemplates;
    /**
     * Set only through setHasTemplates and never derived from templates, so it can disagree with
     * what hasTemplateList reports.
     */
    private boolean hasTemplates;
    private List<DataEntityPaymentTemplate> templates;

    public boolean isShowPaymentTemplates() {
        return showPaymentTemplates;
    }

    public void setShowPaymentTemplates(boolean showPaymentTemplates) {
        this.showPaymentTemplates = showPaymentTemplates;
    }

    public boolean hasTemplates() {
        return hasTemplates;
    }

    public void setHasTemplates(boolean hasTemplates) {
        this.hasTemplates = hasTemplates;
    }

    public List<DataEntityPaymentTemplate> getTemplates() {
        return templates;
    }

    public void setTemplates(List<DataEntityPaymentTemplate> templates) {
        this.templates = templates;
    }

    /**
     * Asks the inherited list helper about the templates list itself, not the stored flag.
     */
    public boolean hasTemplateList() {
        return hasListValue(templates);
    }
}
