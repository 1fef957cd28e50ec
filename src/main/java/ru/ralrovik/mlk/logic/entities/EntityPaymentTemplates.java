/*
 * Carries the payment templates for display together with two flags: one for whether templates
 * exist and one for whether the templates section is shown.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityPaymentTemplates implements Entity {

    private List<EntityPaymentTemplate> templates;
    /**
     * hasTemplates returns this stored flag rather than checking the templates list. The flag and
     * the list agree only if callers set both.
     */
    private boolean hasTemplates;
    /**
     * Defaults to false, so the section counts as not shown until it is set.
     */
    private boolean showPaymentTemplates;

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

    public List<EntityPaymentTemplate> getTemplates() {
        return templates;
    }

    public void setTemplates(List<EntityPaymentTemplate> templates) {
        this.templates = templates;
    }
}
