/*
 * Deletes a payment template by its id. setTemplateId stores the id, and run forwards it to
 * DataTemplates.templateDelete. Unlike create and edit, the outcome always goes through the
 * callback, as true on success and false on failure. The result's error message is not passed on,
 * and error is not called.
 */
package ru.quararo.paymentsTemplates.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionPaymentTemplateDelete extends Action<Boolean> {

    private final DataTemplates dataTemplates;

    private String templateId;

    @Inject
    public ActionPaymentTemplateDelete(DataTemplates dataTemplates) {
        this.dataTemplates = dataTemplates;
    }

    @Override
    protected void run(ITaskResult<Boolean> callback) {
        dataTemplates.templateDelete(templateId, disposer, result -> callback.result(result.isSuccess()));
    }

    public ActionPaymentTemplateDelete setTemplateId(String templateId) {
        this.templateId = templateId;

        return this;
    }
}
