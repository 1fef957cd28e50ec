/*
 * Base for payment screens that can also save the payment as a template. A subclass builds
 * template params with prepareParams and passes them to createTemplate. The outcome is then shown
 * in a result modal that is created once and reused. isTemplate must be set before the navbar is
 * built, because it decides whether the title is editable.
 */
package ru.ralrovik.mlk.ui.screens.common;

import android.text.TextUtils;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateCreate;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateParams;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarEditable;
import ru.ralrovik.mlk.ui.modals.ModalPaymentTemplateResult;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenPaymentTemplateCreate<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    protected boolean isTemplate;
    private ActionPaymentTemplateCreate action;
    private ModalPaymentTemplateResult popupResult;

    protected BlockNavBar initEditNavBar(String title, int titleResId) {
        // TextUtils.isEmpty treats null as empty, so both null and "" fall back to the resource
        // title.
        return initEditNavBar()
                .setTitle(TextUtils.isEmpty(title) ? getString(titleResId) : title);
    }

    protected BlockNavBar initEditNavBar() {

        // Replaces the inherited navBar field, so base-class code that later uses navBar works
        // with this editable bar.
        navBar = new BlockNavBarEditable(activity, getView(), getGroup())
                .setEditable(isTemplate);

        return navBar;
    }

    protected void createTemplate(DataEntityPaymentTemplateParams templateParams, IEventListener templateListener, IEventListener pendingListener) {

        // The action is created on first use and reused. templateCreationResult reads the action's
        // error, so it must exist before that call.
        if (action == null) action = new ActionPaymentTemplateCreate(new DataTemplates(new DataApiImpl()));
        action.setParams(templateParams).execute(getDisposer(), result -> {
            if (templateListener != null) {
                templateListener.event();
            }
            // A null Boolean counts as failure. The template listener fires before the result
            // modal is shown.
            templateCreationResult(result != null && result, pendingListener);
        });
    }

    protected DataEntityPaymentTemplateParams prepareParams(String phone, EntityMoney amount, String kind) {

        DataEntityPaymentTemplateParams templateParams = new DataEntityPaymentTemplateParams();
        // The template is named after the current screen title. The amount is left unset when none
        // is given.
        templateParams.setName(getScreenTitle());
        templateParams.setKind(kind);
        templateParams.setNumber(phone);

        if (amount != null) {
            templateParams.setAmount(amount.amount());
        }

        return templateParams;

    }

    private void templateCreationResult(boolean success, IEventListener finishListener) {

        // The modal is built once, and its listener and result are set again on every show, so a
        // later call overwrites the previous pending listener.
        if (popupResult == null) {
            popupResult = new ModalPaymentTemplateResult(activity, getGroup(), tracker);
        }

        popupResult
                .setListener(finishListener)
                .setResult(success, action.getError())
                .show();
    }
}
