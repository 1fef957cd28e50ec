/*
 * Connects the payments-templates API to a loader, preference storage and create, edit and delete
 * actions. A create or edit call builds a DataEntityPaymentTemplateParams and hands it to the
 * matching action together with the caller's TasksDisposer. The action's Boolean result becomes a
 * loading-end event and then a plain boolean for the listener. Error text is read back from the
 * same action objects through separate getters. The constructor wires every field through
 * FeaturePaymentsTemplatesDataComponent, so all methods can rely on them being set.
 */
package ru.quararo.paymentsTemplates;

import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplates;
import ru.quararo.paymentsTemplates.di.FeaturePaymentsTemplatesDataComponent;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateCreate;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateEdit;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateParams;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeaturePaymentsTemplatesDataApiImpl implements FeaturePaymentsTemplatesDataApi {

    /**
     * Each collaborator is one object shared by every call on this instance, so each setParams or
     * setTemplateId chain configures that same action object before execute runs.
     */
    @Inject
    protected LoaderPaymentTemplates loaderPaymentTemplates;
    @Inject
    protected SpPaymentsTemplates spPaymentsTemplates;
    @Inject
    protected ActionPaymentTemplateCreate actionPaymentTemplateCreate;
    @Inject
    protected ActionPaymentTemplateEdit actionPaymentTemplateEdit;
    @Inject
    protected ActionPaymentTemplateDelete actionPaymentTemplateDelete;

    /**
     * The fields are filled inside the constructor. When the object is built by
     * FeaturePaymentsTemplatesDataApiImpl_Factory, they are then assigned again from that
     * factory's providers.
     */
    @Inject
    public FeaturePaymentsTemplatesDataApiImpl(PaymentsTemplatesDependencyProvider provider) {
        FeaturePaymentsTemplatesDataComponent.create(provider).inject(this);
    }

    /**
     * Builds params for a template made from an existing transfer: only name and transfer id are
     * set, and kind, number and amount are not touched.
     */
    private DataEntityPaymentTemplateParams prepareParams(String name, String transferId) {
        DataEntityPaymentTemplateParams params = new DataEntityPaymentTemplateParams();
        params.setName(name);
        params.setTransferId(transferId);
        return params;
    }

    /**
     * A null amount leaves the amount unset instead of failing. Otherwise only amount() of the
     * EntityMoney is passed on.
     */
    private DataEntityPaymentTemplateParams prepareParams(String target, EntityMoney amount, String kind, String name) {
        DataEntityPaymentTemplateParams params = new DataEntityPaymentTemplateParams();
        params.setName(name);
        params.setKind(kind);
        params.setNumber(target);
        if (amount != null) params.setAmount(amount.amount());
        return params;
    }

    /**
     * Fires the loading-end event before the result and turns a null success into false. For
     * example, an action reporting null gives listener.value(false). Either listener may be null
     * and is then skipped.
     */
    private void templateCreationResult(KitEventListener listenerLoadingEnd, KitValueListener<Boolean> listener, Boolean success) {
        if (listenerLoadingEnd != null) listenerLoadingEnd.event();
        if (listener != null) listener.value(success != null && success);
    }

    /**
     * Builds params for a gateway-form template. Target and amount are passed as null, so number
     * stays null and the amount is not set, and kind is fixed to CUSTOM. The field map and gateway
     * key are attached unchanged.
     */
    private DataEntityPaymentTemplateParams templateParams(Map<String, String> params, String gateKey, String caption) {
        DataEntityPaymentTemplateParams p = prepareParams(null, null, "CUSTOM", caption);
        p.setFields(params);
        p.setGatewayId(gateKey);
        return p;
    }

    // IMPL

    @Override
    public void createTemplate(String name, String transferId,
                               KitEventListener listenerLoadingEnd, KitValueListener<Boolean> listener, TasksDisposer disposer) {
        // Params must be set on the shared action before execute; the result goes through
        // templateCreationResult, so null listeners are tolerated here.
        actionPaymentTemplateCreate.setParams(prepareParams(name, transferId)).execute(disposer, b -> templateCreationResult(listenerLoadingEnd, listener, b));
    }

    @Override
    public void createTemplate(Map<String, String> params, String gateKey, String caption,
                               KitEventListener listenerLoadingEnd, KitValueListener<Boolean> listener, TasksDisposer disposer) {
        actionPaymentTemplateCreate.setParams(templateParams(params, gateKey, caption)).execute(disposer, b -> templateCreationResult(listenerLoadingEnd, listener, b));
    }

    @Override
    public void editTemplate(String templateId, Map<String, String> params, String gateKey, String caption, KitEventListener listenerLoadingEnd, KitValueListener<Boolean> listener, TasksDisposer disposer) {
        // Editing reuses the creation params builder and result handler, adding the template id on
        // the same chained action before execute.
        actionPaymentTemplateEdit.setParams(templateParams(params, gateKey, caption)).setTemplateId(templateId).execute(disposer, b -> templateCreationResult(listenerLoadingEnd, listener, b));
    }

    @Override
    public String getCreateTemplateError() {
        // Meant to be read after the listener fires; it returns whatever the shared create action
        // holds.
        return actionPaymentTemplateCreate.getError();
    }

    @Override
    public String getEditTemplateError() {
        return actionPaymentTemplateEdit.getError();
    }

    @Override
    public String getRemoveTemplateError() {
        return actionPaymentTemplateDelete.getError();
    }

    @Override
    public String getTemplateCreateName() {
        return spPaymentsTemplates.getTemplateCreateName();
    }

    @Override
    public void getTemplates(TasksDisposer disposer, KitValueListener<EntityPaymentTemplates> resultCallback) {
        // The method reference resultCallback::value evaluates resultCallback at once, so a null
        // callback throws here, unlike the null-tolerant listeners of the create and edit methods.
        loaderPaymentTemplates.start(disposer, resultCallback::value);
    }

    @Override
    public boolean isShowPaymentTemplate() {
        return spPaymentsTemplates.isShowPaymentTemplates();
    }

    @Override
    public void refreshTemplates() {
        loaderPaymentTemplates.refresh();
    }

    @Override
    public void removeTemplate(String templateId, KitValueListener<Boolean> listener, TasksDisposer disposer) {
        // Unlike create and edit, there is no loading-end event, the action's Boolean reaches the
        // listener unmapped and may be null, and a null listener throws when listener::value is
        // evaluated.
        actionPaymentTemplateDelete.setTemplateId(templateId).execute(disposer, listener::value);
    }

    @Override
    public void setTemplateCreateName(String templateCreateName) {
        // Writes through to SpPaymentsTemplates, so getTemplateCreateName returns this value on
        // later calls.
        spPaymentsTemplates.setTemplateCreateName(templateCreateName);
    }
}
