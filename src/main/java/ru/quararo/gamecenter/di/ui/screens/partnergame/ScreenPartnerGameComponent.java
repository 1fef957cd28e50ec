/*
 * Declares a Dagger component whose only source of bindings is a
 * ScreenPartnerGameDependencyProvider. Its create() shortcut builds the component through
 * DaggerScreenPartnerGameComponent's builder, so callers pass only that provider before calling
 * inject.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergame;

import dagger.Component;

import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;

@Component(
    dependencies = ScreenPartnerGameDependencyProvider.class
)
public interface ScreenPartnerGameComponent {

    static ScreenPartnerGameComponent create(ScreenPartnerGameDependencyProvider dependencyProvider) {
        return DaggerScreenPartnerGameComponent.builder()
                .screenPartnerGameDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenPartnerGame screen);
}
