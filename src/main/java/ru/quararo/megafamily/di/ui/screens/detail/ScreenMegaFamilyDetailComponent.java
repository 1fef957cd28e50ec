/*
 * Declares the Dagger component that injects the detail screen. It combines the listed storage,
 * repository and locator modules with values supplied by a
 * ScreenMegaFamilyDetailDependencyProvider. Callers build it through create and then pass the
 * screen to inject.
 */
package ru.quararo.megafamily.di.ui.screens.detail;

import dagger.Component;

import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;

@Component(
        modules = {
                MegaFamilyLocatorsInjectorsModule.class,
                MegaFamilyDataBaseModule.class,
                MegaFamilyDeviceInfoRepositoryModule.class,
                MegaFamilyGroupsInfoRepositoryModule.class,
                MegaFamilyDevicesActionsRepositoryModule.class
        },
        dependencies = {
                ScreenMegaFamilyDetailDependencyProvider.class
        }
)
public interface ScreenMegaFamilyDetailComponent {
    // Each call builds a new component around the given provider, and the component reads all of
    // its dependency-side bindings from that provider.
    static ScreenMegaFamilyDetailComponent create(ScreenMegaFamilyDetailDependencyProvider screenMegaFamilyDetailDependencyProvider) {
        return DaggerScreenMegaFamilyDetailComponent.builder().screenMegaFamilyDetailDependencyProvider(screenMegaFamilyDetailDependencyProvider).build();
    }

    // Fills the screen's injectable members, so call it before the screen uses any of them.
    void inject(ScreenMegaFamilyDetail screenMegaFamilyDetail);
}
