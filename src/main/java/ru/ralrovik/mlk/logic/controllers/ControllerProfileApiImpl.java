/*
 * Adapts the static ControllerProfile calls to the ControllerProfileApi and ProfileRepository
 * interfaces, so callers reach profile state through an instance.
 */
package ru.ralrovik.mlk.logic.controllers;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.logic.controllers.ProfileRepository;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;

public class ControllerProfileApiImpl extends ProfileApiImpl implements ControllerProfileApi, ProfileRepository {

    @Override
    public boolean hasProfile() {
        return ControllerProfile.hasProfile();
    }

    @Override
    public void getPhoneActiveChanged(TasksDisposer disposer, IEventListener listener) {
        // The data sent to the callback is dropped, so the listener learns only that a change
        // happened, and a null listener is skipped.
        ControllerProfile.getPhoneActiveChanged(disposer, data -> {
            if (listener != null) listener.event();
        });
    }

    @Override
    public String getPhoneActiveNoPlus() {
        // Nothing here checks for a missing active phone; the value comes straight from
        // cleanNoPlus.
        return ControllerProfile.getPhoneActive().cleanNoPlus();
    }
}
