/*
 * Declares the injector for the add-number screen. It lists three modules and one dependency
 * interface, and offers a create shortcut that builds the component from the dependency provider
 * alone.
 */
package ru.quararo.megafamily.di.ui.screens.addnumber;

import dagger.Component;

import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;

@Component(
    modules = {
        MegaFamilyDataBaseModule.class,
        MegaFamilyDeviceInfoRepositoryModule.class,
        MegaFamilyDevicesActionsRepositoryModule.class
    },
    dependencies = {
        ScreenMegaFamilyAddNumberDependencyProvider.class
    }
)
public interface ScreenMegaFamilyAddNumberComponent {

    void inject(ScreenMegaFamilyAddNumber screen);

    // The database module is left unset, so build falls back to a new default one. A null argument
    // fails in the builder's null check.
    static ScreenMegaFamilyAddNumberComponent create(ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProvider) {
        return DaggerScreenMegaFamilyAddNumberComponent.builder()
                .screenMegaFamilyAddNumberDependencyProvider(screenMegaFamilyAddNumberDependencyProvider)
                .build();
    }
}
