/*
 * Builds the dependency graph for the loyalty main screen and injects it into ScreenMainLoyalty.
 * create takes the app-wide AppProvider from the activity's Application and pairs it with a
 * screen-level dependency provider. Dagger then fills the screen's fields from the listed modules
 * plus those two dependencies. Bindings marked FeatureScope are shared only within one built
 * component.
 */
package ru.ralrovik.mlk.di.ui.screens.main.loyalty;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.components.loyalty.LoyaltyModule;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterModule;
import ru.ralrovik.mlk.di.features.games.GamesModule;
import ru.ralrovik.mlk.di.features.interests.InterestsModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;

@FeatureScope
@Component(
        modules = {
                ScreenMainModule.class,
                StoriesModule.class,
                GameCenterModule.class,
                GamesModule.class,
                InterestsModule.class,
                LoyaltyModule.class,
                ContentAvailableModule.class
        },
        dependencies = {
                AppProvider.class,
                ScreenMainLoyaltyDependencyProvider.class
        })
public interface ScreenMainLoyaltyComponent {

    // The activity's Application must implement IApp, or the cast throws ClassCastException before
    // the builder runs. Both dependencies are set before build, because Dagger rejects a builder
    // with a component dependency left unset.
    static ScreenMainLoyaltyComponent create(Activity activity, ScreenMainLoyaltyDependencyProvider dependencyProvider) {
        return DaggerScreenMainLoyaltyComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenMainLoyaltyDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenMainLoyalty screen);
}
