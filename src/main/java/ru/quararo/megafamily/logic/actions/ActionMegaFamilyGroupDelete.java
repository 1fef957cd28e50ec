/*
 * Sends a product deactivation request for one subscription group and reports the outcome through
 * an ITaskResult<String>. run() builds the request from the subscriber number read at construction
 * and the group id set beforehand. It observes the repository stream on the Android main thread
 * and hands each emitted Resource to handleResult. A success yields either null or the message of
 * the first deactivation conflict, and an error resource goes to the action's error path.
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionProductDeactivateRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionMegaFamilyGroupDelete extends Action<String> {

    private final MegaFamilyDevicesActionsRepository repository;
    /**
     * Read from the profile once, when the action is created, so a later number change does not
     * reach this instance.
     */
    private final long msisdn;
    public String subscriptionGroupId;

    @Inject
    public ActionMegaFamilyGroupDelete(FeatureProfileDataApi profileApi,
                                       MegaFamilyDevicesActionsRepository repository) {
        this.repository = repository;
        msisdn = profileApi.getMsisdn();
    }

    /**
     * Returns the first conflict whose code is in the deactivation error set, or null when none
     * matches or the list is empty.
     */
    private MegaFamilyDevicesConflict containsConflict(List<MegaFamilyDevicesConflict> conflicts) {
        for (MegaFamilyDevicesConflict item : conflicts) {
            if (MegaFamilyApiConfig.Errors.MEGAFAMILY_PRODUCT_DEACTIVATION.contains(item.getCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Runs once per emitted Resource; statuses other than SUCCESS and ERROR are ignored, so
     * nothing is reported for them.
     */
    synchronized private void handleResult(Resource<List<MegaFamilyDevicesConflict>> resource, ITaskResult<String> result) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            // A deactivation conflict is passed back as a message instead of an error
            if (resource.hasData()) {
                MegaFamilyDevicesConflict conflict = containsConflict(resource.getData());
                if (conflict != null) {
                    result.result(conflict.getMessage());
                    return;
                }
            }

            // Null here means plain success: either no data came back or none of the conflicts was
            // a deactivation one.
            result.result(null);
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            error(resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void run(ITaskResult<String> result) {
        // Set subscriptionGroupId before running. A stream failure is logged, then reaches
        // error(null) with no message or code.
        addDisposable(repository.productDeactivate(new MegaFamilyDevicesActionProductDeactivateRequest(msisdn, true)
                .setSubscriptionGroupId(subscriptionGroupId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    /**
     * Returns this so the call can be chained before the action is started.
     */
    public ActionMegaFamilyGroupDelete setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
