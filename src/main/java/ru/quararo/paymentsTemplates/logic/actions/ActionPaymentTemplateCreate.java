/*
 * Creates a payment template. The caller stores the parameters with setParams, then the Action
 * base runs run, which passes them to DataTemplates.templateCreate and turns the outcome into a
 * Boolean. On success the callback receives true. On failure error is called with the data layer's
 * message, and the callback is not called, so this class never delivers false.
 */
package ru.quararo.paymentsTemplates.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateParams;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionPaymentTemplateCreate extends Action<Boolean> {

    private final DataTemplates dataTemplates;

    /**
     * Stays null until setParams is called, and run passes whatever is stored at that moment.
     */
    private DataEntityPaymentTemplateParams params;

    @Inject
    public ActionPaymentTemplateCreate(DataTemplates dataTemplates) {
        this.dataTemplates = dataTemplates;
    }

    @Override
    protected void run(ITaskResult<Boolean> callback) {
        dataTemplates.templateCreate(params, disposer, result -> {
            if (result.isSuccess()) {
                callback.result(true);
            } else error(result.getErrorMessage());
        });
    }

    public ActionPaymentTemplateCreate setParams(DataEntityPaymentTemplateParams params) {
        this.params = params;

        return this;
    }
}
