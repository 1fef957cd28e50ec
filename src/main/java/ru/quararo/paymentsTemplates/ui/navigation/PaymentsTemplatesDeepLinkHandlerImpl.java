/*
 * Resolves the "templates" deep link into a payment templates screen. The constructor builds a
 * component from the dependency provider and injects this instance's fields, so the settings
 * store, both screen providers and the lazy profile API are ready before any call. handle checks
 * the link name and then the stored show flag, and picks a screen by the profile's B2B segment;
 * the other interface methods either delegate to shared defaults or reuse the supported link list.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.Lazy;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandlerDefaults;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.navigation.PaymentsTemplatesDeepLinkHandlerComponent;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;

public class PaymentsTemplatesDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    @Inject
    protected SpPaymentsTemplates spPaymentsTemplates;

    @Inject
    protected Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider;
    @Inject
    protected Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesign;
    @Inject
    protected Lazy<FeatureProfileDataApi> featureProfileDataApiProvider;

    @Inject
    public PaymentsTemplatesDeepLinkHandlerImpl(PaymentsTemplatesDependencyProvider provider) {
        // Field injection runs inside the constructor, so handle can be called as soon as the
        // object exists.
        PaymentsTemplatesDeepLinkHandlerComponent.create(provider).inject(this);
    }

    private List<String> supportedLinks;

    @Override
    public List<String> getSupportedLinks() {
        // Built on first request and then reused; Arrays.asList gives a fixed-size list holding
        // the single link name.
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(Links.PAYMENTS_TEMPLATES);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deeplink) {
        // Null means the link is not handled here: either the name is not "templates" or the
        // stored flag hides templates. Equals is called on the constant, so a null name gives
        // false, and the flag is read only when the name matches.
        if (Links.PAYMENTS_TEMPLATES.equals(deeplink.getName()) && spPaymentsTemplates.isShowPaymentTemplates()) {
            // B2B profiles get ScreenPaymentTemplates and all others get
            // ScreenPaymentTemplatesNewDesign; the profile API is resolved the first time this
            // line runs, and a screen is requested from its provider on each call.
            BaseScreen screen = featureProfileDataApiProvider.get().isSegmentB2b() ? screenPaymentTemplatesProvider.get() : screenPaymentTemplatesNewDesign.get();
            return new IntentHandleStatusComplete(screen);
        }
        return null;
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink link, AppRemoteConfig config) {
        return FeatureIntentDeepLinkHandlerDefaults.handleConfigurableDefault(this, link, config);
    }

    @Override
    public Boolean hasInitialNavigation(String link) {
        return FeatureIntentDeepLinkHandlerDefaults.hasInitialNavigationDefault(this, link);
    }

    @Override
    public boolean isAuthDeeplink(String deepLinkName) {
        // Returns true only for names in the supported list, so "templates" is the single accepted
        // name.
        return getSupportedLinks().contains(deepLinkName);
    }

    public static class Links {
        public static final String PAYMENTS_TEMPLATES = "templates";
    }
}
