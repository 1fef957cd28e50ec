/*
 * Holds the payment template collection: a full list, a short list and two flags. hasTemplates is
 * a stored flag that only setHasTemplates changes, and it is not worked out from the lists.
 * Whoever fills this object must keep it consistent with templates, for example setting it false
 * when the list is empty.
 */
package ru.quararo.paymentsTemplates.logic.entities;

import java.util.List;

import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplates;

public class EntityPaymentTemplatesImpl implements EntityPaymentTemplates {

    private boolean hasTemplates;
    private boolean showPaymentTemplates;
    private List<EntityPaymentTemplate> templates;
    /**
     * Set separately from templates, and nothing here ties its contents or size to the full list.
     */
    private List<EntityPaymentTemplate> templatesShortList;

    @Override
    public List<EntityPaymentTemplate> getTemplates() {
        return templates;
    }

    @Override
    public List<EntityPaymentTemplate> getTemplatesShortList() {
        return templatesShortList;
    }

    public boolean hasTemplates() {
        return hasTemplates;
    }

    @Override
    public boolean isShowPaymentTemplates() {
        return showPaymentTemplates;
    }

    public void setHasTemplates(boolean hasTemplates) {
        this.hasTemplates = hasTemplates;
    }

    public void setShowPaymentTemplates(boolean showPaymentTemplates) {
        this.showPaymentTemplates = showPaymentTemplates;
    }

    public void setTemplates(List<EntityPaymentTemplate> templates) {
        this.templates = templates;
    }

    public void setTemplatesShortList(List<EntityPaymentTemplate> templatesShortList) {
        this.templatesShortList = templatesShortList;
    }
}
