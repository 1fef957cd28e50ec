/*
 * Declares the Dagger component for the loyalty offer survey screen. It depends on the
 * application's AppProvider and on a screen-level source of a navigation controller, lists six
 * modules, and exposes one operation that fills a ScreenLoyaltyOfferSurvey. The static create
 * builds the component, and the caller still has to invoke inject.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.offers;

import androidx.fragment.app.FragmentActivity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferRejectModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferSurveyAnswerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferSurvey;

@Component(
        dependencies = {AppProvider.class, ScreenLoyaltyOfferSurveyDependencyProvider.class},
        modules = {
                OfferRejectModule.class,
                OfferSurveyAnswerModule.class,
                ContentAvailableModule.class,
                LoadDataStrategyModule.class,
                PromoBannerModule.class,
                StoriesModule.class
        }
)
@FeatureScope
public interface ScreenLoyaltyOfferSurveyComponent {

    // The activity's Application must implement IApp, or the cast throws ClassCastException. The
    // five optional modules are left to the builder's defaults.
    static ScreenLoyaltyOfferSurveyComponent create(FragmentActivity activity, ScreenLoyaltyOfferSurveyDependencyProvider dependencyProvider) {
        return DaggerScreenLoyaltyOfferSurveyComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenLoyaltyOfferSurveyDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenLoyaltyOfferSurvey screen);
}
