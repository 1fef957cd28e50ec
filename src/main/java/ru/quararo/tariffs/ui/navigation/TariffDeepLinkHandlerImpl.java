/*
 * Turns tariff deep links into screens. The constructor injects three screen providers.
 * getSupportedLinks lists the link names the handler accepts, and handle maps a link name and its
 * parameters to a configured screen wrapped in a complete status. A null name, a name with no
 * matching case, or a detail link without tariffId makes handle return null. isAuthDeeplink
 * returns true exactly for the names in the supported list.
 */
package ru.quararo.tariffs.ui.navigation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.navigation.TariffsDeeplinkHandlerComponent;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;
import ru.zenbeno.architecture.ui.BaseScreen;

public class TariffDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    /**
     * Set by the members injector while the constructor runs; each provider hands out a fresh
     * screen per handled link.
     */
    @Inject
    protected Provider<ScreenTariffs> screenTariffs;
    @Inject
    protected Provider<ScreenTariffDetail> screenDetail;
    @Inject
    protected Provider<ScreenTariffCurrent> screenCurrent;

    /**
     * LINK_TARIF and LINK_TARIFF fall into the same case in handle, so both open the
     * current-tariff screen.
     */
    public static final String LINK_TARIF = "tarif";
    public static final String LINK_TARIFF = "tariff";
    public static final String LINK_TARIFF_ALL = "tariffs/all";
    public static final String LINK_TARIFF_HOME = "tariffhome";
    public static final String LINK_TARIFF_OTHER = "tariffother";
    public static final String LINK_TARIFF_CHANGE = "tariffchange";
    /**
     * Listed in getSupportedLinks but matched by no case in handle, so a survey link reaches the
     * final null return.
     */
    public static final String LINK_TARIFF_SURVEY = "survey";
    /**
     * Names are compared by the string switch with equals, so matching is exact and
     * case-sensitive: "tariffdetail" does not match this constant.
     */
    public static final String LINK_TARIFF_DETAIL = "tariffDetail";

    public static final String ARGS_TARIFF_ID = "tariffId";
    public static final String ARGS_OPTION_ID = "optionId";

    /**
     * Built on the first getSupportedLinks call and then reused; Arrays.asList gives a fixed-size
     * list.
     */
    private List<String> supportedLinks;

    public TariffDeepLinkHandlerImpl(TariffsDependencyProvider provider) {
        // Injection finishes before the constructor returns, so the provider fields are set before
        // handle can run.
        TariffsDeeplinkHandlerComponent.create(provider).inject(this);
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(
                    LINK_TARIF,
                    LINK_TARIFF,
                    LINK_TARIFF_ALL,
                    LINK_TARIFF_CHANGE,
                    LINK_TARIFF_SURVEY,
                    LINK_TARIFF_HOME,
                    LINK_TARIFF_OTHER,
                    LINK_TARIFF_DETAIL);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deeplink) {
        // Stays null when no case assigns it, and that is what makes handle return null.
        BaseScreen screen = null;
        // A null name would make the string switch throw, hence the check before it.
        String name = deeplink.getName();
        if (name != null) {
            switch (name) {
                case LINK_TARIF:
                case LINK_TARIFF:
                    // Takes a fresh current-tariff screen. The optionId parameter is applied only
                    // when the link carries it.
                    ScreenTariffCurrent screenTariffCurrent = screenCurrent.get();
                    // optionId is optional.
                    if (deeplink.getParams().containsKey(ARGS_OPTION_ID)) {
                        screenTariffCurrent.setOptionId(deeplink.getParams().get(ARGS_OPTION_ID));
                    }
                    screen = screenTariffCurrent;
                    break;
                case LINK_TARIFF_ALL:
                    screen = screenTariffs.get();
                    break;
                case LINK_TARIFF_HOME:
                    // The home and other links open the tariffs list with carousel type CONVERGENT
                    // or OTHER; the all and change links open it with no type set.
                    screen = screenTariffs.get().setCarouselsType("CONVERGENT");
                    break;
                case LINK_TARIFF_OTHER:
                    screen = screenTariffs.get().setCarouselsType("OTHER");
                    break;
                case LINK_TARIFF_CHANGE:
                    screen = screenTariffs.get();
                    break;
                case LINK_TARIFF_DETAIL:
                    if (deeplink.getParams().containsKey(ARGS_TARIFF_ID)) {
                        // Example: tariffDetail with tariffId=abc opens the detail screen for abc
                        // with the switch button text. Without tariffId, screen stays null and
                        // handle returns null.
                        screen = screenDetail.get().setTariffInfo(deeplink.getParams().get(ARGS_TARIFF_ID), true).setButtonText(R.string.tariffs_button_switch);
                    }
                    break;
            }
        }
        // The caller gets either a complete status holding the screen or null, never a status
        // without a screen.
        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        // Example: "tariffs/all" gives true and "tariffs" gives false, since the names are matched
        // against the supported list exactly.
        return getSupportedLinks().contains(deeplinkName);
    }
}
