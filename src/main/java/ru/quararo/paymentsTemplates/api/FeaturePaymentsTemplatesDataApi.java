/*
 * Declares the data operations for payment templates: a visibility flag, a stored name used when
 * creating a template, and the error texts for create, edit and remove. It also declares
 * asynchronous load, create, edit, remove and refresh calls. These return nothing and report
 * through their listener arguments, each taking a TasksDisposer alongside them.
 */
package ru.quararo.paymentsTemplates.api;

import java.util.Map;

import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplates;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeaturePaymentsTemplatesDataApi {
    boolean isShowPaymentTemplate();
    String getTemplateCreateName();
    void setTemplateCreateName(String value);
    String getCreateTemplateError();
    String getEditTemplateError();
    String getRemoveTemplateError();
    void getTemplates(TasksDisposer disposer, KitValueListener<EntityPaymentTemplates> listener);
    void createTemplate(String code, String name, KitEventListener listenerSuccess, KitValueListener<Boolean> listenerError, TasksDisposer disposer);
    /**
     * Same as the overload above, but also carries a map of string parameters.
     */
    void createTemplate(Map<String, String> params, String code, String name, KitEventListener listenerSuccess, KitValueListener<Boolean> listenerError, TasksDisposer disposer);
    void editTemplate(String templateId, Map<String, String> params, String name, String code, KitEventListener listenerSuccess, KitValueListener<Boolean> listenerError, TasksDisposer disposer);
    void removeTemplate(String templateId, KitValueListener<Boolean> listener, TasksDisposer disposer);
    void refreshTemplates();
}
