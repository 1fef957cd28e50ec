/*
 * Component for the app-guide screen: its modules supply storage and stories bindings, while
 * AppProvider and ScreenAppGuideDependencyProvider must be given from outside.
 */
package ru.ralrovik.mlk.di.ui.screens.app_guides;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.app_guides.AppGuideModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        modules = {
                AppGuideModule.class,
                StoriesModule.class,
                LoadDataStrategyModule.class,
        },
        dependencies = {
                AppProvider.class,
                ScreenAppGuideDependencyProvider.class
        })
public interface ScreenAppGuideComponent {

    // The only injection target; it fills the container's LoaderAppGuide.
    void inject(ScreenAppGuideDIContainer diContainer);

    // Reaches AppProvider through the controller's activity's application, which must implement
    // IApp or the cast throws ClassCastException; modules are left for build() to default.
    static ScreenAppGuideComponent init(ScreenAppGuideDependencyProvider dependencyProvider) {
        return DaggerScreenAppGuideComponent.builder()
                .appProvider(((IApp) dependencyProvider.getController().getActivity().getApplication()).getAppProvider())
                .screenAppGuideDependencyProvider(dependencyProvider)
                .build();
    }
}
