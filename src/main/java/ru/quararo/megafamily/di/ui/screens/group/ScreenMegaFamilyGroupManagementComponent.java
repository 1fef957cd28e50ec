/*
 * Declares a Dagger component for the group-management screen that takes one dependency provider
 * and four storage modules. create builds it from the provider alone, and inject fills a screen's
 * fields from the resulting graph.
 */
package ru.quararo.megafamily.di.ui.screens.group;

import dagger.Component;

import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;

@Component(
    dependencies = ScreenMegaFamilyGroupManagementDependencyProvider.class,
    modules = {
        MegaFamilyDataBaseModule.class,
        MegaFamilyGroupsInfoRepositoryModule.class,
        MegaFamilyDeviceInfoRepositoryModule.class,
        MegaFamilyDevicesActionsRepositoryModule.class
    }
)
public interface ScreenMegaFamilyGroupManagementComponent {

    // Sets only the provider, so all modules use their defaults. A null provider is rejected by
    // the builder setter before build runs.
    static ScreenMegaFamilyGroupManagementComponent create(ScreenMegaFamilyGroupManagementDependencyProvider dependencyProvider){
        return DaggerScreenMegaFamilyGroupManagementComponent
            .builder()
            .screenMegaFamilyGroupManagementDependencyProvider(dependencyProvider)
            .build();
    }

    void inject(ScreenMegaFamilyGroupManagement screen);
}
