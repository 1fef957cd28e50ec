/*
 * Declares the feature-scoped MFO info component, whose only outside dependency is the screen
 * provider and whose FAQ module feeds the screen.
 */
package ru.ralrovik.mlk.di.ui.screens.mfo;

import dagger.Component;

import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.mfo.ScreenMfoInfo;

@FeatureScope
@Component(dependencies = ScreenMfoInfoDependencyProvider.class,
        modules = {
                FaqModule.class
        })
public interface ScreenMfoInfoComponent {

    // Builds a new component on each call; build supplies default modules and rejects a missing
    // provider.
    static ScreenMfoInfoComponent create(ScreenMfoInfoDependencyProvider dependencyProvider) {
        return DaggerScreenMfoInfoComponent.builder()
                .screenMfoInfoDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenMfoInfo screen);
}
