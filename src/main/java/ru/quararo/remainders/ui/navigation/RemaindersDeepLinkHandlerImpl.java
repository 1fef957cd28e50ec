/*
 * Maps deep link names to remainders screens, with dependencies injected in the constructor
 * through the feature component. handle switches on the link name. The two report links always get
 * an expenses screen. The category links and the legacy link get a screen only when isB2c holds.
 * Any other name, or a failed segment check, returns null instead of a status. The supported-link
 * list also serves as the set of links that require authentication.
 */
package ru.quararo.remainders.ui.navigation;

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
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.R;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.ui.navigation.RemaindersDeepLinkHandlerComponent;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;

public class RemaindersDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    /**
     * These names are matched against DeepLink.getName in handle and returned by
     * getSupportedLinks.
     */
    private static final String LINK_LEGACY = "leftovers";
    private static final String LINK_EXPENSES_SMS = "leftmessagesreports";
    private static final String LINK_EXPENSES_VOICE = "callsreports";
    private static final String LINK_MINUTES = "calls";
    private static final String LINK_INTERNET = "internet";
    private static final String LINK_SMS = "leftmessages";

    @Inject
    protected FeatureProfileDataApi profileDataApi;

    /**
     * Lazy, so the services API is obtained only when a category link passes the segment check.
     */
    @Inject
    protected Lazy<FeatureServicesDataApi> servicesApi;

    /**
     * handle calls get once per link and configures the screen it returns.
     */
    @Inject
    protected Provider<ScreenRemaindersExpenses> screenRemaindersExpenses;
    @Inject
    protected Provider<ScreenRemaindersLegacy> screenRemaindersLegacy;
    @Inject
    protected Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider;

    private List<String> supportedLinks;

    /**
     * Marked for injection so the factory can construct it; the constructor also injects members
     * through the component, and the factory then sets those fields again.
     */
    @Inject
    public RemaindersDeepLinkHandlerImpl(RemaindersDependencyProvider dependencyProvider) {
        RemaindersDeepLinkHandlerComponent.create(dependencyProvider).inject(this);
    }

    /**
     * Category screens opened from links always hide corporate data.
     */
    private ScreenRemaindersCategory getScreenRemaindersCategory(String category, String servicesGroupId, int title) {
        return screenRemaindersCategoryProvider.get()
                .setCategory(category)
                .setServicesGroup(servicesGroupId)
                .setTitle(title)
                .showCorporateData(false);
    }

    private ScreenRemaindersExpenses getScreenRemaindersExpenses(String service) {
        return screenRemaindersExpenses.get()
                .setCategory(service);
    }

    /**
     * True unless the profile is in both the B2B and the FF segment: B2B but not FF gives true,
     * while B2B and FF gives false.
     */
    private boolean isB2c() {
        return !profileDataApi.isSegmentB2b() || !profileDataApi.isSegmentFf();
    }

    @Override
    public List<String> getSupportedLinks() {
        // Built on the first call and reused afterwards; Arrays.asList returns a fixed-size list,
        // so callers cannot add or remove names.
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(LINK_EXPENSES_SMS, LINK_EXPENSES_VOICE, LINK_LEGACY, LINK_INTERNET, LINK_MINUTES, LINK_SMS);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        BaseScreen screen;
        switch (deepLink.getName()) {
            case LINK_EXPENSES_SMS:
                // "MESSAGE" and "VOICE" are the category keys handed to the screen; the category
                // links below pass the same strings.
                screen = getScreenRemaindersExpenses("MESSAGE");
                break;
            case LINK_EXPENSES_VOICE:
                screen = getScreenRemaindersExpenses("VOICE");
                break;
            case LINK_MINUTES:
                screen = isB2c() ? getScreenRemaindersCategory("VOICE", servicesApi.get().getCategoryIdVoice(), R.string.remainders_screen_title_calls) : null;
                break;
            case LINK_INTERNET:
                screen = isB2c() ? getScreenRemaindersCategory("INTERNET", servicesApi.get().getCategoryIdInternet(), R.string.remainders_screen_title_internet) : null;
                break;
            case LINK_SMS:
                screen = isB2c() ? getScreenRemaindersCategory("MESSAGE", servicesApi.get().getCategoryIdMessage(), R.string.remainders_screen_title_sms) : null;
                break;
            case LINK_LEGACY:
                screen = isB2c() ? screenRemaindersLegacy.get() : null;
                break;
            default:
                screen = null;
        }
        // Null tells the caller the link was not handled here.
        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink link, AppRemoteConfig config) {
        return FeatureIntentDeepLinkHandlerDefaults.handleConfigurableDefault(this, link, config);
    }

    @Override
    public Boolean hasInitialNavigation(String deeplinkName) {
        return FeatureIntentDeepLinkHandlerDefaults.hasInitialNavigationDefault(this, deeplinkName);
    }

    /**
     * Every supported link counts as requiring authentication; any other name does not.
     */
    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        return getSupportedLinks().contains(deeplinkName);
    }
}
