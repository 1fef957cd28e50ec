/*
 * Sets up dependency injection for the ScreenMegaFamilyGeneral screen. A Dagger component combines
 * the database, repository and locator/injector modules with the objects exposed by
 * ScreenMegaFamilyGeneralDependencyProvider. Callers build it with create and then call inject on
 * the screen instance.
 */
package ru.quararo.megafamily.di.ui.screens.general;

import dagger.Component;

import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGeneralRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;

/**
 * The listed modules can rely only on each other and on the provider's methods. Dagger rejects the
 * graph if a module needs a type that none of these supply.
 */
@Component(
    modules = {
        MegaFamilyDataBaseModule.class,
        MegaFamilyGeneralRepositoryModule.class,
        MegaFamilyGroupsInfoRepositoryModule.class,
        MegaFamilyDeviceInfoRepositoryModule.class,
        MegaFamilyInvitationRepositoryModule.class,
        MegaFamilyLocatorsInjectorsModule.class
    },
    dependencies = ScreenMegaFamilyGeneralDependencyProvider.class
)
public interface ScreenMegaFamilyGeneralComponent {

    // The builder requires the component dependency, so build cannot succeed unless the provider
    // is set here.
    static ScreenMegaFamilyGeneralComponent create(ScreenMegaFamilyGeneralDependencyProvider provider) {
        return DaggerScreenMegaFamilyGeneralComponent.builder()
            .screenMegaFamilyGeneralDependencyProvider(provider)
            .build();
    }

    // Fills the screen's injectable members from this graph, so the screen can use them only after
    // this call.
    void inject(ScreenMegaFamilyGeneral screenMegaFamilyGeneral);

}
