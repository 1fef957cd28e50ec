/*
 * Turns incoming deep-link URIs into app screens and opens them through a Helper built on the
 * navigation controller. deeplink() clears pending state, extracts and whitelists a name, parses
 * the query into waitDeeplinkParams, then hands the name to deeplinkRoot. deeplinkRoot looks at
 * the active screen and the authorization state and decides to open now, defer, or log out first.
 * deeplinkScreen tries the table of screens that need no config, then, only for an authorized
 * user, loads the app config and tries the config-dependent table; each table falls back to a
 * table of at_-prefixed names. Deferred names are replayed by a screen-change listener registered
 * in the constructor, and every screen builder reads the shared parameter map, so that map must be
 * filled before any of them runs.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.LockDialog;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.uikit.utils.url.UtilLinks;
import ru.zenbeno.utils.collections.UtilMap;
import ru.zenbeno.utils.intent.UtilIntentSettings;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatusCheck;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataSegment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2b;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.intents.IntentConfig;
import ru.ralrovik.mlk.ui.popups.PopupGoskeyResult;
import ru.ralrovik.mlk.ui.popups.PopupMessage;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthRefresh;
import ru.ralrovik.mlk.ui.screens.common.ScreenPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class DeepLinkHandler {

    /**
     * Log tag, used when an integer parameter cannot be parsed.
     */
    public static final String TAG = DeepLinkHandler.class.getSimpleName();

    /**
     * Created once in the constructor; all navigation, dialogs, string lookups and authorization
     * checks go through it.
     */
    private final Helper helper;
    /**
     * Called by deeplinkRoot for the "login" name and for names that must run logged out while a
     * user is authorized.
     */
    private final LogoutHandler logoutHandler;

    /**
     * Created on the first activation-check result and then reused, so its msisdn, quiz and
     * refresh listeners are attached only once.
     */
    private PopupGoskeyResult popupGoskeyResult;
    /**
     * Created on first use, but its icon, texts and buttons are set again each time the
     * personal-data flow shows it.
     */
    private PopupMessage popupPersonalDataInput;

    /**
     * Query parameters of the link being handled; deeplink() clears it and then replaces it with
     * the parsed map. A deferred name replayed later still reads the parameters of the link that
     * deferred it, unless a newer deeplink() call has cleared them.
     */
    private Map<String, String> waitDeeplinkParams = new HashMap<>();
    /**
     * Name deferred while an auth, refresh or PIN screen is active and the user is not authorized;
     * replayed when either the auth main screen or the mobile main screen appears.
     */
    private String waitMainScreen = null;
    /**
     * Name deferred for an authorized user during those screens, or for an unauthorized user sent
     * to log in first; replayed only when the mobile main screen appears.
     */
    private String waitWelcomeScreen = null;

    public DeepLinkHandler(NavigationController navigationController, LogoutHandler logoutHandler) {
        this.logoutHandler = logoutHandler;

        helper = new Helper(navigationController);

        // Runs after every screen change. waitMainScreen wins over waitWelcomeScreen, and
        // deeplinkRoot clears both before it acts, so a deferred name is replayed at most once
        // unless deeplinkRoot defers it again. Example: an unauthorized link sets
        // waitWelcomeScreen and opens the auth main screen; this listener ignores that screen and
        // replays the name once the mobile main screen is shown.
        navigationController.addScreenAfterChangedListener(activeScreen -> {
            if (activeScreen instanceof ScreenAuthMain || activeScreen instanceof ScreenMainMobile) {
                if (waitMainScreen != null) {
                    deeplinkRoot(waitMainScreen);
                } else if (waitWelcomeScreen != null && activeScreen instanceof ScreenMainMobile) {
                    deeplinkRoot(waitWelcomeScreen);
                }
            }
        });
    }

    /**
     * Static check that needs no instance state: true only when a name can be extracted and it is
     * listed in IntentConfig.Deeplinks.ALL. The uri must not be null, because startsWith is called
     * on it.
     */
    public static boolean canHandleDeeplink(String uri) {
        return deeplinkName(uri) != null;
    }

    /**
     * Maps names whose availability depends on the loaded app config; called only from the
     * LoaderConfig callback in deeplinkScreen. A null config is handled in two ways: some cases
     * open only when config exists and its flag is set (config != null && ...), while others also
     * open when config is missing (config == null || ...). Most disabled features show
     * errorUnavailable and return null. The leftovers, calls, internet, leftmessages and
     * gamecenter cases return null without any message. A null result falls through to
     * testConfigurableScreen.
     */
    private Screen configurableScreen(String deeplinkName, DataEntityAppConfig config) {
        Screen screen = null;

        switch (deeplinkName) {
            case "virtualcard":
                if (config != null && config.showBankCard()) {
                    screen = Screens.mainFinances(true);
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "support":
                screen = Screens.settingsSupport(config);
                break;
            case "inquiries":
                if (config != null && config.showClaims()) {
                    screen = Screens.claims();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "leftovers":
                if (config != null && config.showSumDiscounts()) {
                    screen = Screens.remaindersLegacy();
                }
                break;
            case "spend":
                screen = deeplinkSpend(config);
                break;
            case "paymentsHistory":
                screen = deeplinkSpendingIncomeHistory(config);
                break;
            case "internetRoaming":
                if (config != null && config.showRoamingInternetOptions()) {
                    screen = Screens.settingsRoamingSavings();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "tariffchange":
                if (config == null || config.showChangeTariffButton()) {
                    screen = Screens.tariffs();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "multiaccount":
                if (config != null && config.showMultiacc()) {
                    screen = Screens.multiaccNumbers();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "templates":
                if (config == null || config.showPaymentTemplates()) {
                    screen = Screens.paymentTemplates(null);
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "notifyCenter":
                if (config != null && config.showNotifyCenter()) {
                    screen = Screens.notifyCenter();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "invitefriend":
                if (config != null && config.showInviteFriend()) {
                    screen = Screens.inviteFriend();
                } else {
                    helper.errorUnavailable();
                    // When the feature is off, the error is shown and the main mobile screen still
                    // opens, instead of returning null.
                    screen = Screens.mainMobile(true);
                }
                break;
            case "moneybox":
                if (config == null || config.showConvertation()) {
                    screen = deeplinkMoneyBox();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "additionalNumbers":
                if (config == null || config.showAdditionalNumbers()) {
                    screen = deeplinkAdditionalNumbers();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "additionalNumbersTypes":
                if (config == null || config.showAdditionalNumbers()) {
                    screen = Screens.mainSettings("additional_numbers_types");
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "personalOffers":
                screen = deeplinkLoyaltyOfferPersonal(config);
                break;
            case "partnersOffers":
                screen = deeplinkLoyaltyOfferPartners(config);
                break;
            case "gamecenter":
                // Needs the feature flag and both the gameid and partnerid parameters; if any is
                // missing it returns null and shows no error.
                if (config != null && config.showGameCenter() && waitDeeplinkParams.containsKey("gameid") && waitDeeplinkParams.containsKey("partnerid")) {
                    screen = Screens.loyaltyPartnerGameMain(waitDeeplinkParams.get("gameid"), waitDeeplinkParams.get("partnerid"));
                }
                break;
            case "chat":
                if (config != null && config.showChat()) {
                    screen = Screens.chat();
                } else {
                    // Chat shows its own unavailable message instead of the generic one.
                    helper.showAlert(R.string.error_chat_unavailable);
                }
                break;
            case "virtualPayments":
                if (config != null && config.showPromisedPayments()) {
                    screen = deeplinkPromisedPayment();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "autoVirtualPayments":
                if (config != null && config.showPromisedPayments()) {
                    // Passes offeringAmount even when the link lacks it, so the screen may get
                    // null from the map.
                    screen = Screens.promisedPaymentAuto(waitDeeplinkParams.get("offeringAmount"));
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "family":
                if (config == null || config.showFamily()) {
                    screen = Screens.family(true);
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "familyGroup":
                if (config == null || config.showFamily()) {
                    screen = Screens.family("DETAILS");
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "manageGroup":
                if (config == null || config.showFamily()) {
                    screen = Screens.family("SETTINGS");
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "addMember":
                if (config == null || config.showFamily()) {
                    screen = Screens.family("ADD_MEMBER");
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "vip":
                if (config != null && config.showVipProgram()) {
                    screen = Screens.privileges();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "sendbyemail":
                if (config != null && config.showVipProgram()) {
                    screen = Screens.privilegesEmail();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "megadisc":
                if (config != null && config.showMegadisk()) {
                    screen = Screens.mainSettings("megadisk");
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "bonusscore":
                // hasBonusInfo is checked first so that getBonusInfo is read only when bonus info
                // exists.
                if (config != null && config.hasBonusInfo() && config.getBonusInfo().show()) {
                    screen = Screens.bonuses();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "stories":
                // Produces no screen; deeplinkStory navigates by itself. screen stays null, and
                // the test table has no "stories" entry, so nothing else replaces the parent.
                deeplinkStory(config);
                break;
            case "calls":
                if (config != null && config.showSumDiscounts()) {
                    screen = Screens.remaindersCategory("VOICE", "voice", R.string.screen_title_remainders_calls);
                }
                break;
            case "internet":
                if (config != null && config.showSumDiscounts()) {
                    screen = Screens.remaindersCategory("INTERNET", "internet", R.string.screen_title_remainders_internet);
                }
                break;
            case "leftmessages":
                if (config != null && config.showSumDiscounts()) {
                    screen = Screens.remaindersCategory("MESSAGE", "message", R.string.screen_title_remainders_sms);
                }
                break;
        }

        if (screen == null) {
            screen = testConfigurableScreen(deeplinkName, config);
        }

        return screen;
    }

    /**
     * The flag is true when called from nonConfigurableScreen, which first opens the auth main
     * screen, and false from the popup's refresh listener, so a refresh does not reopen that
     * screen. A lock dialog covers the asynchronous status load for the iccId parameter, which is
     * null when absent. The result goes into the shared popup. The method returns nothing, so the
     * "activationCheck" name yields no screen to navigate to.
     */
    private void deeplinkActivationCheck(boolean isAuth) {

        if (isAuth) {
            helper.openStartScreen(Screens.authMain());
        }

        String iccId = waitDeeplinkParams.get("iccId");

        LockDialog lockDialog = new LockDialog(helper.getActivity(), helper.getGroup());
        lockDialog.showNoDelay();

        new LoaderActivationStatusCheck()
                .setIccId(iccId)
                .start(helper.getDisposer(), entityActivationGoskeyStatus -> {
                    lockDialog.hide();

                    // The listeners push the returned msisdn or quiz URL into the auth main screen
                    // only if it is still the active screen when they fire.
                    if (popupGoskeyResult == null) {
                        popupGoskeyResult = new PopupGoskeyResult(helper.getActivity(), helper.getGroup(), helper.getTracker())
                                .setMsisdnListener(msisdn -> {
                                    BaseNavigationScreen screen = helper.getActiveScreen();

                                    if (screen instanceof ScreenAuthMain) {
                                        ((ScreenAuthMain) screen).setPhone(msisdn);
                                    }
                                }).setQuizListener(quizUrl -> {
                                    BaseNavigationScreen screen = helper.getActiveScreen();

                                    if (screen instanceof ScreenAuthMain) {
                                        ((ScreenAuthMain) screen).setUrl(quizUrl);
                                    }
                                }).setRefreshListener(() -> deeplinkActivationCheck(false));
                    }

                    // Status is set on every result, so the reused popup always shows the latest
                    // check.
                    popupGoskeyResult.setStatus(entityActivationGoskeyStatus).show();

                });
    }

    /**
     * With a "num" parameter it opens that number's details; otherwise it opens the list.
     */
    private Screen deeplinkAdditionalNumbers() {

        if (waitDeeplinkParams.containsKey("num")) {
            return Screens.mainSettings("additional_numbers_details", waitDeeplinkParams.get("num"));
        } else {
            return Screens.mainSettings("additional_numbers");
        }
    }

    /**
     * "detail" takes precedence over "category"; with neither it returns null, so the test table
     * is tried and the "offer" name opens nothing.
     */
    private Screen deeplinkDigitalShelfOffer() {
        if (waitDeeplinkParams.containsKey("detail")) {
            return Screens.servicesDetailsMain(waitDeeplinkParams.get("detail"), true);
        } else if (waitDeeplinkParams.containsKey("category")) {
            return Screens.servicesOffersCategory(waitDeeplinkParams.get("category"));
        } else {
            return null;
        }
    }

    /**
     * Precedence is "ids" (a category titled with the FAQ title), then "questionId", then the FAQ
     * root.
     */
    private BaseNavigationScreen deeplinkFaq() {
        if (waitDeeplinkParams.containsKey("ids")) {
            return Screens.faqCategory(helper.getString(R.string.screen_title_faq), waitDeeplinkParams.get("ids"));
        } else if (waitDeeplinkParams.containsKey("questionId")) {
            return Screens.faqDetailed(waitDeeplinkParams.get("questionId"));
        } else {
            return Screens.faq();
        }

    }

    /**
     * Without offerId it returns null. With offerId but partner offers disabled or no config, it
     * opens the loyalty main screen without the offer instead of failing.
     */
    private Screen deeplinkLoyaltyOfferPartners(DataEntityAppConfig config) {
        if (waitDeeplinkParams.containsKey("offerId")) {
            if (config != null && config.showPartnerOffers()) {
                return Screens.mainLoyalty(waitDeeplinkParams.get("offerId"), "PARTNERS_OFFERS");
            } else {
                return Screens.mainLoyalty();
            }
        } else {
            return null;
        }
    }

    /**
     * Same rules as the partners variant, gated by the personal-offers flag.
     */
    private Screen deeplinkLoyaltyOfferPersonal(DataEntityAppConfig config) {
        if (waitDeeplinkParams.containsKey("offerId")) {
            if (config != null && config.showPersonalOffers()) {
                return Screens.mainLoyalty(waitDeeplinkParams.get("offerId"), "PERSONAL_OFFERS");
            } else {
                return Screens.mainLoyalty();
            }
        } else {
            return null;
        }
    }

    /**
     * Tests the value, not the key, so a present key with a null value also opens the generic
     * money box.
     */
    private Screen deeplinkMoneyBox() {
        if (waitDeeplinkParams.get("optionId") != null) {
            return Screens.moneyBoxOffer(waitDeeplinkParams.get("optionId"));
        } else {
            return Screens.moneyBox();
        }
    }

    /**
     * Returns null for an unknown prefix, an empty remainder, or a name missing from the ALL
     * whitelist; callers treat null as "not a deep link we handle".
     */
    public static String deeplinkName(String uri) {
        String result = deeplinkNameExtract(uri);

        if (TextUtils.isEmpty(result) || !IntentConfig.Deeplinks.ALL.contains(result)) {
            return null;
        }

        return result;
    }

    /**
     * Strips the first matching known scheme or host prefix and returns the rest as the name; an
     * unmatched uri yields null. The www prefixes are checked before the generic host pattern. The
     * query is cut off with UtilText.subFirst at '?', then one trailing slash is removed, so
     * "faq/" becomes "faq". Only a single slash is removed.
     */
    private static String deeplinkNameExtract(String uri) {
        String result = null;

        if (uri.startsWith("inapp://")) {
            result = uri.replaceFirst("inapp://", "");
        } else if (uri.startsWith("http://account.operator.example/inapp/")) {
            result = uri.replaceFirst("http://account.operator.example/inapp/", "");
        } else if (uri.startsWith("https://account.operator.example/inapp/")) {
            result = uri.replaceFirst("https://account.operator.example/inapp/", "");

        } else if (uri.startsWith("megafonmlk://")) {
            result = uri.replaceFirst("megafonmlk://", "");

        } else if (uri.startsWith("https://trk.mail.ru/")) {
            result = uri.replaceFirst("https://trk.mail.ru/", "");
        } else if (uri.startsWith("www.operator.example/")) {
            result = uri.replaceFirst("www.operator.example/", "");
        } else if (uri.startsWith("http://www.operator.example/")) {
            result = uri.replaceFirst("http://www.operator.example/", "");
        } else if (uri.startsWith("https://www.operator.example/")) {
            result = uri.replaceFirst("https://www.operator.example/", "");
        } else if (uri.startsWith("mlktest://")) {
            result = uri.replaceFirst("mlktest://", "");

        } else if (Pattern.compile("^https?:\\/\\/[\\w\\.]*operator.example/").matcher(uri).lookingAt()) {
            // Of other site pages only the full tariff list is handled
            String short_uri = uri.replaceFirst("^https?:\\/\\/[\\w\\.]*operator.example/", "");
            // Any other path under that host leaves result null, so the link is not recognized.
            if (short_uri.startsWith("tariffs/all")) {
                result = short_uri;
            }
        }

        if (!TextUtils.isEmpty(result)) {
            result = UtilText.subFirst(result, '?');

            if (result.endsWith("/")) {
                result = result.substring(0, result.length() - 1);
            }
        }

        return result;
    }

    /**
     * "parentCategoryId" takes precedence over "itemId"; with neither the "transfer" name opens
     * nothing.
     */
    private Screen deeplinkPayments() {
        if (waitDeeplinkParams.containsKey("parentCategoryId")) {
            return Screens.paymentCategory(waitDeeplinkParams.get("parentCategoryId"));
        } else if (waitDeeplinkParams.containsKey("itemId")) {
            return Screens.paymentForm(waitDeeplinkParams.get("itemId"));
        } else {
            return null;
        }
    }

    /**
     * Only a B2B profile whose personal account is not yet activated gets the onboarding screen.
     * Every other case returns null, and no table has another entry for "persactive", so nothing
     * opens.
     */
    private Screen deeplinkPersonalAccount() {
        if (ControllerProfile.isSegmentB2b()) {
            DataResult<DataEntitySegmentProfileB2b> dataResult = DataSegment.b2b(false);
            if (dataResult.hasValue() && dataResult.value.isPersAccNotActivated()) {
                return Screens.personalAccountOnboarding();
            }
        }
        return null;
    }

    /**
     * Acts only for B2B profiles and returns no screen. The lock dialog is shown and hidden within
     * this synchronous call around the cached segment read. Already-filled data first asks for
     * confirmation in a popup, unfilled data opens the input screen directly, and missing segment
     * data shows errorUnavailable.
     */
    private void deeplinkPersonalDataInput() {
        if (ControllerProfile.isSegmentB2b()) {
            LockDialog lockDialog = new LockDialog(helper.getActivity(), helper.getGroup());
            lockDialog.showNoDelay();

            DataResult<DataEntitySegmentProfileB2b> dataResult = DataSegment.b2b(false);
            if (dataResult.hasValue()) {
                if (dataResult.value.isPersDataFilled()) {
                    if (popupPersonalDataInput == null) {
                        popupPersonalDataInput = new PopupMessage(helper.getActivity(), helper.getGroup(), helper.getTracker());
                    }

                    // The same label is used as the button text and as the tracker click name.
                    String cancel = helper.getString(R.string.button_cancellation);

                    popupPersonalDataInput
                            .setIcon(R.drawable.personal_data_input_confirmation)
                            .setTitle(R.string.personal_data_input_confirmation_title)
                            .setText(R.string.personal_data_input_confirmation_text)
                            .setButtonRound(R.string.button_continue, () -> {
                                TrackerNavigation.click(helper.getString(R.string.tracker_entity_name_pd_change_data));
                                popupPersonalDataInput.hide();
                                helper.openScreen(Screens.personalDataInput());
                            })
                            .setButtonText(cancel, () -> {
                                TrackerNavigation.click(cancel);
                                popupPersonalDataInput.hide();
                            })
                            .showCloseButton()
                            .show();
                } else {
                    helper.openScreen(Screens.personalDataInput());
                }
            } else {
                helper.errorUnavailable();
            }
            lockDialog.hide();
        }
    }

    /**
     * Asynchronous: the profile-update screen opens only when the loaded info exists, has no error
     * and reports a Russian passport; anything else shows errorUnavailable.
     */
    private void deeplinkPersonalDataUpdate() {
        new LoaderIdentificationInfo().start(helper.getDisposer(), identificationInfo -> {
            if (identificationInfo != null && !identificationInfo.hasError() && identificationInfo.hasRussianPassport()) {
                helper.openScreen(Screens.profileUpdate());
            } else {
                helper.errorUnavailable();
            }
        });
    }

    /**
     * The offeringAmount parameter, when present, is passed on to prefill the promised-payment
     * screen.
     */
    private Screen deeplinkPromisedPayment() {
        if (waitDeeplinkParams.containsKey("offeringAmount")) {
            return Screens.promisedPayment(waitDeeplinkParams.get("offeringAmount"));
        } else {
            return Screens.promisedPayment();
        }
    }

    /**
     * Two-step lookup. A name that needs no config replaces the parent screen at once, whatever
     * the authorization state. Otherwise, only for an authorized user, the config is loaded and
     * the config-dependent table is tried in the callback, which may arrive later. Names that act
     * only through side effects (such as appsettings or personalinput) return null here and, when
     * authorized, also trigger a config load that finds no entry.
     */
    private void deeplinkScreen(String deeplinkName) {
        BaseNavigationScreen nonConfigurableScreen = nonConfigurableScreen(deeplinkName);
        if (nonConfigurableScreen != null) {
            helper.replaceParentScreen(nonConfigurableScreen);
        } else if (helper.isAuth()) {
            new LoaderConfig().start(helper.getDisposer(), config -> {
                Screen configurableScreen = configurableScreen(deeplinkName, config);
                if (configurableScreen != null) {
                    helper.replaceParentScreen(configurableScreen);
                }
            });
        }
    }

    /**
     * Non-B2B profiles pass the segment check by default. B2B profiles pass only with cached
     * segment data showing an activated personal account; the balance-history flag must also be
     * set, otherwise errorUnavailable is shown.
     */
    private Screen deeplinkSpend(DataEntityAppConfig config) {
        boolean segmentFlag = true;
        if (ControllerProfile.isSegmentB2b()) {
            DataResult<DataEntitySegmentProfileB2b> dataResult = DataSegment.b2b(false);
            segmentFlag = dataResult.hasValue() && dataResult.value.isPersAccActivated();
        }

        if (config != null && config.showBalanceHistory() && segmentFlag) {
            return Screens.spendingTransactions();
        } else {
            helper.errorUnavailable();
            return null;
        }
    }

    /**
     * showIncome gates the screen, and showExpensesDetalization picks the detailed or the legacy
     * variant; a hidden feature returns null without an error.
     */
    private Screen deeplinkSpendingIncomeHistory(DataEntityAppConfig config) {
        if (config != null && config.showIncome()) {
            return config.showExpensesDetalization() ? Screens.spendingIncomeTransactions() : Screens.spendingIncomeTransactionsLegacy();
        }
        return null;
    }

    /**
     * Requires storiesId. It first goes back to the mobile main screen and acts only if that
     * screen is then active. A missing config or disabled stories gives a toast instead of opening
     * the story.
     */
    private void deeplinkStory(DataEntityAppConfig config) {
        if (waitDeeplinkParams.containsKey("storiesId")) {
            helper.backToScreen(ScreenMainMobile.class);
            BaseNavigationScreen activeScreen = helper.getActiveScreen();
            if (activeScreen instanceof ScreenMainMobile) {
                if (config == null || !config.showStories()) {
                    helper.toast(R.string.error_stories_unavailable);
                } else {
                    ((ScreenMainMobile) activeScreen).setStory(waitDeeplinkParams.get("storiesId"));
                }
            }
        }
    }

    /**
     * Returns null when the parameter is absent or not a whole number; Integer.valueOf throws on
     * both and the catch logs the raw value. Example: "amount=150" gives 150, "amount=abc" gives
     * null. Callers pass the result as an optional amount.
     */
    private Integer geIntegerParam(String paramName) {
        String paramValue = waitDeeplinkParams.get(paramName);

        try {
            return Integer.valueOf(paramValue);
        } catch (Exception e) {
            Log.e(TAG, "Failed get integer for " + paramName + ". Actual value is " + paramValue);
            return null;
        }

    }

    /**
     * Maps names whose screen does not depend on the app config, though some cases check the
     * profile. Several aliases share one case, for example "tariff" and "tarif". Cases that act
     * only through side effects leave screen null. A null result falls through to
     * testNonConfigurableScreen.
     */
    private BaseNavigationScreen nonConfigurableScreen(String deeplinkName) {
        BaseNavigationScreen screen = null;

        switch (deeplinkName) {
            case "main":
                screen = Screens.mainMobile(true);
                break;
            case "tariff":
            case "tarif":
                screen = Screens.tariffCurrent();
                break;
            case "tariffhome":
                screen = Screens.tariffsCarousels("CONVERGENT");
                break;
            case "tariffother":
                screen = Screens.tariffsCarousels("OTHER");
                break;
            case "tariffs/all":
                screen = Screens.tariffs();
                break;
            case "roamingoptions":
            case "roamingint":
                screen = Screens.mainServices("roaming");
                break;
            case "roamingrus":
                screen = Screens.mainServices("russia");
                break;
            case "newroaming":
                // B2B and Ff segments are sent to the main mobile screen instead of the roaming
                // screen.
                if (ControllerProfile.isSegmentB2b() || ControllerProfile.isSegmentFf()) {
                    screen = Screens.mainMobile();
                } else {
                    screen = Screens.roaming();
                }
                break;
            case "detalization":
                screen = Screens.spendingOrderForm();
                break;
            case "reports/bill":
                screen = Screens.spendingOrderBill();
                break;
            case "expences":
                screen = Screens.spending();
                break;
            case "rateconnect":
                screen = Screens.improvements();
                break;
            case "bns":
                screen = Screens.balanceLimit();
                break;
            case "mobileid":
                screen = Screens.settingsMobileId();
                break;
            case "internetservices":
                screen = Screens.mainServices("internet");
                break;
            case "services":
            case "available":
                screen = Screens.mainServices();
                break;
            case "troika":
                screen = Screens.paymentForm("Карта Тройка", "mobidengi_troika_mos");
                break;
            case "abon":
                screen = Screens.servicesMy("paid");
                break;
            case "noabon":
            case "myservices":
                screen = Screens.servicesMy("free");
                break;
            case "options":
                // Without optionId no screen is built.
                if (waitDeeplinkParams.containsKey("optionId")) {
                    screen = Screens.servicesDetailsMain(waitDeeplinkParams.get("optionId"), false);
                }
                break;
            case "engagement":
                screen = Screens.mainLoyalty();
                break;
            case "persactive":
                screen = deeplinkPersonalAccount();
                break;
            case "faq":
                screen = deeplinkFaq();
                break;
            case "salons":
                screen = Screens.nearestShops();
                break;
            case "offer":
                screen = deeplinkDigitalShelfOffer();
                break;
            case "dyna":
                // Without shoppingCartId no screen is built.
                if (waitDeeplinkParams.containsKey("shoppingCartId")) {
                    screen = Screens.cart(waitDeeplinkParams.get("shoppingCartId"));
                }
                break;
            case "dynaOrders":
                screen = Screens.cartOrders();
                break;
            case "transfers":
                screen = Screens.mainFinances();
                break;
            case "parking":
                screen = Screens.paymentCategory("Парковки", "parking");
                break;
            case "podorozhnik":
                screen = Screens.paymentForm("Электронная карта «Подорожник»", "mobidengi_podorozhnikspb");
                break;
            case "transfer":
                screen = deeplinkPayments();
                break;
            case "games":
                screen = Screens.paymentCategory("Онлайн-игры", "games");
                break;
            case "refill":
                // The amount is optional; null from geIntegerParam means no prefilled sum.
                screen = Screens.mainTopUps(geIntegerParam("amount"));
                break;
            case "utility-bills":
                screen = Screens.paymentCategory("Коммунальные платежи – 0%", "utility-bills");
                break;
            case "expresspay":
                screen = Screens.topUpSbp(geIntegerParam("amount"));
                break;
            case "autopay":
                screen = Screens.autopayments(null, geIntegerParam("amount"));
                break;
            case "vendorpay":
                screen = Screens.mainTopUps(geIntegerParam("amount"), true);
                break;
            case "shift":
                // Passes the url parameter as is, null when absent.
                screen = Screens.repriceDetails(waitDeeplinkParams.get("url"));
                break;
            case "superoffer/success":
                screen = Screens.loyaltySuperOfferResult();
                break;
            case "addservices":
                screen = Screens.mainServices("useful");
                break;
            case "personal":
                screen = Screens.profileMain();
                break;
            case "interests":
                screen = Screens.loyaltyInterests();
                break;
            case "newcard":
                screen = Screens.mainMobile(true, true);
                break;
            case "callservices":
                screen = Screens.mainServices("voice");
                break;
            case "callmanager":
                screen = Screens.mainServices("manage");
                break;
            case "securityservices":
                screen = Screens.mainServices("security");
                break;
            case "interesting":
                screen = Screens.mainServices("interesting");
                break;
            case "leftmessagesreports":
                screen = Screens.remaindersExpenses("MESSAGE");
                break;
            case "callsreports":
                screen = Screens.remaindersExpenses("VOICE");
                break;
            case "icc":
                screen = Screens.activationBarcodeManual();
                break;
            case "bankcards":
                screen = Screens.settingsCards();
                break;
            case "refillbycard":
                screen = Screens.topUpFromCard();
                break;
            case "personaldataconfirm":
                screen = Screens.personalDataDetails();
                break;
            case "smsservices":
                screen = Screens.mainServices("message");
                break;
            case "cashbox":
                screen = Screens.settingsBillDelivery();
                break;
            case "activationCheck":
                deeplinkActivationCheck(true);
                break;
            case "myopinion":
                screen = Screens.mainSettings();
                // Opens main settings and shows the unavailable error at the same time.
                helper.errorUnavailable();
                break;
            case "finhistory":
                screen = Screens.paymentsHistory();
                break;
            case "pin":
                // Opens PIN change when a PIN exists, otherwise PIN setup.
                if (ControllerProfile.hasPin()) {
                    screen = Screens.settingsPinChange();
                } else {
                    screen = Screens.settingsPin();
                }
                break;
            case "personalinput":
                deeplinkPersonalDataInput();
                break;
            case "personalDataUpdate":
                deeplinkPersonalDataUpdate();
                break;
            case "personalinfo":
                screen = Screens.identification(true);
                break;
            case "forwarding":
                // Legacy profiles get the unavailable error instead of call forwarding.
                if (!ControllerProfile.isLegacy()) {
                    screen = Screens.settingsCallForwarding();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "miniapp":
                // Both "link" and "title" are required; without them the case breaks with no
                // screen.
                if (!waitDeeplinkParams.containsKey("link") || !waitDeeplinkParams.containsKey("title")) {
                    break;
                }

                String link = UtilLinks.decode(waitDeeplinkParams.get("link"));
                String title = UtilLinks.decode(waitDeeplinkParams.get("title"));

                String appType = null;
                if (waitDeeplinkParams.containsKey("appType")) {
                    appType = UtilLinks.decode(waitDeeplinkParams.get("appType"));
                }

                // Only the "corporate" app type picks the corporate request web view; any other or
                // absent value opens the other web view.
                if ("corporate".equals(appType)) {
                    screen = Screens.screenSuperAppWebViewCorporateRequest(link, title);
                } else if ("mftv ".equals(appType)) {
                    screen = Screens.screenSuperAppWebViewMftv(link, title);
                } else {
                    screen = Screens.screenSuperAppWebViewMftv(link, title);
                }

                break;
            case "appsettings":
                // Opens the system notification settings for this app and leaves screen null.
                UtilIntentSettings.openNotification(helper.getActivity());
                break;
            case "control":
                screen = Screens.mainSettings();
                break;
            case "settings":
                screen = Screens.settingsPreferences();
                break;
        }

        if (screen == null) {
            screen = testNonConfigurableScreen(deeplinkName);
        }

        return screen;
    }

    /**
     * Config-dependent at_-prefixed names, reached only when configurableScreen finds nothing. A
     * disabled feature shows errorUnavailable and returns null.
     */
    private Screen testConfigurableScreen(String deeplinkName, DataEntityAppConfig config) {
        switch (deeplinkName) {
            case "at_multiaccount":
                if (config != null && config.showMultiacc()) {
                    return Screens.multiaccNumbers();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "at_inquiries":
                if (config != null && config.showClaims()) {
                    return Screens.claims();
                } else {
                    helper.errorUnavailable();
                }
                break;
        }

        return null;
    }

    /**
     * The section parameter is matched against a fixed set of known sections. A missing or unknown
     * value opens "interesting"; for example, section=voice opens "voice" and section=foo opens
     * "interesting".
     */
    private Screen testDeeplinkServices() {
        String section = waitDeeplinkParams.get("section");
        return Screens.mainServices(section == null ? "interesting" : switch (section) {
            case "voice" -> "voice";
            case "security" -> "security";
            case "russia" -> "russia";
            case "manage" -> "manage";
            case "internet" -> "internet";
            case "message" -> "message";
            case "useful" -> "useful";
            case "roaming" -> "roaming";
            default -> "interesting";
        });
    }

    /**
     * Only section "noabon" maps to the free list; any other or missing value opens the paid list.
     */
    private Screen testDeeplinkServicesConnected() {
        String section = waitDeeplinkParams.get("section");
        return Screens.servicesMy(section == null ? "paid" : switch (section) {
            case "noabon" -> "free";
            default -> "paid";
        });
    }

    /**
     * Last fallback for names that need no config; an unknown name returns null, so deeplinkScreen
     * goes on to the config-based lookup.
     */
    private Screen testNonConfigurableScreen(String deeplinkName) {
        return switch (deeplinkName) {
            case "at_services" -> testDeeplinkServices();
            case "at_servicesConnected" -> testDeeplinkServicesConnected();
            case "at_detalization" -> Screens.spendingOrderForm();
            case "at_reportsBill" -> Screens.spendingOrderBill();
            case "at_expences" -> Screens.spending();
            case "at_additionalNumbers" -> Screens.mainSettings("additional_numbers");
            default -> null;
        };
    }

    /**
     * Public entry point. It returns true when the link was recognized, even if no screen ends up
     * opening. Pending names and parameters are reset first, so any link, even an unrecognized
     * one, cancels an earlier deferred replay. "current" returns true without navigating.
     * Parameters are parsed before deeplinkRoot because every screen builder reads them.
     */
    public boolean deeplink(String deeplink) {
        waitMainScreen = null;
        waitWelcomeScreen = null;
        waitDeeplinkParams.clear();

        String deeplinkName = deeplinkName(deeplink);
        if (deeplinkName != null) {
            if (deeplinkName.equals("current")) {
                return true;
            }

            waitDeeplinkParams = UtilLinks.parseParams(deeplink);

            deeplinkRoot(deeplinkName);
            return true;
        }

        return false;
    }

    /**
     * Also called by the screen-change listener to replay deferred names, so it clears both
     * pending names first. During auth, refresh or PIN screens it only defers the name. "login"
     * with any parameters shows a disabled alert; without parameters it logs out an authorized
     * user and does nothing otherwise. Logged-out-only names log out an authorized user first. For
     * other names, an unauthorized user gets them only if they are listed in NO_AUTH; otherwise
     * the user is sent to log in and the name is deferred.
     */
    public void deeplinkRoot(String deeplinkName) {
        waitMainScreen = null;
        waitWelcomeScreen = null;

        if (helper.isActiveScreen(ScreenAuthAuto.class) || helper.isActiveScreen(ScreenAuthRefresh.class) || helper.isActiveScreen(ScreenPincode.class)) {
            if (helper.isAuth()) {
                waitWelcomeScreen = deeplinkName;
            } else {
                waitMainScreen = deeplinkName;
            }
        } else if ("login".equals(deeplinkName)) {
            if (UtilMap.isNotEmpty(waitDeeplinkParams)) {
                helper.showAlert(R.string.deep_alert_disabled);
            } else if (helper.isAuth()) {
                logoutHandler.logout(true);
            }
        } else {
            if (IntentConfig.Deeplinks.NO_AUTH_ONLY.contains(deeplinkName)) {
                if (helper.isAuth()) {
                    // The activation check logs out without back navigation; every other
                    // logged-out-only name passes true.
                    boolean hasBack = !"activationCheck".equals(deeplinkName);
                    logoutHandler.logout(hasBack);
                }
                // "auth/main" only needs the logout; every other name in this branch is opened
                // afterwards.
                if (!deeplinkName.equals("auth/main")) {
                    deeplinkScreen(deeplinkName);
                }
            } else {
                if (!helper.isAuth()) {
                    if (IntentConfig.Deeplinks.NO_AUTH.contains(deeplinkName)) {
                        deeplinkScreen(deeplinkName);
                    } else {
                        helper.openStartScreen(Screens.authMain());
                        // Set after openStartScreen, so the auth main screen that this opens
                        // cannot replay the name; the replay waits for the mobile main screen
                        // after login.
                        waitWelcomeScreen = deeplinkName;
                        helper.showAlert(R.string.deep_alert_auth);
                    }
                } else {
                    // Ensures a main screen sits under the deep-linked screen, since
                    // deeplinkScreen replaces the parent.
                    if (!helper.hasActiveScreen()) {
                        helper.openStartScreen(Screens.mainMobile());
                    }
                    deeplinkScreen(deeplinkName);
                }
            }
        }
    }

    /**
     * Unlike canHandleDeeplink, this checks only that a known prefix was stripped, not the
     * whitelist, so an unlisted name after a known scheme still returns true.
     */
    public boolean isDeeplink(String deeplink) {
        String deeplinkName = deeplinkNameExtract(deeplink);
        return deeplinkName != null;
    }

    /**
     * The back flag is passed straight from deeplinkRoot; it is false only for the activation
     * check.
     */
    @FunctionalInterface
    public interface LogoutHandler {
        void logout(boolean back);
    }
}
