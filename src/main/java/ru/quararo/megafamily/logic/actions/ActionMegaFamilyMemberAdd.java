/*
 * Adds a member number with a display name to a subscription group and reports the outcome as an
 * ActionMegaFamilyMemberAdd.Result. run() first rejects the subscriber's own number without
 * sending anything. Otherwise it sends a member add request built from the values given to
 * setData, observes the stream on the Android main thread and hands each Resource to handleResult.
 * Conflicts in a successful response and the error code of a failed one both go through
 * checkResultErrorCode, which turns known codes into a Result field; unknown error codes reach
 * error().
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberAddRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionMegaFamilyMemberAdd extends Action<ActionMegaFamilyMemberAdd.Result> {

    private final MegaFamilyDevicesActionsRepository repository;
    private final long msisdn;
    private List<String> errorsMemberAdd;
    private String name;
    private String memberMsisdn;
    private String subscriptionGroupId;

    @Inject
    public ActionMegaFamilyMemberAdd(FeatureProfileDataApi profileApi,
                                     MegaFamilyDevicesActionsRepository repository) {
        this.repository = repository;
        msisdn = profileApi.getMsisdn();
    }

    /**
     * Scans conflicts in order and returns the Result for the first one with a known code; no data
     * or no known code gives null.
     */
    private Result checkConflictResultError(Resource<List<MegaFamilyDevicesConflict>> resource) {
        if (!resource.hasData())
            return null;

        for (MegaFamilyDevicesConflict entity : resource.getData()) {
            Result result = checkResultErrorCode(entity.getCode(), entity.getMessage());
            if (result != null)
                return result;
        }

        return null;
    }

    // Maps a known error code to a result; null for codes that aren't handled here
    private Result checkResultErrorCode(String code, String message) {
        // This code is tested first, so it lands in notSubscriberError even if isMemberAddError
        // also accepts it.
        if ("devices.001".equals(code)) {
            Result result = new Result();
            result.notSubscriberError = message;
            return result;
        } else if (MegaFamilyApiConfig.isMemberAddError(code)) {
            Result result = new Result();
            result.popupError = message;
            return result;
        } else {
            return null;
        }
    }

    /**
     * Example: an ERROR resource with code "devices.001" and raw message "m" becomes a Result with
     * notSubscriberError "m" and success false, and it goes to result, not to error(). Statuses
     * other than SUCCESS and ERROR are ignored.
     */
    synchronized private void handleResult(Resource<List<MegaFamilyDevicesConflict>> resource, ITaskResult<Result> result) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            Result conflict = checkConflictResultError(resource);
            if (conflict == null) {
                Result success = new Result();
                success.success = true;
                result.result(success);
            } else {
                result.result(conflict);
            }
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            Result memberAdd = checkResultErrorCode(resource.getErrorCode(), resource.getRawMessage());
            if (memberAdd != null)
                result.result(memberAdd);
            else error(resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        // The user's own number can't be added as a member
        if (String.valueOf(msisdn).equals(memberMsisdn)) {
            Result error = new Result();
            error.currentNumberAddError = true;
            result.result(error);
            return;
        }

        // Values not given to setData are still null when the request is built; a stream failure
        // goes to the default handler.
        addDisposable(repository.memberAdd(new MegaFamilyDevicesActionMemberAddRequest(msisdn, true)
                .setSubscriptionGroupId(subscriptionGroupId)
                .setName(name)
                .setMemberMsisdn(memberMsisdn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    public ActionMegaFamilyMemberAdd setData(String memberMsisdn, String name, String subscriptionGroupId) {
        this.name = name;
        this.memberMsisdn = memberMsisdn;
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }

    /**
     * Every Result built in this class has only one of its fields assigned, so callers tell
     * outcomes apart by which field is non-null or true.
     */
    public static class Result {
        public String popupError;
        public String notSubscriberError;
        public boolean currentNumberAddError;
        public boolean success;
    }
}
