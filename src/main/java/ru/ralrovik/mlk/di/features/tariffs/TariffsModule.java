/*
 * Wires the tariffs feature into the app graph. It exposes the feature's presentation API, built
 * from the dependency provider, and binds the outer navigation, rating and dependency-provider
 * interfaces to this app's implementations. The included modules supply the bindings that the
 * dependency provider's Lazy handles later resolve, such as load strategy, alerts, banners,
 * profile, stories and the tariffs data API.
 */
package ru.ralrovik.mlk.di.features.tariffs;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.features.api.RatingApi;
import ru.quararo.tariffs.FeatureTariffsPresentationApiImpl;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.navigation.TariffsOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.RatingApiImpl;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;

@dagger.Module(includes = {
        TariffsModule.BaseBinds.class,
        FeaturesModule.class,
        LoadDataStrategyModule.class,
        WidgetTariffApiModule.class,
        AlertsModule.class,
        BannerModule.class,
        TariffsDataModule.class,
        MegaFamilyModule.class,
        SpendingModule.class,
        RemaindersModule.class,
        StoriesModule.class,
        ProfileModule.class,
})
public class TariffsModule {
    // No scope is declared on this method, so each request runs it and builds a new implementation
    // around the dependency provider resolved for that request.
    @Provides
    FeatureTariffsPresentationApi providePresentationApi(TariffsDependencyProvider provider) {
        return new FeatureTariffsPresentationApiImpl(provider);
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        TariffsOuterNavigation bindOuterNavigation(TariffsOuterNavigationImpl tariffsOuterNavigationImpl);
        @Binds
        RatingApi bindRatingApi(RatingApiImpl ratingApiImpl);
        @Binds
        TariffsDependencyProvider bindsDependencyProvider(TariffsDependencyProviderImpl tariffsDependencyProviderImpl);
    }
}
