/*
 * Edits the user's email, additional phone, gender and birth date. Each edit and validation runs
 * inside an async task; validateMail and validatePhone check input first and then start the
 * matching edit, while every edit builds a request from the current profile with one field
 * replaced and passes it to sendInfo. sendInfo submits it via DataProfile and reloads the user
 * info with LoaderUserInfo; the edit then copies the changed field from the reloaded info into
 * profile and reports its field-specific success.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityGender;
import ru.ralrovik.mlk.logic.entities.EntityUserInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderUserInfo;
import ru.ralrovik.mlk.logic.validators.ValidatorMail;
import ru.ralrovik.mlk.logic.validators.ValidatorPhone;
import ru.ralrovik.mlk.storage.data.adapters.DataProfile;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileUser;

public class InteractorProfileEdit extends BaseInteractor {

    private TasksDisposer disposer;
    private Callback callback;

    /**
     * Local copy of the user's data; the base for every request and updated after each successful
     * edit.
     */
    private EntityUserInfo profile;

    private ValidatorPhone validatorPhone;
    private ValidatorMail validatorMail;

    public InteractorProfileEdit(EntityUserInfo profile, TasksDisposer disposer, Callback callback) {
        this.profile = profile;
        this.disposer = disposer;
        this.callback = callback;
    }

    public InteractorProfileEdit setProfile(EntityUserInfo profile) {
        this.profile = profile;
        return this;
    }

    /**
     * Reached only through validateMail. An email equal to the stored one posts mailSuccess
     * without sending a request.
     */
    private void editEmail(String mail) {
        async(disposer, callback, publish -> {
            if (!mail.equals(profile.getPersonalEmail())) {
                DataEntityProfileUser profileData = createProfile();
                profileData.setPersonalEmail(mail);

                sendInfo(profileData, publish, info -> {
                    if (info != null) {
                        profile.setPersonalEmail(info.getPersonalEmail());
                    }

                    callback.mailSuccess();
                });
            } else {
                publish.post(() -> callback.mailSuccess());
            }
        });
    }

    private void editPhone(String phone) {
        async(disposer, callback, publish -> {
            // No request is made when the stored additional phone already has this formatted
            // value.
            if (profile.hasAdditionalPhone() && profile.getAdditionalPhone().formattedFull().equals(phone)) {
                publish.post(() -> callback.phoneSuccess());
            } else {
                DataEntityProfileUser profileData = createProfile();
                profileData.setAdditionalPhoneNumber(phone);
                sendInfo(profileData, publish, info -> {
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
            DataEntityProfileUser profileData = createProfile();

            profileData.setGender(gender.getCode());

            sendInfo(profileData, publish, info -> {
                if (info != null) {
                    profile.setGender(info.getGender());
                }

                callback.genderSuccess();
            });
        });
    }

    /**
     * Sends null as the birth date through the same path as an edit.
     */
    public void clearBirthDate() {
        editBirthDate(null);
    }

    public void editBirthDate(String date) {
        async(disposer, callback, publish -> {
            DataEntityProfileUser profileData = createProfile();

            profileData.setBirthDate(date);

            sendInfo(profileData, publish, info -> {
                if (info != null) {
                    profile.setBirthDate(info.getBirthDate());
                }

                callback.birthDateSuccess();
            });
        });
    }

    public void validateMail(String mail) {
        async(disposer, callback, publish -> {
            // Empty input skips the validator and goes straight to editEmail.
            if (TextUtils.isEmpty(mail)) {
                publish.post(() -> editEmail(mail));
            } else {
                if (validatorMail == null) {
                    validatorMail = new ValidatorMail();
                }
                // The validator is created once and reused; its result starts editEmail or reports
                // mailInvalid, both via publish.post, and editEmail then starts its own task.
                validatorMail.setValue(mail).execute(disposer, isOk -> {
                    if (isOk) {
                        publish.post(() -> editEmail(mail));
                    } else {
                        publish.post(() -> callback.mailInvalid(mail));
                    }
                });
            }
        });
    }

    public void validatePhone(String phone) {
        async(disposer, callback, publish -> {
            if (TextUtils.isEmpty(phone)) {
                publish.post(() -> editPhone(phone));
            } else {
                // The validator runs only when there is no profile or the phone differs from the
                // active number; entering the active number itself reports phoneSame with the
                // current additional phone, or null if none.
                if (!ControllerProfile.hasProfile() || !phone.equals(ControllerProfile.getPhoneActive().formattedFull())) {
                    if (validatorPhone == null) {
                        validatorPhone = new ValidatorPhone();
                    }
                    validatorPhone.setValue(phone).execute(disposer, isOk -> {
                        if (isOk) {
                            publish.post(() -> editPhone(phone));
                        } else {
                            publish.post(() -> callback.phoneInvalid(phone));
                        }
                    });
                } else {
                    publish.post(() -> callback.phoneSame(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().formattedFull() : null));
                }
            }
        });
    }

    /**
     * Success needs a value whose DataEntityOperationResult is ok; anything else posts editFailed
     * with the result's message. On success the user info is refreshed and the listener runs
     * through publish.post with the reloaded info; when it is null the callers keep the old field
     * value and still report success.
     */
    private void sendInfo(DataEntityProfileUser profileData, BaseInteractor.TaskPublish publish, IValueListener<EntityUserInfo> success) {
        DataResult dataResult = DataProfile.updateUserInfo(profileData);

        if (dataResult.hasValue() && ((DataEntityOperationResult) dataResult.value).isOk()) {
            new LoaderUserInfo().refresh(disposer, info -> {
                publish.post(() -> success.value(info));
            });
        } else {
            publish.post(() -> callback.editFailed(dataResult.getErrorMessage()));
        }
    }

    /**
     * Copies all four current values (phone in original form, birth date formatted) so a one-field
     * edit resends the others unchanged; absent values become null.
     */
    private DataEntityProfileUser createProfile() {
        DataEntityProfileUser request = new DataEntityProfileUser();

        request.setAdditionalPhoneNumber(profile.hasAdditionalPhone() ? profile.getAdditionalPhone().original() : null);
        request.setPersonalEmail(profile.getPersonalEmail());
        request.setBirthDate(profile.hasBirthDate() ? profile.getBirthDate().getFormattedDate() : null);
        request.setGender(profile.hasGender() ? profile.getGender().getCode() : null);

        return request;
    }

    /**
     * All methods but birthDateSuccess and editFailed default to doing nothing, so implementers
     * must provide only those two.
     */
    public interface Callback extends InteractorBaseCallback {
        default void phoneSuccess() {
        }

        default void phoneInvalid(String phone) {
        }

        default void phoneSame(String phone) {
        }

        default void mailSuccess() {
        }

        default void mailInvalid(String mail) {
        }

        default void genderSuccess() {
        }

        void birthDateSuccess();

        void editFailed(String error);
    }
}
