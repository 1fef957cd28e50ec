/*
 * Declares how the spending feature's interfaces are satisfied. BaseBinds maps each interface to
 * its implementation class, and bindApi builds the presentation API from the bound dependency
 * provider. The tariffs and notification center modules are included, so installing this module
 * installs them as well.
 */
package ru.ralrovik.mlk.di.features.spending;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.spending.FeatureSpendingDataApiImpl;
import ru.quararo.spending.FeatureSpendingPresentationApiImpl;
import ru.quararo.spending.api.FeatureSpendingDataApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.ui.navigation.SpendingOuterNavigation;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;

@dagger.Module(includes = {
        SpendingModule.BaseBinds.class,
        TariffsModule.class,
        NotificationCenterModule.class,
})
public class SpendingModule {

    @Provides
    FeatureSpendingPresentationApi bindApi(SpendingDependencyProvider provider) {
        return new FeatureSpendingPresentationApiImpl(provider);
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        FeatureSpendingDataApi bindFeatureSpendingDataApi(FeatureSpendingDataApiImpl impl);

        @Binds
        SpendingDependencyProvider bindSpendingDependencyProvider(SpendingDependencyProviderImpl impl);

        @Binds
        SpendingOuterNavigation bindSpendingOuterNavigation(SpendingOuterNavigationImpl impl);
    }
}
