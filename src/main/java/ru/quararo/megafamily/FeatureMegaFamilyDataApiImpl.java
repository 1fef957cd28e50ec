/*
 * Implements the mega family data API by handing invitation acceptance to an action object and by
 * building a sharing link from the app config's internal deep-link base.
 */
package ru.quararo.megafamily;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureMegaFamilyDataApiImpl implements FeatureMegaFamilyDataApi {

    private final AppConfigProvider appConfigProvider;
    private final ActionMegaFamilyAcceptInvitation actionAcceptInvitation;

    @Inject
    public FeatureMegaFamilyDataApiImpl(
            ActionMegaFamilyAcceptInvitation actionAcceptInvitation,
            AppConfigProvider appConfigProvider
    ) {
        this.actionAcceptInvitation = actionAcceptInvitation;
        this.appConfigProvider = appConfigProvider;
    }


    @Override
    public void acceptInvitation(TasksDisposer tasksDisposer, KitValueListener<String> callback) {
        actionAcceptInvitation.execute(tasksDisposer, result -> {
            // A null or false result counts as failure; the callback receives null on success and
            // the action's error otherwise, so callers test for null to detect success.
            if (result != null && result) {
                callback.value(null);
            } else {
                callback.value(actionAcceptInvitation.getError());
            }
        });
    }

    @Override
    public String getLinkSharing() {
        // The suffix is appended with no separator, so any slash before it has to come from the
        // configured base.
        return appConfigProvider.getUrlDeepLinksInternal() + "devicesgroup";
    }
}
