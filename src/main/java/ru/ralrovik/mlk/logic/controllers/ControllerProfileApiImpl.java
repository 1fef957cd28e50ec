package ru.ralrovik.mlk.logic.controllers;

import io.reactivex.rxjava3.functions.Consumer;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.controllers.ProfileRepository;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IEventListener;

public class ControllerProfileApiImpl implements ControllerProfileApi, ProfileRepository {

    @Override
    public boolean hasProfile() {
        return ControllerProfile.hasProfile();
    }

    @Override
    public void getPhoneActiveChanged(TasksDisposer disposer, IEventListener listener) {
        // The change data is dropped, so callers get only a bare event. A null listener is
        // ignored.
        ControllerProfile.getPhoneActiveChanged(disposer, data -> {
            if (listener != null) listener.event();
        });
    }

    @Override
    public String getPhoneActiveNoPlus() {
        return ControllerProfile.getPhoneActive().cleanNoPlus();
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
    public EntityMsisdn subscribePhoneActiveChanged(TasksDisposer tasksDisposer, Consumer<EntityMsisdn> phoneActive) {
        return ControllerProfile.getPhoneActiveChanged(tasksDisposer, phoneActive);
    }
}
