/*
 * Declares the Dagger component for the main top-ups screen, which needs an AppProvider and a
 * NavigationController. init builds it from the dependency provider: it casts the controller's
 * activity's application to IApp to obtain the AppProvider. If that application does not implement
 * IApp, the cast throws ClassCastException. No module instances are passed to the builder.
 */
package ru.ralrovik.mlk.di.ui.screens.topup;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.topup.TopUpInfoModule;

@Component(
        dependencies = {AppProvider.class, NavigationController.class},
        modules = {
                TopUpInfoModule.class,
                LoadDataStrategyModule.class,
                StoriesModule.class,
                PromoBannerModule.class})
@FeatureScope
public interface ScreenMainTopUpsComponent {

    // Fills the container's injectable fields; ScreenMainTopUpsDiContainer calls it from its own
    // constructor.
    void inject(ScreenMainTopUpsDiContainer screenMainTopUps);

    static ScreenMainTopUpsComponent init(ScreenMainTopUpsDependencyProvider dependencyProvider) {
        return DaggerScreenMainTopUpsComponent.builder()
                .appProvider(((IApp)dependencyProvider.getController().getActivity().getApplication()).getAppProvider())
                .navigationController(dependencyProvider.getController())
                .build();
    }
}
