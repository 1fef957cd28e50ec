/*
 * Declares a feature-scoped component that injects ScreenTopUpFromCard, with a
 * ScreenTopUpFromCardDependencyProvider as its one outside dependency and profile bindings from
 * ProfileModule.
 */
package ru.ralrovik.mlk.di.ui.screens.topup.fromcard;

import dagger.Component;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpFromCard;

@FeatureScope
@Component(
        dependencies = ScreenTopUpFromCardDependencyProvider.class,
        modules = {ProfileModule.class}
)
public interface ScreenTopUpFromCardComponent {

    void inject(ScreenTopUpFromCard screen);

    // Passing the provider here satisfies the builder's required-provider check, and ProfileModule
    // is left to its default instance.
    static ScreenTopUpFromCardComponent create(ScreenTopUpFromCardDependencyProvider dependencyProvider) {
        return DaggerScreenTopUpFromCardComponent.builder()
                .screenTopUpFromCardDependencyProvider(dependencyProvider)
                .build();
    }
}
