/*
 * Response model for the template list request; the data config sets this class as the value type
 * of the list entry. It carries the templates list plus two boolean flags that are stored
 * separately from the list.
 */
package ru.quararo.paymentsTemplates.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPaymentTemplates extends DataEntityApiResponse {

    private List<DataEntityPaymentTemplate> templates;
    private boolean hasTemplates;
    private boolean showPaymentTemplates;

    public List<DataEntityPaymentTemplate> getTemplates() {
        return templates;
    }

    /**
     * Checks the list itself, whereas hasTemplates returns the separately stored flag. The two can
     * disagree: for example, a true flag with a null list.
     */
    public boolean hasTemplateList() {
        return hasListValue(templates);
    }

    public boolean hasTemplates() {
        return hasTemplates;
    }

    public boolean isShowPaymentTemplates() {
        return showPaymentTemplates;
    }

    public void setHasTemplates(boolean hasTemplates) {
        this.hasTemplates = hasTemplates;
    }

    public void setShowPaymentTemplates(boolean showPaymentTemplates) {
        this.showPaymentTemplates = showPaymentTemplates;
    }

    public void setTemplates(List<DataEntityPaymentTemplate> templates) {
        this.templates = templates;
    }
}
