/*
 * Registers the tariff feature's screens with the tracker by pairing each screen class with a
 * tracking identifier and a human-readable Russian name. getScreens builds a fresh list on every
 * call and adds the entries in a fixed order. Some entries also carry a level id that tells apart
 * separate registrations of one class. Ids and names are kept as constants when they are reused or
 * exposed publicly, while one-off values are written inline.
 */
package ru.quararo.tariffs.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class TariffTrackerScreens implements FeatureTrackerScreens {

    /**
     * The public constants are visible to other classes, but the private ones can be used only
     * inside this class, here in getScreens.
     */
    public static final String SCREEN_ID_TARIFF_DETAIL = "screen_tariff_detail";
    private static final String SCREEN_ID_TARIFF_CONFIG_CHANGE = "screen_tariff_config_change";
    private static final String SCREEN_ID_TARIFF_CONFIG_CHANGE_CONFIRMATION = "screen_tariff_config_change_confirm";
    public static final String SCREEN_ID_TARIFFS = "screen_tariffs";
    private static final String SCREEN_ID_TARIFF_CHANGE_CONFIRM_OFFER = "screen_tariff_change_confirm_offer";
    private static final String SCREEN_ID_TARIFF_CHANGE_CONFIRM = "screen_tariff_change_confirm";

    /**
     * These level ids tell apart the two registrations of ScreenTariffChangeDetailsPreConstructor.
     * "confirm" pairs with screen_tariff_change_confirm, and "confirm_offer" pairs with
     * screen_tariff_change_confirm_offer.
     */
    public static final String LEVEL_SCREEN_ID_TARIFF_CHANGE_CONFIRM_OFFER = "confirm_offer";
    public static final String LEVEL_SCREEN_ID_TARIFF_CHANGE_CONFIRM = "confirm";

    private static final String SCREEN_NAME_TARIFF_CHANGE_CONFIRM_OFFER = "экран подтверждения контроффера";
    private static final String SCREEN_NAME_TARIFF_CHANGE_CONFIRM = "экран подтверждения смены тарифа";

    public static final String SCREEN_NAME_TARIFF_DETAIL = "детальный экран тарифа";
    private static final String SCREEN_NAME_TARIFF_CONFIG_CHANGE = "экран изменения конфигурации";
    private static final String SCREEN_NAME_TARIFF_CONFIG_CHANGE_CONFIRMATION = "подтверждение смены конфигурации";
    public static final String SCREEN_NAME_TARIFFS = "витрина тарифов";

    /**
     * Returns a new ArrayList on each call, so a caller that changes it does not affect later
     * calls. The entries appear in the order of the add calls below.
     */
    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        List<TrackerScreenParams> screens = new ArrayList<>();

        // The four-argument constructor puts a level id before the screen id. The same class is
        // registered twice, once per level, and each level brings its own screen id and name.
        screens.add(new TrackerScreenParams(ScreenTariffChangeDetailsPreConstructor.class, LEVEL_SCREEN_ID_TARIFF_CHANGE_CONFIRM, SCREEN_ID_TARIFF_CHANGE_CONFIRM, SCREEN_NAME_TARIFF_CHANGE_CONFIRM));
        screens.add(new TrackerScreenParams(ScreenTariffChangeDetailsPreConstructor.class, LEVEL_SCREEN_ID_TARIFF_CHANGE_CONFIRM_OFFER, SCREEN_ID_TARIFF_CHANGE_CONFIRM_OFFER, SCREEN_NAME_TARIFF_CHANGE_CONFIRM_OFFER));
        screens.add(new TrackerScreenParams(ScreenTariffCurrent.class, "screen_tariff_current", "экран мой тариф"));
        screens.add(new TrackerScreenParams(ScreenTariffConfigChange.class, SCREEN_ID_TARIFF_CONFIG_CHANGE, SCREEN_NAME_TARIFF_CONFIG_CHANGE));
        // The regular and B2B configuration confirmation screens share one id and one name, so
        // tracking for both arrives under the same identifier.
        screens.add(new TrackerScreenParams(ScreenTariffConfigChangeConfirmation.class, SCREEN_ID_TARIFF_CONFIG_CHANGE_CONFIRMATION, SCREEN_NAME_TARIFF_CONFIG_CHANGE_CONFIRMATION));
        screens.add(new TrackerScreenParams(ScreenTariffConfigB2bChangeConfirmation.class, SCREEN_ID_TARIFF_CONFIG_CHANGE_CONFIRMATION, SCREEN_NAME_TARIFF_CONFIG_CHANGE_CONFIRMATION));
        screens.add(new TrackerScreenParams(ScreenTariffConfigRequested.class, "screen_tariff_config_requested", "экран просмотра новой конфигурации"));
        screens.add(new TrackerScreenParams(ScreenTariffs.class, SCREEN_ID_TARIFFS, SCREEN_NAME_TARIFFS));
        screens.add(new TrackerScreenParams(ScreenTariffDetail.class, SCREEN_ID_TARIFF_DETAIL, SCREEN_NAME_TARIFF_DETAIL));
        screens.add(new TrackerScreenParams(ScreenTariffConvergentForm.class, "screen_tariff_convergent", "экран заявки на конвергентный тариф"));
        screens.add(new TrackerScreenParams(ScreenTariffControfferPreview.class, "screen_tariff_offer", "контроффер при смене тарифа"));
        // Uses the same screen id as the "confirm" level of the pre-constructor entry above. Its
        // name is a literal equal to SCREEN_NAME_TARIFF_CHANGE_CONFIRM, so editing that constant
        // changes only the first entry.
        screens.add(new TrackerScreenParams(ScreenTariffChangeDetails.class, SCREEN_ID_TARIFF_CHANGE_CONFIRM, "экран подтверждения смены тарифа"));
        screens.add(new TrackerScreenParams(ScreenTariffChangeCurrentPreConstructor.class, "screen_tariff_current_change_confirm", "экран подтверждения изменения опций тарифа"));
        // The home internet screens share the screen_homeinternet prefix, with suffixes for the
        // address check, its result and the options choice.
        screens.add(new TrackerScreenParams(ScreenTariffHomeInternet.class, "screen_homeinternet", "экран домашний интернет"));
        screens.add(new TrackerScreenParams(ScreenTariffHomeInternetCheckAddress.class, "screen_homeinternet_addresscheck", "экран проверки адреса домашний интернет"));
        screens.add(new TrackerScreenParams(ScreenTariffHomeInternetCheckAddressResult.class, "screen_homeinternet_addresscheck_result", "результат проверки адреса домашний интернет"));
        screens.add(new TrackerScreenParams(ScreenTariffHomeInternetOptions.class, "screen_homeinternet_options", "экран выбора опции домашний интернет"));
        screens.add(new TrackerScreenParams(ScreenTariffChangePersonalOfferCheck.class, "screen_personal_check", "экран подтверждения персухи"));

        return screens;
    }
}
