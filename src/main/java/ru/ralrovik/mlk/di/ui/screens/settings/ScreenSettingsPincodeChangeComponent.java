/*
 * Declares the unscoped Dagger component that injects the PIN-code change screen. Its auth
 * bindings come from ScreenSettingsPincodeChangeModule, and the TasksDisposer is supplied by the
 * caller.
 */
package ru.ralrovik.mlk.di.ui.screens.settings;

import dagger.Component;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsPincodeChange;

@Component(modules = {
        ScreenSettingsPincodeChangeModule.class,
},
        dependencies = TasksDisposer.class
)
public interface ScreenSettingsPincodeChangeComponent {

    // A null disposer fails at once in the builder's checkNotNull. Otherwise it is handed to each
    // InteractorAuthPincode the component creates.
    static ScreenSettingsPincodeChangeComponent init(TasksDisposer tasksDisposer){
        return DaggerScreenSettingsPincodeChangeComponent.builder()
                .tasksDisposer(tasksDisposer)
                .build();
    }

    void inject(ScreenSettingsPincodeChange screenSettingsPincodeChange);
}
