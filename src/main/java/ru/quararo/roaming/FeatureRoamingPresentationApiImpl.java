/*
 * Exposes the roaming feature's screens. The constructor builds the feature's injection component
 * from the dependency provider, which fills three screen Providers. Each getter asks its provider
 * for a screen when it is called. The detailed-option getter also passes the country id, option
 * id, option name and active flag through chained setters, so callers get a screen already
 * configured.
 */
package ru.quararo.roaming;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.roaming.di.FeatureRoamingPresentationComponent;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeatureRoamingPresentationApiImpl implements FeatureRoamingPresentationApi {

    /**
     * Fields hold Providers rather than screens, so a screen is obtained on each getter call
     * instead of at construction.
     */
    @Inject
    protected Provider<ScreenRoaming> screenRoaming;
    @Inject
    protected Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailed;
    @Inject
    protected Provider<ScreenRoamingSavings> screenRoamingSavings;

    public FeatureRoamingPresentationApiImpl(RoamingDependencyProvider dependencyProvider) {
        FeatureRoamingPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BaseScreen<?> getScreenRoaming() {
        return screenRoaming.get();
    }

    @Override
    public BaseScreen<?> getScreenRoamingOptionDetailed(String countryId, String optionId, String optionName, boolean isActive) {
        return screenRoamingOptionDetailed.get()
                .setCountryId(countryId)
                .setOptionId(optionId)
                .setOptionName(optionName)
                .setActive(isActive);
    }

    @Override
    public BaseScreen<?> getScreenRoamingSavings() {
        return screenRoamingSavings.get();
    }
}
