/*
 * Builds the Dagger graph for the loyalty offer info screen and injects it into that screen.
 * App-wide bindings come from the application's AppProvider, and the navigation controller comes
 * from the screen's dependency provider. Those are combined with modules for offer actions
 * (accept, reject, view code, survey answer), offer data repositories, the load strategy, profile,
 * promo banners and stories. Callers obtain an instance through create and then call inject.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.info;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.OfferSurveyModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PersonalOfferDetailedModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferAcceptModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferRejectModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferSurveyAnswerModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferViewCodeModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferInfo;

/**
 * Scoped bindings are shared within one component instance, so each create call yields a new set
 * of them.
 */
@FeatureScope
@Component(
        dependencies = {
                AppProvider.class,
                ScreenLoyaltyOfferInfoDependencyProvider.class,
        },
        modules = {
                OfferAcceptModule.class,
                OfferRejectModule.class,
                OfferViewCodeModule.class,
                OfferSurveyAnswerModule.class,

                ContentAvailableModule.class,
                PersonalOfferDetailedModule.class,
                OfferSurveyModule.class,

                LoadDataStrategyModule.class,

                ProfileModule.class,

                ScreenLoyaltyOfferInfoModule.class,
                PromoBannerModule.class,
                StoriesModule.class,
        }
)
public interface ScreenLoyaltyOfferInfoComponent {

    // Fills the screen's injected members; the screen must call this before using any of them.
    void inject(ScreenLoyaltyOfferInfo screenLoyaltyOfferInfo);

    static ScreenLoyaltyOfferInfoComponent create(ScreenLoyaltyOfferInfoDependencyProvider screenLoyaltyOfferInfoDependencyProvider) {
        // The application is reached through the controller's activity and cast to IApp. This
        // needs an attached activity whose Application implements IApp, otherwise the call fails
        // with an exception.
        return DaggerScreenLoyaltyOfferInfoComponent.builder()
                .appProvider(((IApp) screenLoyaltyOfferInfoDependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenLoyaltyOfferInfoDependencyProvider(screenLoyaltyOfferInfoDependencyProvider)
                .build();
    }
}
