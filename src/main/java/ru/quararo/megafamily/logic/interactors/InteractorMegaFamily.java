/*
 * Adds one phone number to a group in two server steps, a check and then an activation, inside a
 * task started with async, and reports the outcome through the Callback set by init. init must run
 * before activateProduct, because the task reads the disposer and callback fields and they stay
 * null until then. The check and activation results go through the same pair of extractors: the
 * member-level conflict is looked at first, then the group-level one. postError then sends the
 * conflict code to one of three callback methods. Two lookup helpers match a member or a
 * multi-account number by its cleaned phone digits.
 */
package ru.quararo.megafamily.logic.interactors;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoMember;
import ru.quararo.megafamily.storage.data.adapters.DataMegaFamily;
import ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesConflict;
import ru.quararo.megafamily.storage.data.entities.activatecheck.DataEntityMegaFamilyDevicesGroupCreate;
import ru.quararo.megafamily.storage.data.entities.activatecheck.DataEntityMegaFamilyDevicesGroupMemberParam;
import ru.quararo.megafamily.storage.data.entities.activatecheck.DataEntityMegaFamilyMembersConflicts;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;

public class InteractorMegaFamily extends BaseInteractor {

    /**
     * Only the first entry of each conflict list is ever read; any later conflicts in the same
     * response are not reported.
     */
    private static final int FIRST_ITEM_INDEX = 0;

    private final DataMegaFamily dataMegaFamily;
    /**
     * The user's own number, read from the profile once at construction; activateProduct compares
     * its decimal string with the cleaned input to refuse adding it.
     */
    private final long msisdn;
    private final FormatterPhone formatterPhone;

    /**
     * Both fields are assigned only by init, so they are null on a fresh instance.
     */
    private TasksDisposer disposer;
    private Callback callback;

    @Inject
    public InteractorMegaFamily(DataMegaFamily dataMegaFamily, FeatureProfileDataApi profileApi) {
        this.dataMegaFamily = dataMegaFamily;
        this.msisdn = profileApi.getMsisdn();
        formatterPhone = new FormatterPhone();
    }

    /**
     * Runs in order: self-number check, server check, then server activation. Each stage stops at
     * the first error and posts exactly one callback, so success is posted only when every stage
     * passes.
     */
    public void activateProduct(String productOfferingId, String phone, String nickname) {
        async(disposer, callback, publisher -> {
            // The raw input is normalised with format(...).cleanBase() so that it can be compared
            // with String.valueOf(msisdn) and sent in the request in one form.
            String phoneClean = formatterPhone.format(phone).cleanBase();

            if (String.valueOf(msisdn).equals(phoneClean)) {
                publisher.post(() -> callback.currentNumberAddError());
            } else {
                List<DataEntityMegaFamilyDevicesGroupMemberParam> list = new ArrayList<>();
                list.add(new DataEntityMegaFamilyDevicesGroupMemberParam(phoneClean, nickname));
                DataEntityMegaFamilyDevicesGroupCreate request = new DataEntityMegaFamilyDevicesGroupCreate(productOfferingId, list);
                // The request built above is sent to check first; activate below reuses the same
                // object only when check returned a value with no coded conflict.
                DataResult<DataEntityMegaFamilyMembersConflicts> conflictsResult = dataMegaFamily.check(request);

                // A null value means the call produced no body, so the result's own error message
                // is shown through defaultError.
                if (conflictsResult.value == null) {
                    publisher.post(() -> callback.defaultError(conflictsResult.getErrorMessage()));
                } else {
                    // A member-level conflict takes precedence over a group-level one. A conflict
                    // entry with no code yields null here, so it is treated as no error and the
                    // flow continues.
                    Pair<String, String> errorPair = getMembersConflictsErrorOrNull(conflictsResult.value);

                    if (errorPair != null) {
                        postError(errorPair, publisher);
                    } else {
                        errorPair = getConflictsErrorOrNull(conflictsResult.value);

                        if (errorPair != null) {
                            postError(errorPair, publisher);
                        } else {
                            // The server can still return conflicts on activation, so its result
                            // goes through the same two extractors as the check result.
                            DataResult<DataEntityMegaFamilyMembersConflicts> activateResult = dataMegaFamily.activate(request);
                            if (activateResult.value == null) {
                                publisher.post(() -> callback.defaultError(activateResult.getErrorMessage()));
                            } else {
                                errorPair = getMembersConflictsErrorOrNull(activateResult.value);

                                if (errorPair != null) {
                                    postError(errorPair, publisher);
                                } else {
                                    errorPair = getConflictsErrorOrNull(activateResult.value);

                                    if (errorPair != null) {
                                        postError(errorPair, publisher);
                                    } else {
                                        publisher.post(() -> callback.success());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the code and message of the first group-level conflict, or null when the list is
     * empty or that conflict carries no code.
     */
    private Pair<String, String> getConflictsErrorOrNull(DataEntityMegaFamilyMembersConflicts result) {
        Pair<String, String> errorPair = null;

        if (result.hasConflicts()) {
            DataEntityMegaFamilyDevicesConflict conflict = result.getConflicts().get(FIRST_ITEM_INDEX);
            if (conflict.hasCode()) {
                errorPair = new Pair<>(conflict.getCode(), conflict.getMessage());
            }
        }

        return errorPair;
    }

    /**
     * Looks only at the first member's first conflict, so conflicts on later members, or later
     * conflicts of the first member, give null.
     */
    private Pair<String, String> getMembersConflictsErrorOrNull(DataEntityMegaFamilyMembersConflicts result) {
        Pair<String, String> errorPair = null;

        if (result.hasMembersConflicts()) {
            if (result.getMembersConflicts().get(FIRST_ITEM_INDEX).hasConflicts()) {
                DataEntityMegaFamilyDevicesConflict conflict = result.getMembersConflicts().get(FIRST_ITEM_INDEX).getConflicts().get(FIRST_ITEM_INDEX);
                if (conflict.hasCode()) {
                    errorPair = new Pair<>(conflict.getCode(), conflict.getMessage());
                }
            }
        }

        return errorPair;
    }

    /**
     * Picks the callback by conflict code; anything not recognised falls through to defaultError
     * with the server's message.
     */
    private void postError(Pair<String, String> errorPair, BaseInteractor.TaskPublish publisher) {
        // This literal code is tested before MegaFamilyApiConfig, so it always goes to
        // errorNotSubscriber even if isConflictError would also accept it.
        if ("devices.001".equals(errorPair.first)) {
            publisher.post(() -> callback.errorNotSubscriber(errorPair.second));
        } else if (MegaFamilyApiConfig.isConflictError(errorPair.first)) {
            publisher.post(() -> callback.error(errorPair.second));
        } else {
            publisher.post(() -> callback.defaultError(errorPair.second));
        }
    }

    /**
     * Returns null for an empty msisdn or an empty or null list. Members without a number are
     * skipped, and a match needs the member's cleanBase() digits to equal the given string
     * exactly.
     */
    public EntityMegaFamilyGroupsInfoMember findMemberByMsisdn(List<EntityMegaFamilyGroupsInfoMember> members, String msisdn) {
        return TextUtils.isEmpty(msisdn) || UtilCollections.isEmpty(members)
                ? null
                : UtilCollections.findElement(members, input -> input.hasMsisdn() && msisdn.equals(input.getMsisdn().cleanBase()));
    }

    /**
     * Returns null for an empty list or a null number; otherwise both sides are reduced with
     * cleanBase() before comparing, so differently formatted forms of the same digits still match.
     */
    public EntityMultiAccountNumber findMultiAccountNumber(List<EntityMultiAccountNumber> numbers, EntityMsisdn memberMsisdn) {
        return UtilCollections.isEmpty(numbers) || memberMsisdn == null
                ? null
                : UtilCollections.findElement(numbers, x -> memberMsisdn.cleanBase().equals(x.getMsisdn().cleanBase()));
    }

    /**
     * Each method is invoked through publisher.post from the async task, never directly from the
     * background work.
     */
    public interface Callback extends InteractorBaseCallback {

        void error(String message);

        void errorNotSubscriber(String message);

        void currentNumberAddError();

        void defaultError(String message);

        void success();
    }

    /**
     * Returns this so that construction and setup can be chained; calling it again replaces the
     * disposer and callback used by later tasks.
     */
    public InteractorMegaFamily init(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;

        return InteractorMegaFamily.this;
    }
}
