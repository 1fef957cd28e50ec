/*
 * Edits an existing payment template. setTemplateId and setParams store the target id and the new
 * parameters, and run passes both to DataTemplates.templateEdit. On success the callback receives
 * true. On failure error is called with the data layer's message instead of the callback, so a
 * caller sees either true or an error, never false.
 */
package ru.quararo.paymentsTemplates.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateParams;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionPaymentTemplateEdit extends Action<Boolean> {

    private final DataTemplates dataTemplates;

    /**
     * Both templateId and params stay null until their setters are called, and run passes them as
     * they are. The setters return this, so they can be chained in either order before the action
     * runs.
     */
    private String templateId;
    private DataEntityPaymentTemplateParams params;

    @Inject
    public ActionPaymentTemplateEdit(DataTemplates dataTemplates) {
        this.dataTemplates = dataTemplates;
    }

    @Override
    protected void run(ITaskResult<Boolean> callback) {
        dataTemplates.templateEdit(templateId, params, disposer, result -> {
            if (result.isSuccess()) {
                callback.result(true);
            } else error(result.getErrorMessage());
        });
    }

    public ActionPaymentTemplateEdit setParams(DataEntityPaymentTemplateParams params) {
        this.params = params;

        return this;
    }

    public ActionPaymentTemplateEdit setTemplateId(String templateId) {
        this.templateId = templateId;

        return this;
    }
}
