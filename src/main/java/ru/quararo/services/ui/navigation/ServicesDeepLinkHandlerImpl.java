/*
 * Turns deep link names into services screens. The constructor fills the four injected screen
 * providers through ServicesDeeplinkHandlerComponent. handle then switches on the link name, picks
 * or configures a screen and wraps it in IntentHandleStatusComplete, and any link it cannot
 * resolve yields null. getSupportedLinks lists every name handle has a case for and also answers
 * isAuthDeeplink, while the configurable and initial-navigation checks go to
 * FeatureIntentDeepLinkHandlerDefaults.
 */
package ru.quararo.services.ui.navigation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandlerDefaults;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.navigation.ServicesDeeplinkHandlerComponent;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails;
import ru.zenbeno.architecture.ui.BaseScreen;

public class ServicesDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    /**
     * Link names matched against DeepLink.getName(). Each one appears both in getSupportedLinks
     * and in a case of handle, so adding a name means updating both.
     */
    public static final String LINK_SERVICES = "services";
    public static final String LINK_AVAILABLE = "available";
    public static final String LINK_CURRENT = "myservices";
    public static final String LINK_CURRENT_PAID = "abon";
    public static final String LINK_CURRENT_FREE = "noabon";
    public static final String LINK_DETAILED = "options";
    public static final String LINK_CATEGORY_PARTNERS = "interesting";
    public static final String LINK_CATEGORY_USEFUL = "addservices";
    public static final String LINK_CATEGORY_INTERNET = "internetservices";
    public static final String LINK_CATEGORY_VOICE = "callservices";
    public static final String LINK_CATEGORY_MESSAGE = "smsservices";
    public static final String LINK_CATEGORY_MANAGE = "callmanager";
    public static final String LINK_CATEGORY_SECURITY = "securityservices";
    public static final String LINK_CATEGORY_RUSSIA = "roamingrus";
    public static final String LINK_ROAMING = "roamingint";
    public static final String LINK_ROAMING_OTHER = "roamingoptions";
    public static final String LINK_TEST_CONNECTED = "at_servicesConnected";
    public static final String LINK_DIGITAL_SHELF = "offer";

    public static final String ARG_OPTION_ID = "optionId";
    public static final String ARG_TEST_SECTION = "section";
    public static final String VALUE_TEST_CONNECTED_ABON = "abon";
    public static final String VALUE_TEST_CONNECTED_NO_ABON = "noabon";
    public static final String ARG_DIGITAL_SHELF_DETAILED = "detail";
    public static final String ARG_DIGITAL_SHELF_CATEGORY = "category";

    /**
     * Filled by the component call in the constructor, not by callers; get is called once per
     * handled link, just before that screen is configured.
     */
    @Inject
    protected Provider<ScreenServicesCurrent> servicesCurrent;
    @Inject
    protected Provider<ScreenServicesRouterDetails> routerDetails;
    @Inject
    protected Provider<ScreenServicesRouterCategory> routerCategory;
    @Inject
    protected Provider<ScreenServicesOfferDetails> offerDetails;

    private final ServicesDependencyProvider provider;
    private List<String> supportedLinks;

    /**
     * Injection must come first because every handle path except services and available
     * dereferences the injected providers; provider itself is used only for the main services
     * screen.
     */
    public ServicesDeepLinkHandlerImpl(ServicesDependencyProvider provider) {
        ServicesDeeplinkHandlerComponent.create(provider).inject(this);
        this.provider = provider;
    }

    @Override
    public List<String> getSupportedLinks() {
        // Built on first call as a fixed-size list from Arrays.asList, then the same instance is
        // returned every time.
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(
                LINK_SERVICES,
                LINK_AVAILABLE,
                LINK_CURRENT,
                LINK_CURRENT_PAID,
                LINK_CURRENT_FREE,
                LINK_DETAILED,
                LINK_DIGITAL_SHELF,
                LINK_CATEGORY_PARTNERS,
                LINK_CATEGORY_USEFUL,
                LINK_CATEGORY_INTERNET,
                LINK_CATEGORY_VOICE,
                LINK_CATEGORY_MESSAGE,
                LINK_CATEGORY_MANAGE,
                LINK_CATEGORY_SECURITY,
                LINK_CATEGORY_RUSSIA,
                LINK_ROAMING,
                LINK_ROAMING_OTHER,
                LINK_TEST_CONNECTED
            );
        }

        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        String deepLinkName = deepLink.getName();
        // A nameless link gets the same null result as an unknown name, meaning not handled.
        if (deepLinkName == null) {
            return null;
        }

        // Stays null for any name without a case and for cases whose parameters are missing, which
        // makes handle return null below.
        BaseScreen<?> screen = null;

        switch (deepLinkName) {
            case LINK_AVAILABLE:
            case LINK_SERVICES: {
                screen = provider.outerNavigation().getMainServicesScreen();
                break;
            }
            case LINK_CURRENT: {
                screen = deeplinkCurrent(false, false);
                break;
            }
            case LINK_CURRENT_PAID: {
                screen = deeplinkCurrent(true, false);
                break;
            }
            case LINK_CURRENT_FREE: {
                screen = deeplinkCurrent(false, true);
                break;
            }
            case LINK_DETAILED: {
                // Without an optionId parameter no details screen is created, so the link ends as
                // not handled.
                if (deepLink.getParams().containsKey(ARG_OPTION_ID)) {
                    screen = routerDetails.get().setServiceId(deepLink.getParams().get(ARG_OPTION_ID));
                }
                break;
            }
            case LINK_DIGITAL_SHELF: {
                screen = deeplinkDigitalShelf(deepLink.getParams());
                break;
            }
            // Each category link maps to a fixed category id with no subcategory; both roaming
            // names below share the "roaming" id.
            case LINK_CATEGORY_PARTNERS: {
                screen = deeplinkCategory("partners");
                break;
            }
            case LINK_CATEGORY_USEFUL: {
                screen = deeplinkCategory("useful");
                break;
            }
            case LINK_CATEGORY_INTERNET: {
                screen = deeplinkCategory("internet");
                break;
            }
            case LINK_CATEGORY_VOICE: {
                screen = deeplinkCategory("voice");
                break;
            }
            case LINK_CATEGORY_MESSAGE: {
                screen = deeplinkCategory("message");
                break;
            }
            case LINK_CATEGORY_MANAGE: {
                screen = deeplinkCategory("manage");
                break;
            }
            case LINK_CATEGORY_SECURITY: {
                screen = deeplinkCategory("security");
                break;
            }
            case LINK_CATEGORY_RUSSIA: {
                screen = deeplinkCategory("russia");
                break;
            }
            case LINK_ROAMING:
            case LINK_ROAMING_OTHER: {
                screen = deeplinkCategory("roaming");
                break;
            }
            case LINK_TEST_CONNECTED: {
                // section may be missing, and calling equals on the constants keeps a null section
                // from throwing. Example: section=abon gives deeplinkCurrent(true, false) and the
                // paid tab, section=noabon gives the free tab, and anything else gives no forced
                // tab.
                String section = deepLink.getParams().get(ARG_TEST_SECTION);
                screen = deeplinkCurrent(VALUE_TEST_CONNECTED_ABON.equals(section),
                    VALUE_TEST_CONNECTED_NO_ABON.equals(section));
            }
        }

        if (screen != null) {
            return new IntentHandleStatusComplete(screen);
        }

        return null;
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink link, AppRemoteConfig config) {
        // Delegates entirely to the shared default, passing this handler as its first argument.
        return FeatureIntentDeepLinkHandlerDefaults.handleConfigurableDefault(this, link, config);
    }

    @Override
    public Boolean hasInitialNavigation(String deepLinkName) {
        return FeatureIntentDeepLinkHandlerDefaults.hasInitialNavigationDefault(this, deepLinkName);
    }

    @Override
    public boolean isAuthDeeplink(String deepLinkName) {
        // Every supported link counts as an auth deep link; any other name, null included, gives
        // false.
        return getSupportedLinks().contains(deepLinkName);
    }

    /**
     * If both flags are true the paid tab wins, because the free flag is only checked in the else
     * branch; with both false the screen keeps its own default tab.
     */
    public BaseScreen<?> deeplinkCurrent(boolean tabPaid, boolean tabFree) {
        ScreenServicesCurrent screen = servicesCurrent.get();
        if (tabPaid) {
            screen.forceTabPaid();
        } else if (tabFree) {
            screen.forceTabFree();
        }
        return screen;
    }

    private BaseScreen<?> deeplinkCategory(String category) {
        return deeplinkCategory(category, null);
    }

    /**
     * subCategory is null for plain category links and is set only by the digital shelf category
     * branch.
     */
    public BaseScreen<?> deeplinkCategory(String category, String subCategory) {
        return routerCategory.get().setCategoryId(category).setSubcategoryId(subCategory);
    }

    private BaseScreen<?> deeplinkDigitalShelf(Map<String, String> params) {
        // detail takes priority over category, so a link with both opens the offer details screen.
        // With neither key the result is null and handle reports the link as not handled.
        if (params.containsKey(ARG_DIGITAL_SHELF_DETAILED)) {
            return offerDetails.get().setOfferId(params.get(ARG_DIGITAL_SHELF_DETAILED));
        } else if (params.containsKey(ARG_DIGITAL_SHELF_CATEGORY)) {
            // Shelf categories open under the partners category, with the parameter value as the
            // subcategory id.
            return deeplinkCategory("partners", params.get(ARG_DIGITAL_SHELF_CATEGORY));
        }
        return null;
    }
}
