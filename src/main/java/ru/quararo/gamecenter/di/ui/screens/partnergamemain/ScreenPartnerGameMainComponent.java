/*
 * Declares a Dagger component for ScreenPartnerGameMain that takes external services from a
 * ScreenPartnerGameMainDependencyProvider. Its local bindings come from GameCenterDataBaseModule
 * and PartnerGameLinkRepositoryModule.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergamemain;

import dagger.Component;

import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule;
import ru.quararo.gamecenter.di.storage.repository.PartnerGameLinkRepositoryModule;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;

@Component(
    dependencies = ScreenPartnerGameMainDependencyProvider.class,
    modules = {
        GameCenterDataBaseModule.class,
        PartnerGameLinkRepositoryModule.class
    }
)
public interface ScreenPartnerGameMainComponent {

    // Leaves the database module to the builder's default, so callers that need a custom
    // GameCenterDataBaseModule must use the builder directly.
    static ScreenPartnerGameMainComponent create(ScreenPartnerGameMainDependencyProvider dependencyProvider) {
        return DaggerScreenPartnerGameMainComponent.builder()
                .screenPartnerGameMainDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenPartnerGameMain screen);
}
