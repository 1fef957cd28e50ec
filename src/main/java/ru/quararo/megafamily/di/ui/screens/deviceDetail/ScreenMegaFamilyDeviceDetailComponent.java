/*
 * Declares the Dagger component that injects the device detail screen. It pairs the storage,
 * repository and locator modules with values from a
 * ScreenMegaFamilyDeviceDetailDependencyProvider. Build it with create, then pass the screen to
 * inject.
 */
package ru.quararo.megafamily.di.ui.screens.deviceDetail;

import dagger.Component;

import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;

/**
 * Uses the same five modules as the detail screen component; their order in the array has no
 * effect on the bindings.
 */
@Component(
        dependencies = {
                ScreenMegaFamilyDeviceDetailDependencyProvider.class
        },
        modules = {
                MegaFamilyDataBaseModule.class,
                MegaFamilyDeviceInfoRepositoryModule.class,
                MegaFamilyGroupsInfoRepositoryModule.class,
                MegaFamilyDevicesActionsRepositoryModule.class,
                MegaFamilyLocatorsInjectorsModule.class
        })
public interface ScreenMegaFamilyDeviceDetailComponent {

    // Returns a fresh component on each call, built around the given provider.
    static ScreenMegaFamilyDeviceDetailComponent create(ScreenMegaFamilyDeviceDetailDependencyProvider provider) {
        return DaggerScreenMegaFamilyDeviceDetailComponent.builder().screenMegaFamilyDeviceDetailDependencyProvider(provider).build();
    }

    // Call it before the screen touches any injected member.
    void inject(ScreenMegaFamilyDeviceDetail screenMegaFamilyDeviceDetail);
}
