/*
 * Sends edits of the additional phone, personal email, birth date and gender to the server, and
 * copies each accepted change into the shared EntityUserInfo. Each edit runs in an async task. The
 * task builds a full request from the current profile, overrides one field and calls
 * DataProfile.updateUserInfo through sendInfo. Only on an OK result does it update the profile and
 * report to the Callback through publish. init must be called before any edit, since every path
 * reads profile, disposer and callback.
 */
package ru.quararo.profile.logic.interactors;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.logic.entities.EntityUserInfo;
import ru.quararo.profile.logic.formatters.FormatterProfile;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.storage.data.adapters.DataProfile;
import ru.quararo.profile.storage.data.entities.DataEntityProfileUser;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class InteractorProfileEdit extends BaseInteractor {

    private final FeatureProfileDataApi profileApi;
    private final DataApi dataApi;
    private final DataProfile dataProfile;

    /**
     * Set only through init (profile also through setProfile), so these are null until init runs.
     */
    private TasksDisposer disposer;
    private Callback callback;
    private EntityUserInfo profile;

    @Inject
    public InteractorProfileEdit(FeatureProfileDataApiImpl profileApi, ProfileDataApi dataApi, DataProfile dataProfile) {
        this.profileApi = profileApi;
        this.dataApi = dataApi;
        this.dataProfile = dataProfile;
    }

    /**
     * Copies every editable field from the current profile, so each request also resends the
     * unchanged ones; a missing phone, birth date or gender is sent as null, and the email is
     * copied as is.
     */
    private DataEntityProfileUser createProfile() {
        DataEntityProfileUser user = new DataEntityProfileUser();
        user.setAdditionalPhoneNumber(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().original() : null);
        user.setPersonalEmail(profile.getPersonalEmail());
        user.setBirthDate(profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
        user.setGender(profile.hasGender() ? profile.getGender().getCode() : null);
        return user;
    }

    private void editEmail(String text) {
        async(disposer, callback, (publish) -> {
            DataEntityProfileUser user = createProfile();
            user.setPersonalEmail(text);
            // The profile is changed only inside the success listener, so a rejected request
            // leaves local state as it was.
            sendInfo(user, publish, () -> {
                profile.setPersonalEmail(text);
                publish.post(() -> callback.mailSuccess());
            });
        });
    }

    private void editPhone(String text) {
        async(disposer, callback, (publish) -> {
            DataEntityProfileUser user = createProfile();
            user.setAdditionalPhoneNumber(text);
            sendInfo(user, publish, () -> {
                // An empty string is still sent to the server, but locally it clears the phone
                // instead of formatting it.
                if (text.isEmpty()) {
                    profile.setAdditionalPhone(null);
                } else {
                    profile.setAdditionalPhone(new FormatterPhone().format(text));
                }
                publish.post(() -> callback.phoneSuccess());
            });
        });
    }

    /**
     * Runs synchronously inside the caller's task. Success needs both a value and an OK operation
     * result; a missing value or a non-OK result goes to editFailed with the result's error
     * message. The listener runs directly on the task, while callbacks are delivered through
     * publish.
     */
    private void sendInfo(DataEntityProfileUser user, TaskPublish publish, KitEventListener listener) {
        DataResult<DataEntityOperationResult> result = dataProfile.updateUserInfo(user);
        if (result.hasValue() && result.value.isOk()) {
            listener.event();
        } else {
            publish.post(() -> callback.editFailed(result.getErrorMessage()));
        }
    }

    public void editBirthDate(String text) {
        async(disposer, callback, (publish) -> {
            DataEntityProfileUser user = createProfile();
            user.setBirthDate(text);
            sendInfo(user, publish, () -> {
                // Empty text clears the birth date; otherwise FormatterProfile.formatBirthDate
                // parses it and keeps the entered text as the formatted date.
                if (text.isEmpty()) {
                    profile.setBirthDate(null);
                } else {
                    profile.setBirthDate(new FormatterProfile().formatBirthDate(text));
                }
                publish.post(() -> callback.birthDateSuccess());
            });
        });
    }

    public void editGender(EntityGender entity) {
        async(disposer, callback, (publish) -> {
            DataEntityProfileUser user = createProfile();
            // Only the code goes into the request; on success the whole entity is stored locally.
            user.setGender(entity.getCode());
            sendInfo(user, publish, () -> {
                profile.setGender(entity);
                publish.post(() -> callback.genderSuccess());
            });
        });
    }

    public void editMail(String text) {
        // This task only posts editEmail through publish, which then starts a second async task
        // for the request itself.
        async(disposer, callback, (publish) -> publish.post(() -> editEmail(text)));
    }

    public void editPhoneNumber(String text) {
        async(disposer, callback, (publish) -> publish.post(() -> editPhone(text)));
    }

    public InteractorProfileEdit init(EntityUserInfo profile, TasksDisposer disposer, Callback callback) {
        this.profile = profile;
        this.disposer = disposer;
        this.callback = callback;
        return this;
    }

    /**
     * Replaces the profile only; the disposer and callback from init stay in place.
     */
    public InteractorProfileEdit setProfile(EntityUserInfo profile) {
        this.profile = profile;
        return this;
    }

    public interface Callback extends InteractorBaseCallback {

        /**
         * editFailed and birthDateSuccess must be implemented; the other success hooks default to
         * doing nothing.
         */
        void editFailed(String error);

        default void phoneSuccess() {
        }

        default void mailSuccess() {
        }

        void birthDateSuccess();

        default void genderSuccess() {
        }
    }
}
