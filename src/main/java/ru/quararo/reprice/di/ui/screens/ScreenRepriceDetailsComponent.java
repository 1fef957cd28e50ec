/*
 * Declares a Dagger component that fills a ScreenRepriceDetails from a RepriceDependencyProvider
 * together with the database and details storage modules.
 */
package ru.quararo.reprice.di.ui.screens;

import dagger.Component;

import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.di.storage.RepriceDataBaseModule;
import ru.quararo.reprice.di.storage.ScreenRepriceDetailsModule;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

@Component(
    dependencies = RepriceDependencyProvider.class,
    modules = {RepriceDataBaseModule.class, ScreenRepriceDetailsModule.class}
)
public interface ScreenRepriceDetailsComponent {

    void inject(ScreenRepriceDetails screen);

    // Sets only the dependency provider, so build creates default RepriceDataBaseModule and
    // ScreenRepriceDetailsModule instances; a null argument throws at once.
    static ScreenRepriceDetailsComponent create(RepriceDependencyProvider dependencyProvider) {
        return DaggerScreenRepriceDetailsComponent.builder()
                .repriceDependencyProvider(dependencyProvider)
                .build();
    }
}
