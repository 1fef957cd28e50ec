/*
 * Reports the active phone, biometry and profile presence to ProfileApi callers by delegating to
 * static ControllerProfile methods. Instances hold no state, so every instance reports the same
 * data.
 */
package ru.ralrovik.mlk.di.features.components;

import io.reactivex.rxjava3.functions.Consumer;

import javax.inject.Inject;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;

public class ProfileApiImpl implements ProfileApi {

    @Inject
    public ProfileApiImpl() {
    }

    @Override
    public EntityMsisdn getPhoneActive() {
        return ControllerProfile.getPhoneActive();
    }

    @Override
    public boolean hasBiometry() {
        return ControllerProfile.hasBiometry();
    }

    @Override
    public boolean hasProfile() {
        return ControllerProfile.hasProfile();
    }

    @Override
    public EntityMsisdn subscribePhoneActiveChanged(TasksDisposer tasksDisposer, Consumer<EntityMsisdn> phoneActive) {
        // The caller's disposer and consumer pass through unchanged, and the returned EntityMsisdn
        // is whatever ControllerProfile.getPhoneActiveChanged returns.
        return ControllerProfile.getPhoneActiveChanged(tasksDisposer, phoneActive);
    }
}
