/*
 * Edits a user's email, additional phone, gender and birth date, and reports each outcome through
 * the Callback. The constructor receives the injected dependencies, but init must supply the
 * profile, the task disposer and the callback before any edit runs, because every edit reads them.
 * Email and phone are validated first, and the edit is then posted as a new background task. Each
 * edit sends a full snapshot of the profile with one field replaced; on success it reloads the
 * user info and writes the changed field back into the shared EntityUserInfo before signalling
 * success.
 */
package ru.quararo.profile.impl.logic.interactors;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.logic.validators.ValidatorMail;
import ru.quararo.components.logic.validators.ValidatorPhone;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.impl.FeatureProfileDataApiImpl;
import ru.quararo.profile.impl.logic.entities.EntityUserInfo;
import ru.quararo.profile.impl.logic.loaders.LoaderUserInfo;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.data.adapters.DataProfile;
import ru.quararo.profile.impl.storage.data.entities.DataEntityProfileUser;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class InteractorProfileEdit extends BaseInteractor {

    /**
     * Declared as the interface but injected as the concrete implementation. It is used to check
     * the active phone and to build the reloading loader.
     */
    private final FeatureProfileDataApi profileApi;
    private final DataApi dataApi;
    private final DataProfile dataProfile;

    private TasksDisposer disposer;
    private Callback callback;

    /**
     * Shared reference that comes from init or setProfile. Successful edits modify this object in
     * place, so the caller's copy changes too.
     */
    private EntityUserInfo profile;
    private ValidatorMail validatorMail;
    private ValidatorPhone validatorPhone;

    @Inject
    public InteractorProfileEdit(FeatureProfileDataApiImpl profileApi, ProfileDataApi dataApi, DataProfile dataProfile) {
        this.profileApi = profileApi;
        this.dataApi = dataApi;
        this.dataProfile = dataProfile;
    }

    public InteractorProfileEdit init(EntityUserInfo profile, TasksDisposer disposer, Callback callback) {
        this.profile = profile;
        this.disposer = disposer;
        this.callback = callback;

        return this;
    }

    public InteractorProfileEdit setProfile(EntityUserInfo profile) {
        this.profile = profile;

        return this;
    }

    private void editEmail(String email) {
        async(disposer, callback, publish -> {
            // An unchanged email skips the network call and still reports success, so the screen
            // behaves the same either way.
            if (!email.equals(profile.getPersonalEmail())) {
                DataEntityProfileUser dataEntityProfile = createProfile();
                dataEntityProfile.setPersonalEmail(email);

                sendInfo(dataEntityProfile, publish, info -> {
                    if (info != null) {
                        profile.setPersonalEmail(info.getPersonalEmail());
                    }

                    // Success fires even when the reload returned null and the local email was
                    // left unchanged.
                    callback.mailSuccess();
                });
            } else {
                publish.post(() -> callback.mailSuccess());
            }
        });
    }

    private void editPhone(String phoneNumber) {
        async(disposer, callback, publish -> {
            // Compares against formattedFull, so the input must match that formatting to count as
            // unchanged.
            if (profile.hasAdditionalPhone() && profile.getAdditionalPhone().formattedFull().equals(phoneNumber)) {
                publish.post(() -> callback.phoneSuccess());
            } else {
                DataEntityProfileUser dataEntityProfile = createProfile();
                dataEntityProfile.setAdditionalPhoneNumber(phoneNumber);

                sendInfo(dataEntityProfile, publish, info -> {
                    if (info != null) {
                        profile.setAdditionalPhone(info.getAdditionalPhone());
                    }

                    callback.phoneSuccess();
                });
            }
        });
    }

    public void editGender(EntityGender gender) {
        async(disposer, callback, publish -> {
            DataEntityProfileUser dataEntityProfile = createProfile();
            // gender must be non-null, because its code is read here inside the task.
            dataEntityProfile.setGender(gender.getCode());

            sendInfo(dataEntityProfile, publish, info -> {
                if (info != null) {
                    profile.setGender(info.getGender());
                }

                callback.genderSuccess();
            });
        });
    }

    /**
     * Sends null as the birth date. createProfile first fills in the stored date, and the setter
     * in editBirthDate then overwrites it with null.
     */
    public void clearBirthDate() {
        editBirthDate(null);
    }

    public void editBirthDate(String date) {
        async(disposer, callback, publish -> {
            DataEntityProfileUser dataEntityProfile = createProfile();
            dataEntityProfile.setBirthDate(date);

            sendInfo(dataEntityProfile, publish, info -> {
                if (info != null) {
                    profile.setBirthDate(info.getBirthDate());
                }

                callback.birthDateSuccess();
            });
        });
    }

    public void validateMail(String email) {
        async(disposer, callback, publish -> {
            // Empty input skips the validator, so an empty email string goes straight to editEmail
            // and is sent if it differs from the stored one.
            if (TextUtils.isEmpty(email))  {
                publish.post(() -> editEmail(email));
            } else {
                if (validatorMail == null) {
                    validatorMail = new ValidatorMail();
                }

                // The validator reports asynchronously. The edit is then posted back and starts as
                // a separate task through editEmail.
                validatorMail.setValue(email).execute(disposer, isValid -> {
                    if (isValid) {
                        publish.post(() -> editEmail(email));
                    } else {
                        publish.post(() -> callback.mailInvalid(email));
                    }
                });
            }
        });
    }

    public void validatePhone(String phone) {
        async(disposer, callback, publish -> {
            if (TextUtils.isEmpty(phone))  {
                publish.post(() -> editPhone(phone));
            } else if (profileApi.hasProfile() && phone.equals(profileApi.getPhoneActive().formattedFull())) {
                publish.post(() -> callback.phoneSame(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().formattedFull() : null));
            } else {
                if (validatorPhone == null) {
                    validatorPhone = new ValidatorPhone();
                }

                validatorPhone.setValue(phone).execute(disposer, isValid -> {
                    if (isValid) {
                        publish.post(() -> editPhone(phone));
                    } else {
                        publish.post(() -> callback.phoneInvalid(phone));
                    }
                });
            }
        });
    }

    /**
     * Runs inside the calling task, and the update call blocks there. On an ok result,
     * LoaderUserInfo reloads the user info and the listener receives the fresh entity, possibly
     * null, via publish. A missing value or a non-ok result reports editFailed with the result's
     * error message instead.
     */
    private void sendInfo(DataEntityProfileUser dataEntityProfile, TaskPublish publish, IValueListener<EntityUserInfo> info) {
        DataResult<DataEntityOperationResult> result = dataProfile.updateUserInfo(dataEntityProfile);
        if (result.hasValue() && result.value.isOk()) {
            LoaderUserInfo loader = new LoaderUserInfo(profileApi, dataApi);
            loader.refresh(disposer, entity -> publish.post(() -> info.value(entity)));
        } else {
            publish.post(() -> callback.editFailed(result.getErrorMessage()));
        }
    }

    /**
     * Copies every editable field from the current profile so the update request carries the
     * existing values. For example, changing only the gender still sends the stored email,
     * additional phone and birth date unchanged.
     */
    private DataEntityProfileUser createProfile() {
        DataEntityProfileUser dataEntityProfile = new DataEntityProfileUser();
        dataEntityProfile.setAdditionalPhoneNumber(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().original() : null);
        dataEntityProfile.setPersonalEmail(profile.getPersonalEmail());
        dataEntityProfile.setBirthDate(profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
        dataEntityProfile.setGender(profile.hasGender() ? profile.getGender().getCode() : null);

        return dataEntityProfile;
    }

    /**
     * editFailed and birthDateSuccess must be implemented; the other six methods default to doing
     * nothing.
     */
    public interface Callback extends InteractorBaseCallback {

        void editFailed(String error);

        default void mailSuccess() {
        }

        default void phoneSuccess() {
        }

        default void phoneSame(String additionalPhone) {
        }

        default void genderSuccess() {
        }

        void birthDateSuccess();

        default void mailInvalid(String value) {
        }

        default void phoneInvalid(String value) {
        }
    }
}
