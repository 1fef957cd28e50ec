/*
 * Renames a mega family member and reports the name the server then holds. setData supplies the
 * group id, new name and phone before run, and run sends an edit request that omits the name when
 * it is empty. On success, handleResult reloads group info through the loader and looks the member
 * up by phone with the interactor to fill newName. An error with a recognised name-edit code comes
 * back in the Result's nameEditError, while any other error goes to error with its message and
 * code.
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoMember;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberEditRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionMegaFamilyDeviceNameEdit extends Action<ActionMegaFamilyDeviceNameEdit.Result> {

    private String subscriptionGroupId;
    private String name;
    private String phone;

    private final MegaFamilyDevicesActionsRepository repository;
    /**
     * Captured once in the constructor, so later changes of the profile's number do not reach this
     * instance.
     */
    private final long msisdn;

    /**
     * Used only after a successful edit, to fetch fresh group info.
     */
    private final LoaderMegaFamilyGroupInfo loaderGroupInfo;
    private final InteractorMegaFamily interactor;

    @Inject
    public ActionMegaFamilyDeviceNameEdit(
            FeatureProfileDataApi profileDataApi,
            MegaFamilyDevicesActionsRepository repository,
            LoaderMegaFamilyGroupInfo loaderGroupInfo,
            InteractorMegaFamily interactor
    ) {
        this.repository = repository;
        msisdn = profileDataApi.getMsisdn();

        this.loaderGroupInfo = loaderGroupInfo;
        this.interactor = interactor;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        MegaFamilyDevicesActionMemberEditRequest request = new MegaFamilyDevicesActionMemberEditRequest(msisdn, true)
                .setSubscriptionGroupId(subscriptionGroupId)
                .setPhone(phone);

        // An empty or null name leaves the request's name unset rather than sending an empty
        // string.
        if (!TextUtils.isEmpty(name)) {
            request.setName(name);
        }

        addDisposable(repository.memberEdit(request).observeOn(AndroidSchedulers.mainThread()).subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    /**
     * Only SUCCESS and ERROR produce a callback; NOT_MODIFIED and any other status are ignored.
     */
    private synchronized void handleResult(Resource<Void> resource, ITaskResult<Result> result) {
        // A new Result for each emission, so fields set by one callback never carry into another.
        Result resultNow = new Result();

        if (resource.getStatus() == Resource.Status.SUCCESS) {
            resultNow.success = true;

            // Reload group info to pick up the member's name as stored on the server
            loaderGroupInfo.refresh(disposer, data -> {
                // With no data, no members, or no member matching the phone, newName stays null
                // while success is still true.
                if (data != null && data.hasMembers()) {
                    EntityMegaFamilyGroupsInfoMember member = interactor.findMemberByMsisdn(data.getMembers(), phone);
                    if (member != null) resultNow.newName = member.getName();
                }

                // The result is delivered only from inside the loader callback, so it waits for
                // the reload to finish.
                result.result(resultNow);
            });
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // Here success stays false and newName stays null; nameEditError holds the server's
            // raw text, which callers read instead of an error.
            if (MegaFamilyApiConfig.isNameEditError(resource.getErrorCode())) {
                resultNow.nameEditError = resource.getRawMessage();

                result.result(resultNow);
            } else {
                // Unrecognised errors skip the Result entirely and carry both message and error
                // code.
                error(resource.getMessage(), resource.getErrorCode());
            }
        }
    }

    /**
     * All three values stay until the next setData call; phone is also used after success to find
     * the renamed member.
     */
    public ActionMegaFamilyDeviceNameEdit setData(String subscriptionGroupId, String name, String phone) {
        this.subscriptionGroupId = subscriptionGroupId;
        this.name = name;
        this.phone = phone;

        return this;
    }

    /**
     * On a SUCCESS result, success is true and nameEditError is null; after a recognised name-edit
     * error, success is false and newName is null.
     */
    public static class Result {
        public boolean success;
        public String nameEditError;
        /**
         * Null when the reload could not find the member, even though the edit itself succeeded.
         */
        public String newName;
    }
}
