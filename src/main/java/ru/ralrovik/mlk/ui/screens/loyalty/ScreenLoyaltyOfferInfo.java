package ru.ralrovik.mlk.ui.screens.loyalty;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import dagger.Lazy;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.quararo.profile.logic.loaders.LoaderUserInfo;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangePersonalOfferCheckResult;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex.BlockLoyaltyOfferComplexDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.loyalty.info.ScreenLoyaltyOfferInfoComponent;
import ru.ralrovik.mlk.di.ui.screens.loyalty.info.ScreenLoyaltyOfferInfoDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.actions.ActionTariffPersonalOfferMegapowersCheckedOptions;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferPromocode;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferSurvey;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyBadgeB2b;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOfferComplex;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockOffersImportant;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyOfferEmail;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyOfferPromocode;
import ru.ralrovik.mlk.ui.features.FeaturePersonalAccountWithOption;

/**
 * Details screen for a loyalty offer, covering accept, reject with an optional survey, email
 * sending and B2B personal-account activation.
 */
public class ScreenLoyaltyOfferInfo extends ScreenOfferInfoBase<EntityLoyaltyOfferDetailed, ScreenLoyaltyOfferInfo.Navigation> {

    private static final String EMPTY_STRING = "";
    @Inject
    protected Lazy<LoaderLoyaltyOfferInfo> loader;
    @Inject
    protected LoaderLoyaltyOfferPromocode loaderPromocode;
    @Inject
    protected LoaderLoyaltyOfferSurvey loaderSurvey;
    @Inject
    protected ActionLoyaltyAcceptOffer actionAcceptOffer;
    @Inject
    protected ActionLoyaltyRejectOffer actionRejectOffer;
    @Inject
    protected Lazy<BlockLoyaltyOfferComplexDependencyProvider> blockLoyaltyOfferComplexProvider;
    @Inject
    protected ActionTariffPersonalOfferMegapowersCheckedOptions actionMegapowersCheckedOptions;

    private TextView description;
    private ImageView logo;
    private TextView partner;
    private ButtonProgress buttonWithProgress;
    private TextView decline;
    private View timerView;

    private String offerId;
    private String channel;
    private DialogLoyaltyOfferEmail dialogLoyaltyOfferEmail;
    private FeaturePersonalAccountWithOption featurePersonalAccountOption;
    private PopupTooltip.Locators locatorsPopupEmail;

    private BlockLoyaltyBadgeB2b badge;
    private BlockOffersImportant important;

    private BlockLoyaltyOfferComplex offerComplex;
    private BlockLoyaltyOfferComplex.Locators locatorsOfferComplex;
    private boolean isFromDeeplink;

    /**
     * An offer with a promo action shows a promocode dialog first, and activation runs only after
     * that dialog confirms. On that path the tariff check result is not passed on, so activation
     * gets no megapower option ids.
     */
    private void acceptOffer(boolean personalAccountActivationCase, EntityTariffChangePersonalOfferCheckResult changeTariffCheckResult) {
        if (offer.hasPromoactionId()) {
            loadPromocode(personalAccountActivationCase);
        } else {
            offerActivate(personalAccountActivationCase, changeTariffCheckResult);
        }
    }

    private void buttonClick() {
        trackClick(buttonWithProgress.getText(), getString(R.string.tracker_entity_id_loyalty_green_button), offer.getTitle(), getString(R.string.components_tracker_entity_type_button));
        // The progress is shown only once the tariff check has answered. If navigation never calls
        // the listener back, the button stays idle.
        checkOfferTariff(result -> {
            buttonWithProgress.showProgress();
            if (ControllerProfile.isSegmentB2b()) {
                offerActivateB2b();
            } else {
                acceptOffer(false, result);
            }
        });
    }

    /**
     * The tariff check runs only when the offer block is visible and in personal-3 mode. Otherwise
     * the listener gets null at once, on the calling thread.
     */
    private void checkOfferTariff(KitValueListener<EntityTariffChangePersonalOfferCheckResult> resultListener) {
        if (isTariffVersionPersonal3()) {
            actionMegapowersCheckedOptions.setTariffMegapowerOptionsStatus(offerComplex.getTariffMegapowerOptionsStatus())
                .execute(getDisposer(), list -> navigation.checkPersonalTariff(offerComplex.getTariff().getId(), list, resultListener));
        } else {
            resultListener.value(null);
        }
    }

    /**
     * The screen stays locked on the no-survey path; rejectOffer unlocks it when the reject
     * request finishes. With a survey, the screen is unlocked before navigating.
     */
    private void checkSurvey() {
        lockScreenNoDelay();
        loaderSurvey.setOffer(offer)
            .setCommentOptionName(getString(R.string.loyalty_offer_survey_comment_option_title))
            .start(getDisposer(), survey -> {
                if (survey != null) {
                    unlockScreen();
                    navigation.survey(offer, survey);
                } else {
                    rejectOffer();
                }
            });
    }

    /**
     * When the offer has neither tariffs nor options, the block is hidden, not removed.
     * isTariffVersionPersonal3 reads its visibility, so a hidden block turns the tariff check off.
     */
    private void initOfferComplex() {
        if (offer.hasTariffs() || offer.hasOptions()) {
            if (offerComplex == null) {
                offerComplex = new BlockLoyaltyOfferComplex.Builder(activity, getView(), getGroup(), tracker, blockLoyaltyOfferComplexProvider.get())
                    .linkListener(url -> navigation.openUrl(url))
                    .locators(locatorsOfferComplex)
                    .build();
                // The layout listener is added only when the block is created. Reloads reuse the
                // block through clear(), so listeners do not pile up.
                offerComplex.getView().addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateBehavior());
            } else {
                offerComplex.clear();
            }
            if (offer.hasTariffs()) {
                offerComplex.setTariffs(offer.getTariffs(), offer.hasGroupBenefitsTariff());
            }
            if (offer.hasOptions()) {
                offerComplex.setOptions(offer.getOptions(), offer.hasGroupBenefitsTariff());
            }
            offerComplex.visible();
        } else if (offerComplex != null) {
            offerComplex.gone();
        }
    }

    private void initPopup() {

        // The email tooltip is shown at most once across sessions.
        if (SpOnboardings.doneOnboardingOfferEmailPopup()) return;

        PopupTooltip popupTooltip = new PopupTooltip(activity, getGroup(), contentBody, tracker, new ImagesApiImpl(), locatorsPopupEmail)
            .setText(getString(R.string.loyalty_offer_popup_text))
            .setTitle(getString(R.string.loyalty_offer_popup_title));

        // The tooltip is toggled in a post so the email button has been laid out as its anchor.
        // The done flag is stored only after it was actually shown.
        email.post(() -> {
            popupTooltip.toggle(email);
            SpOnboardings.setOnboardingOfferEmailPopupDone(true);
        });
    }

    private boolean isTariffVersionPersonal3() {
        return offerComplex != null && offerComplex.isVisible() && offerComplex.isTariffVersionPersonal3();
    }

    /**
     * The progress is hidden when loading ends, whatever the outcome. A null promocode falls back
     * to the unavailable error when the loader has no message.
     */
    private void loadPromocode(boolean personalAccountActivationCase) {
        loaderPromocode.setOffer(offer);
        loaderPromocode.start(getDisposer(), promocode -> {
            buttonWithProgress.hideProgress();
            if (promocode != null) {
                new DialogLoyaltyOfferPromocode(activity, getGroup(), tracker)
                    .setOffer(offer)
                    .setPromocode(promocode)
                    .setListener(() -> offerActivate(personalAccountActivationCase, null))
                    .show();
            } else {
                toastNoEmpty(loaderPromocode.getError(),
                    errorUnavailable());
            }
        });
    }

    private void offerActivate(boolean personalAccountActivationCase, EntityTariffChangePersonalOfferCheckResult changeTariffCheckResult) {
        // Accepting waits for the app-update check, because its answer is sent with the accept
        // request.
        Gms.isUpdateAvailable(activity, hasAppUpdate -> {

            ActionLoyaltyAcceptOffer acceptAction = actionAcceptOffer
                .setOffer(offer)
                .setHasAppUpdate(hasAppUpdate)
                .setMegapowersOptionIds(changeTariffCheckResult != null ? changeTariffCheckResult.getEnableOptionIds() : null);

            acceptAction.execute(getDisposer(), acceptResult -> {

                // Success means a result arrived with neither a balance error nor an
                // additional-devices error. A null result means the request failed; it still gets
                // the delayed path, like a success. Balance and device errors skip the delay.
                boolean resultSuccess = acceptResult != null && !acceptResult.isBalanceError() && !acceptResult.hasAdditionalDevicesErrorMsg();
                boolean delay = resultSuccess || acceptResult == null;
                // 2: success, 3: error
                int status = resultSuccess ? 2 : 3;

                // The progress is hidden before processResult, which may delay running the
                // listener.
                buttonWithProgress.hideProgress();
                processResult(status, delay, () -> {
                    if (acceptResult == null) {
                        toastNoEmpty(acceptAction.getError(),
                            getString(R.string.components_error_operation));
                    } else if (acceptResult.isBalanceError()) {
                        // The offer id is stored before the balance conflict flow starts, so the
                        // insufficient-balance state can be tied back to this offer.
                        SpBalanceInsufficient.setOffer(offer.getId());
                        handleBalanceConflict(buttonWithProgress, acceptResult.getActivationFee(), acceptResult.getFee(), "ACTIVATE_PRODUCT");
                    } else if (acceptResult.hasAdditionalDevicesErrorMsg()) {
                        navigation.changeErrorAdditionalDevices(getString(R.string.loyalty_offer_result_accept_error_additional_devices_title),
                            getString(R.string.loyalty_offer_result_accept_error_additional_devices_text),
                            acceptResult.getAdditionalDevicesErrorMsg(),
                            getString(R.string.loyalty_offer_result_accept_error_additional_devices_button));
                    } else {
                        onOfferActivatedTracking(changeTariffCheckResult);
                        onOfferActivated(acceptResult, personalAccountActivationCase);
                    }
                });
            });
        });
    }

    private void offerActivateB2b() {

        // The feature is built once and reused on later clicks, so its state persists between
        // attempts.
        if (featurePersonalAccountOption == null) {
            featurePersonalAccountOption = new FeaturePersonalAccountWithOption(activity, getGroup(), tracker, navigation::fillData, navigation::openUrl)
                .setTitles(R.string.personal_account_activation_loyalty_title, R.string.personal_account_digital_loyalty)
                .setDescriptionActivation(R.string.personal_account_activation_description)
                .setTexts(R.string.personal_account_activation_loyalty_descr)
                .setButtonConnect()
                .popupOnReturn();
        }

        boolean isActivationVasp = offer.isActivationVasp();

        // For VASP activation, the digital status is handled before activation starts.
        if (isActivationVasp) {
            featurePersonalAccountOption.handleDigitalStatus();
        }

        featurePersonalAccountOption.activate(new PersonalAccountApi.IActivationCallback() {

            private void conversion() {
                trackConversion(
                    R.string.tracker_conversion_id_pers_acc_activation_offer_loyalty,
                    R.string.tracker_conversion_name_pers_acc_activation_offer_loyalty,
                    R.string.tracker_conversion_type_pers_acc_activation,
                    R.string.tracker_conversion_action_pers_acc_activation
                );
            }

            @Override
            public void error(String error) {
                buttonWithProgress.hideProgress();
            }

            @Override
            public void popup() {
                buttonWithProgress.hideProgress();
            }

            @Override
            public void resultError() {
                buttonWithProgress.hideProgress();
            }

            @Override
            public void resultProcessing() {
                conversion();
                buttonWithProgress.hideProgress();
            }

            @Override
            public void resultSuccess(Boolean digitalPackAvailable, boolean alreadyActivated, boolean dataMightChange) {

                // A conversion is counted only when the account was activated by this flow.
                if (!alreadyActivated) {
                    conversion();
                }

                // A VASP offer without the digital pack stops here, and the offer is not accepted.
                if (isActivationVasp && !digitalPackAvailable) {
                    buttonWithProgress.hideProgress();
                    return;
                }

                if (featurePersonalAccountOption.isActivationRequired()) {
                    featurePersonalAccountOption.setOptionStatus(1);
                }

                // Passing !alreadyActivated makes the result screen use the "activated with
                // personal account" text when the account was activated just now.
                acceptOffer(!alreadyActivated, null);
            }
        });
    }

    /**
     * The first match wins: shopping cart, then in-app web page, then external browser. Only when
     * none applies is the accept result screen shown.
     */
    private void onOfferActivated(EntityLoyaltyAcceptOffer result, boolean personalAccountActivationCase) {
        if (result.hasShoppingCartId()) {
            navigation.cart(result.getShoppingCartId());
        } else if (result.hasWebViewUrl()) {
            navigation.openUrl(result.getWebViewUrl());
        } else if (result.hasBrowserUrl()) {
            navigation.openUrlExternal(result.getBrowserUrl());
        } else {
            // Offer success text is preferred. B2B users with no success text get a default
            // message, and others get null.
            String message = result.hasSuccessText() ? result.getSuccessText() : ControllerProfile.isSegmentB2b() ? getString(R.string.loyalty_offer_activated_text_b2b) : null;
            navigation.resultAccept(offer.getTitle(),
                getString(personalAccountActivationCase ? R.string.loyalty_offer_with_personal_account_activated : R.string.loyalty_offer_activated),
                message,
                result.getSuccessButtonName(), result.getSuccessButtonUrl(),
                offer.getId(), offer.getPartnerName());

        }
    }

    private void onOfferActivatedTracking(EntityTariffChangePersonalOfferCheckResult changeTariffCheckResult) {
        String actionConversion = getString(R.string.tracker_conversion_action_offer_activated);

        trackConversion(offer.getId(), offer.getTitle(), offer.getTrackingChannel(), actionConversion);

        // Tariff and option conversions are sent only when a personal tariff check took place. The
        // offer conversion above is always sent.
        if (changeTariffCheckResult == null) return;

        // A null or empty tariff id or name is replaced by EMPTY_STRING, so the tracker never gets
        // null.
        trackConversion(!TextUtils.isEmpty(changeTariffCheckResult.getId()) ? changeTariffCheckResult.getId() : EMPTY_STRING,
            !TextUtils.isEmpty(changeTariffCheckResult.getName()) ? changeTariffCheckResult.getName() : EMPTY_STRING,
            getString(R.string.tracker_conversion_type_personaloffer_tariff),
            actionConversion);

        if (UtilMap.isNotEmpty(changeTariffCheckResult.getEnableOptionIdNames())) {
            // Each enabled option is sent as its own conversion: the key is its id and the value
            // is its name.
            for (Map.Entry<String, String> optionInfo : changeTariffCheckResult.getEnableOptionIdNames().entrySet()) {
                trackConversion(optionInfo.getKey(),
                    optionInfo.getValue(),
                    getString(R.string.tracker_conversion_type_personaloffer_option),
                    actionConversion);
            }
        }
    }

    /**
     * While personal-account activation is still required, the feature decides when and how the
     * result listener runs, using status and delay. Otherwise the listener runs at once. A null
     * listener is ignored.
     */
    private void processResult(int status, boolean delay, IEventListener listener) {
        if (featurePersonalAccountOption != null && featurePersonalAccountOption.isActivationRequired()) {
            featurePersonalAccountOption.onResult(status, delay, listener);
        } else if (listener != null) {
            listener.event();
        }
    }

    private void rejectOffer() {
        Gms.isUpdateAvailable(activity, hasAppUpdate -> {
            ActionLoyaltyRejectOffer rejectAction = actionRejectOffer
                .setOffer(offer)
                .setHasAppUpdate(hasAppUpdate);

            rejectAction.execute(getDisposer(), result -> {
                unlockScreen();
                if (result != null) {
                    navigation.resultReject();
                } else {
                    toastNoEmpty(rejectAction.getError(),
                        getString(R.string.components_error_operation));
                }
            });
        });
    }

    private void showEmailDialog() {
        lockScreen();

        trackClick(R.string.tracker_click_loyalty_offer_send_email);

        LoaderUserInfo loader = new LoaderUserInfo(new ProfileApiImpl(), new DataApiImpl());
        loader.setSubscriber(getScreenTag()).start(getDisposer(), info -> {
            unlockScreen();

            if (info != null) {
                // The dialog is created once and keeps the offer id and channel set at that time.
                // A personal email is set only when present, so an earlier value is kept
                // otherwise.
                if (dialogLoyaltyOfferEmail == null) {
                    dialogLoyaltyOfferEmail = new DialogLoyaltyOfferEmail(activity, getGroup(), tracker)
                        .setOfferId(offer.getId())
                        .setOfferChannel(offer.getChannel());
                }

                if (info.hasPersonalEmail()) {
                    dialogLoyaltyOfferEmail.setPersonalEmail(info.getPersonalEmail());
                }

                dialogLoyaltyOfferEmail.show();
            } else {
                toastNoEmpty(loader.getError(),
                    getString(R.string.components_error_operation));
            }
        });
    }

    private void trackParams() {
        trackEntity(offer.getId(), offer.getTitle(), getString(R.string.tracker_entity_type_loyalty_offer));
        trackEntity(offer.getChannel(), getString(R.string.tracker_entity_name_loyalty_personal_offers), getString(R.string.tracker_entity_type_loyalty_channel));
    }

    @Override
    protected String getBannerImageUrl() {
        // The detail banner is preferred over the list banner.
        return offer.hasDetailBannerUrl() ? offer.getDetailBannerUrl() : offer.getBannerUrl();
    }

    @Override
    protected ImageView getBannerView() {
        return findView(R.id.banner);
    }

    @Override
    protected int getBottomLayoutId() {
        return R.layout.view_loyalty_offer_info_bottom;
    }

    @Override
    protected NestedScrollView getContentBodyView() {
        return findView(R.id.content_body);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_loyalty_offer_info_content;
    }

    @Override
    protected String getErrorTitle() {
        return getString(R.string.screen_title_loyalty_offers);
    }

    @Override
    public LoaderLoyaltyOfferInfo getLoader() {
        // The loader is configured on every call from offerId and channel, so those setters must
        // run before loading.
        return loader.get().setOffer(offerId, channel);
    }

    @Override
    protected String getOfferTitle() {
        // Returns null while no offer is loaded.
        return offer != null ? offer.getTitle() : null;
    }

    @Override
    protected TextView getTitleView() {
        return findView(R.id.title);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initCustomViews() {
        logo = findView(R.id.logo);
        description = findView(R.id.description);
        timerView = findView(R.id.timer);
        partner = findView(R.id.partner);
        decline = findView(R.id.decline);

        email.setOnClickListener(v -> showEmailDialog());
        decline.setOnClickListener(v -> {
            trackClick((TextView) v, getString(R.string.tracker_entity_id_loyalty_extra_button), ((TextView) v).getText().toString(), getString(R.string.components_tracker_entity_type_button));
            checkSurvey();
        });
        buttonWithProgress = findView(R.id.btnAccept);
        buttonWithProgress.setOnClickListener(v -> buttonClick());

        badge = new BlockLoyaltyBadgeB2b.Builder(activity, getView(), getGroup(), tracker)
            .urlListener(url -> navigation.openUrl(url))
            .build();

        important = new BlockOffersImportant(activity, getView(), getGroup(), tracker);

        initVideoViews(R.id.banner_video, R.id.banner_video_overlay);
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_loyalty_screen_detail_button_back);
        locatorsPopupEmail = new PopupTooltip.Locators(R.id.locator_loyalty_screen_detail_popup_tooltip_button_back, null);
        locatorsOfferComplex = new BlockLoyaltyOfferComplex.Locators(
            R.id.locator_loyalty_screen_detail_list_tariff_button_tariffdetails,
            R.id.locator_loyalty_screen_detail_list_abouttariff_button_hide,
            R.id.locator_loyalty_screen_detail_list_service_button_more,
            new BlockTariffDetails.Locators() {
                @Override
                public int idButtonDownload() {
                    return R.id.locator_loyalty_screen_detail_list_abouttariff_button_saveinfo;
                }

                @Override
                public int idNoteButton() {
                    return R.id.locator_loyalty_screen_detail_list_tariff_button_hide;
                }

                @Override
                public int idOptionsMore() {
                    return R.id.locator_loyalty_screen_detail_list_abouttariff_list_accordeons;
                }
            }
        );
    }

    @Override
    protected void initLocatorsViews() {
        super.initLocatorsViews();

        // These calls replace the layout ids with locator ids. The views must already be held in
        // fields, because lookups by the layout ids no longer find them.
        contentBody.setId(R.id.locator_loyalty_screen_detail_scroll);
        email.setId(R.id.locator_loyalty_screen_detail_button_send);
        buttonWithProgress.setId(R.id.locator_loyalty_screen_detail_button_target);
        decline.setId(R.id.locator_loyalty_screen_detail_button_notinterested);
    }

    public ScreenLoyaltyOfferInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ScreenLoyaltyOfferInfo setDependencyProvider(ScreenLoyaltyOfferInfoDependencyProvider provider) {
        // Must run before the screen touches any injected loader or action.
        ScreenLoyaltyOfferInfoComponent.create(provider).inject(this);
        return this;
    }

    public ScreenLoyaltyOfferInfo setFromDeeplink(boolean fromDeeplink) {
        isFromDeeplink = fromDeeplink;
        return this;
    }

    /**
     * Sets the offer directly; offerId and channel are used only by the loader.
     */
    public ScreenLoyaltyOfferInfo setOffer(EntityLoyaltyOfferDetailed offer) {
        this.offer = offer;
        return this;
    }

    public ScreenLoyaltyOfferInfo setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    @Override
    protected void setupViews() {
        trackParams();
        setSpannableOrGone(description, offer.getDescription());
        // The stub matches the chosen banner: the detail stub goes with a detail banner, otherwise
        // the full-width stub.
        setBanner(offer.hasDetailBannerUrl() ? R.drawable.stub_loyalty_offer_details : R.drawable.stub_full_width, false, offer.getVideoUrl());
        setupTimer(timerView, offer.getRemainingTime(), offer.getEndDateFormatted(), offer.hasTariffs());
        showEmailButton(offer.isSendEmail());
        if (offer.isSendEmail()) {
            initPopup();
        }
        Images.url(logo, offer.getLogo(), R.drawable.stub_circle_dark);
        visible(logo, offer.hasLogo());
        // A promo action overrides the offer button text. The button shows if either is present.
        buttonWithProgress.setText(offer.hasPromoactionId() ? getString(R.string.button_promocode) : offer.getButtonText());
        visible(buttonWithProgress, offer.hasPromoactionId() || offer.hasButtonText());
        KitTextViewHelper.setTextOrGone(partner, offer.getPartnerName());
        visible(decline, offer.rejectionButton());
        initOfferComplex();

        // The bottom container is hidden when neither the accept button nor the decline button is
        // shown.
        visible(bottomContainer, isVisible(buttonWithProgress) || isVisible(decline));
        // Heights are read after layout. Example: container 200 px, visible decline 48 px high
        // with a 16 px top margin gives an offset of 32, so 168 and 200 are passed as the two
        // heights.
        bottomContainer.post(() -> {
            int btnDeclineOffsetTop = isVisible(decline) ? decline.getHeight() - ((ViewGroup.MarginLayoutParams) decline.getLayoutParams()).topMargin : 0;
            int buttonContainerHeight = bottomContainer.getHeight();
            int lightViewExtraOffset = bottomContainer.findViewById(R.id.light).getHeight();

            updateBottomBehavior(buttonContainerHeight - btnDeclineOffsetTop, buttonContainerHeight, lightViewExtraOffset);
        });
        if (offer.hasBadge()) {
            badge.setData(offer.getBadge(), findView(R.id.content));
            badge.visible();
        } else {
            badge.gone();
        }
        important.setData(offer.getImportant());
    }

    @Override
    protected boolean showCustomError() {
        // The full-size unavailable screen applies only to deeplink opens the loader marks as a
        // wrong offer. Returning true tells the base class the error is handled.
        if (isFromDeeplink && loader.get().isWrongOffer()) {
            showErrorFullsize(R.id.content,
                () -> navigation.back(),
                R.string.loyalty_offer_unavailable_title,
                R.string.loyalty_offer_unavailable_text,
                R.string.loyalty_offer_unavailable_button_text);
            return true;
        }

        return false;
    }

    @Override
    protected void trackVideoState(int stateNameRes) {
        // Video state is not tracked while offer is null.
        if (offer != null) {
            trackEntity(offer.getId(), getString(stateNameRes), getString(R.string.tracker_entity_type_loyalty_offer_details_video));
        }
    }

    @Override
    protected boolean useScrollingBehavior() {
        return true;
    }

    /**
     * Callbacks for the screen's routes, including tariff checks, results, surveys and balance
     * conflicts.
     */
    public interface Navigation extends BalanceConflictsNavigation {
        void cart(String shoppingCartId);
        void checkPersonalTariff(String id, List<String> optionsIdList, KitValueListener<EntityTariffChangePersonalOfferCheckResult> resultListener);
        void fillData();
        void openUrl(String url);
        void openUrlExternal(String url);
        void resultAccept(String title, String message, String upgradeMessage, String upgradeBtnTitle, String upgradeBtnLink, String analyticsId, String analyticsTitle);
        void resultReject();
        void changeErrorAdditionalDevices(String title, String message, String errorMsg, String btnText);
        void survey(EntityLoyaltyOfferDetailed offer, EntityLoyaltyOfferSurvey survey);
    }
}
