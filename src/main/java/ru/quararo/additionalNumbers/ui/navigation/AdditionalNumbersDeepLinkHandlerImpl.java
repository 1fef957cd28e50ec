/*
 * Routes incoming deep links for the additional-numbers feature either to a screen it builds
 * itself or to outer navigation calls. The constructor fills the screen providers through a Dagger
 * component and takes the outer navigation from the same dependency provider, so both are set
 * before any link is handled. handleConfigurable dispatches on the link name, lets both recognised
 * names through only when the remote config allows, and returns null for any other name.
 * getSupportedLinks lazily caches a one-element list, and isAuthDeeplink checks names against it.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.navigation.AdditionalNumbersDeepLinkHandlerComponent;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusError;

public class AdditionalNumbersDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {
    @Inject protected Provider<ScreenAdditionalNumbers> screenAdditionalNumbers;
    @Inject protected Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetails;
    @Inject protected Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersType;

    private final AdditionalNumbersOuterNavigation outerNavigation;

    /**
     * ADDITIONAL_NUMBERS and ADDITIONAL_NUMBERS_TYPES are matched against DeepLink.getName();
     * ADDITIONAL_NUMBERS_MSISDN and ADDITIONAL_NUMBERS_WIDGET are keys looked up in
     * DeepLink.getParams().
     */
    public static final String ADDITIONAL_NUMBERS = "additionalNumbers";
    public static final String ADDITIONAL_NUMBERS_TYPES = "additionalNumbersTypes";
    public static final String ADDITIONAL_NUMBERS_MSISDN = "num";
    public static final String ADDITIONAL_NUMBERS_WIDGET = "widget_additional_numbers";

    /**
     * Filled on the first getSupportedLinks call and holds only ADDITIONAL_NUMBERS_TYPES, so
     * isAuthDeeplink is true for that name alone.
     */
    private List<String> supportedLinks;

    @Inject
    public AdditionalNumbersDeepLinkHandlerImpl(AdditionalNumbersDependencyProvider dependencyProvider) {
        // The component assigns the @Inject screen provider fields on this instance;
        // outerNavigation is then read directly from the same dependency provider.
        AdditionalNumbersDeepLinkHandlerComponent.create(dependencyProvider).inject(this);
        outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public List<String> getSupportedLinks() {
        // Collections.singletonList is immutable, so callers of getSupportedLinks cannot add names
        // to the cached list.
        if (supportedLinks == null) {
            supportedLinks = Collections.singletonList(ADDITIONAL_NUMBERS_TYPES);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        return null;
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink deepLink, AppRemoteConfig appRemoteConfig) {
        // The name comparison is exact and case-sensitive, and a null name from getName() would
        // throw here.
        if (deepLink.getName().equals(ADDITIONAL_NUMBERS)) {
            if (showMoreAdditionalNumbers(appRemoteConfig)) {
                deeplinkAdditionalNumbers(deepLink.getParams());
                // Navigation has already been done through outerNavigation, so the status carries
                // no screen.
                return new IntentHandleStatusComplete(null);
            } else {
                return new IntentHandleStatusError();
            }
        } else if (deepLink.getName().equals(ADDITIONAL_NUMBERS_TYPES)) {
            if (showMoreAdditionalNumbers(appRemoteConfig)) {
                // With the widget parameter, a type screen is returned for the caller to open
                // instead of navigating directly. Boolean.parseBoolean is true only for "true" in
                // any letter case, so a null value, "1" or "yes" all give false.
                if (deepLink.getParams().containsKey(ADDITIONAL_NUMBERS_WIDGET)) {
                    String additionalNumber = deepLink.getParams().get(ADDITIONAL_NUMBERS_WIDGET);
                    ScreenAdditionalNumbersType screen = screenAdditionalNumbersType.get()
                            .setHasAdditionalNumbers(Boolean.parseBoolean(additionalNumber));
                    return new IntentHandleStatusComplete(screen);
                } else {
                    // Without the widget parameter, the types screen is reached through the outer
                    // navigation and no screen is returned.
                    outerNavigation.mainSettingsAdditionalNumbersTypes();
                    return new IntentHandleStatusComplete(null);
                }
            } else {
                return new IntentHandleStatusError();
            }
        } else {
            // Unrecognised names give null rather than an error status, so only the two known
            // names ever produce a status.
            return null;
        }
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        return getSupportedLinks().contains(deeplinkName);
    }

    /**
     * Example: params {num=123} call mainSettingsAdditionalNumbersDetails("123"), while an empty
     * map opens the general numbers list. A num key mapped to null still takes the details branch
     * and passes null.
     */
    private void deeplinkAdditionalNumbers(Map<String, String> params) {
        if (params.containsKey(ADDITIONAL_NUMBERS_MSISDN)) {
            outerNavigation.mainSettingsAdditionalNumbersDetails(params.get(ADDITIONAL_NUMBERS_MSISDN));
        } else {
            outerNavigation.mainSettingsAdditionalNumbers();
        }
    }

    /**
     * A missing config counts as enabled, so a null appRemoteConfig lets both link names through;
     * otherwise the remote flag decides.
     */
    private boolean showMoreAdditionalNumbers(AppRemoteConfig appRemoteConfig) {
        return appRemoteConfig == null || appRemoteConfig.showMoreAdditionalNumbers();
    }
}
