/*
 * Gives other modules the reprice details screen. The constructor builds the feature component
 * from the host's dependency provider and injects the screen provider. Each call to
 * getScreenRepriceDetails then goes through that provider, and with the unscoped factory wiring it
 * builds a new screen each time.
 */
package ru.quararo.reprice;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.reprice.api.FeatureRepricePresentationApi;
import ru.quararo.reprice.di.FeatureRepricePresentationComponent;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeatureRepricePresentationApiImpl implements FeatureRepricePresentationApi {

    @Inject
    protected Provider<ScreenRepriceDetails> screenRepriceDetails;

    /**
     * The screen provider field stays null until this injection finishes.
     */
    public FeatureRepricePresentationApiImpl(RepriceDependencyProvider dependencyProvider) {
        FeatureRepricePresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BaseScreen<?> getScreenRepriceDetails() {
        return screenRepriceDetails.get();
    }
}
