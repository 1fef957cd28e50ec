/*
 * Profile controller contract extending ProfileApi with a check for whether a profile exists, the
 * active phone number without a plus sign, and a subscription to changes of that phone.
 */
package ru.quararo.components.api.logic.controllers;

import ru.quararo.components.features.internal.ProfileApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IEventListener;

public interface ControllerProfileApi extends ProfileApi {

    boolean hasProfile();
    String getPhoneActiveNoPlus();
    void getPhoneActiveChanged(TasksDisposer td, IEventListener changesListener);
}
