/*
 * Adapts the static ControllerProfile calls to the ProfileRepository interface, so callers get
 * profile state through an injectable object. The instance keeps no state of its own, and each
 * method forwards straight to ControllerProfile.
 */
package ru.ralrovik.mlk.logic.controllers;

import javax.inject.Inject;

import ru.quararo.components.logic.controllers.ProfileRepository;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IEventListener;

public class ProfileRepositoryImpl implements ProfileRepository {

    /**
     * The empty constructor is marked for injection so Dagger can build the repository without any
     * dependencies.
     */
    @Inject
    public ProfileRepositoryImpl() {

    }

    @Override
    public void getPhoneActiveChanged(TasksDisposer disposer, IEventListener listener) {
        // The phone value from the change callback is dropped, so the listener only learns that a
        // change happened, not which number it is.
        ControllerProfile.getPhoneActiveChanged(disposer, phone -> {
            // A null listener is allowed; the callback is still handed to ControllerProfile but
            // does nothing when it fires.
            if (listener != null) {
                listener.event();
            }
        });
    }

    @Override
    public boolean hasProfile() {
        return ControllerProfile.hasProfile();
    }

    @Override
    public String getPhoneActiveNoPlus() {
        return ControllerProfile.getPhoneActive().cleanNoPlus();
    }
}
