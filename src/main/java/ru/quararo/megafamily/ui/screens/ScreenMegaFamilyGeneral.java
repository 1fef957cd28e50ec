/*
 * Shows the family-group offer screen and, depending on the user's role in the group, lets them
 * open their group, accept or decline an invitation, create a group or order a SIM. Content comes
 * either from setData before init or from LoaderMegaFamily on first show and on pull-to-refresh.
 * Each successful load runs initData, which fills the info block, badge, texts, benefits, prices
 * and features, then inflates the bottom buttons into the app bar. MegaFamilyGeneralButtonBehavior
 * is shared by the feature accordions and the button setup to keep the floating buttons placed as
 * content changes. Invitation and SIM actions lock the screen until their callbacks unlock it or
 * navigate away.
 */
package ru.quararo.megafamily.ui.screens;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.general.ScreenMegaFamilyGeneralComponent;
import ru.quararo.megafamily.di.ui.screens.general.ScreenMegaFamilyGeneralDependencyProvider;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeclineInvitation;
import ru.quararo.megafamily.logic.entities.devicesinfo.EntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneral;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneralBadge;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneralBenefit;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneralFeature;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneralInfo;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneralPrice;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamily;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyDevicesInfo;
import ru.quararo.megafamily.ui.blocks.BlockMegaFamilyInfo;
import ru.quararo.megafamily.ui.customviews.MegaFamilyGeneralButtonBehavior;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyAlertLocatorsInjector;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyBenefitLocatorsInjector;
import ru.quararo.megafamily.ui.popups.PopupMegaFamilyBenefit;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.accordion.AccordionGroup;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.button_layout.ButtonLayout;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;
import ru.zenbeno.uikit_2_0.parameter.ParameterGroup;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.uikit_2_0.tooltip.TooltipSmall;
import ru.zenbeno.utils.imageloader.UtilExtension;

public class ScreenMegaFamilyGeneral extends ScreenMegaFamilyBase<ScreenMegaFamilyGeneral.Navigation> {

    /**
     * Read-only price row for ParameterGroup that carries just a title and a value; every other
     * IEntityParameter getter returns null or 0, so rows get no icon, description, detail or title
     * click.
     */
    public static class PriceItem implements IEntityParameter {
        private final CharSequence title;
        private final CharSequence value;

        public PriceItem(CharSequence title, CharSequence value) {
            this.title = title;
            this.value = value;
        }

        @Override
        public Integer getIcon() {
            return null;
        }

        @Override
        public View.OnClickListener getTitleListener() {
            return null;
        }

        @Override
        public int getTheme() {
            return 0;
        }

        @Override
        public CharSequence getDescription() {
            return null;
        }

        @Override
        public CharSequence getDetail() {
            return null;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public CharSequence getValue() {
            return value;
        }
    }

    /**
     * Callbacks the hosting flow implements; the screen never navigates by itself and reaches
     * other screens only through these methods.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void detailed(EntityMegaFamilyGroupsInfo entityMegaFamilyGroupsInfo);
        void orderSim(DataEntityRegion data);
        void captcha(EntityCaptcha entityCaptcha);
        void captchaClose();
        void captchaError(String message);
        void openUrl(String url);
        void orderSimTimeExpired(String message);
        void createGroup(EntityMegaFamilyDevicesInfo devicesInfo, String productId);
        void tariffDetail(String productId);
        void invitationResult(boolean successful, TrackerApi trackerApi);
        void backToStartScreen();
    }

    @Inject
    protected BlockMegaFamilyInfoDependencyProvider blockInfoDependencyProvider;
    @Inject
    protected PopupMegaFamilyBenefitLocatorsInjector popupMegaFamilyBenefitLocatorsInjector;
    @Inject
    protected PopupMegaFamilyAlertLocatorsInjector popupMegaFamilyAlertLocatorsInjector;
    @Inject
    protected LoaderMegaFamily loader;
    @Inject
    protected LoaderMegaFamilyDevicesInfo loaderDevicesInfo;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    Provider<ActionMegaFamilyAcceptInvitation> actionAcceptInvitationProvider;
    @Inject
    Provider<ActionMegaFamilyAcceptInvitationCheck> actionAcceptInvitationCheckProvider;
    @Inject
    Provider<ActionMegaFamilyDeclineInvitation> actionDeclineInvitationProvider;

    /**
     * View references are looked up in initViews on every init, and only then can the other init
     * methods use them.
     */
    private BadgeInfo badgeTimer;
    private Button caption;
    private Label generalDescription;
    private Label invitationText;
    private ErrorView loadErrorView;
    private Preloader preloaderView;
    private TooltipSmall tooltip;
    private PopupAlert popupChangeTariff;
    /**
     * Kept apart from the popup so the reused popup's main button opens the tariff from the latest
     * check, not the first one.
     */
    private String popupChangeTariffId;
    private ModalCustom modalDeclineInvitationFail;
    private ModalCustomOptions modalDeclineInvitationFailOptions;
    private MegaFamilyGeneralButtonBehavior bottomBehavior;
    private NestedScrollView scrollView;
    private AppBarLayout appBar;
    private LinearLayout scrollViewContainer;
    private BlockMegaFamilyInfo blockInfo;

    /**
     * Both hold the latest content; init treats either being null as no data and loads, and every
     * init step after that reads these fields rather than taking parameters.
     */
    private EntityMegaFamilyGeneral general;
    private EntityMegaFamilyGroupsInfo groupsInfo;

    /**
     * Badges and group offerings are read only at this position; any later entries are ignored.
     */
    private static final int FIRST_ITEM_INDEX = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.megafamily_screen_general;
    }

    @Override
    protected void init() {
        initViews();

        initNavBar(findView(R.id.navbar), getString(R.string.megafamily_general_screen_title));

        initButtonBehavior();

        // Data passed through setData skips the first network load; pull-to-refresh still reloads
        // it later.
        if (general == null || groupsInfo == null) load();
        else initData();

        initPtr();
    }

    @Override
    public boolean onActivityBackPressed() {
        if (tooltip != null && tooltip.isShown()) {
            tooltip.hide();
            return true;
        } else {
            return super.onActivityBackPressed();
        }
    }

    /**
     * Returns this for chaining; init later uses these values only when both are non-null.
     */
    public ScreenMegaFamilyGeneral setData(EntityMegaFamilyGeneral general, EntityMegaFamilyGroupsInfo groupsInfo) {
        this.general = general;
        this.groupsInfo = groupsInfo;
        return this;
    }

    public ScreenMegaFamilyGeneral setDependencyProvider(ScreenMegaFamilyGeneralDependencyProvider dependencyProvider) {
        ScreenMegaFamilyGeneralComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenMegaFamilyGeneral setScreenNavigation(Navigation screenNavigation) {
        super.setNavigation(screenNavigation);
        return this;
    }

    private void initViews() {
        badgeTimer = findView(R.id.megafamilyBadgeTimer);
        caption = findView(R.id.captionBtn);
        loadErrorView = findView(R.id.errorView);
        invitationText = findView(R.id.invitationText);
        generalDescription = findView(R.id.generalDescription);
        preloaderView = findView(R.id.loaderView);
        scrollView = findView(R.id.scrollView);
        appBar = findView(R.id.appbar);
        scrollViewContainer = findView(R.id.scrollViewContainer);
    }

    /**
     * Casts the app bar's CoordinatorLayout behavior; the layout must attach a
     * MegaFamilyGeneralButtonBehavior to the app bar or this throws ClassCastException.
     */
    private void initButtonBehavior() {
        bottomBehavior = (MegaFamilyGeneralButtonBehavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            load();
            return 1;
        });
    }

    /**
     * Also serves as the retry action of the error view and the pull-to-refresh handler.
     */
    private void load() {
        loadErrorView.hide();
        // The buttons from a previous initButtons call live in the app bar, so they are removed
        // here to avoid a second copy being inflated beside them.
        appBar.removeAllViews();

        visible(preloaderView);

        if (loader != null) {
            loader.refresh(getDisposer(), entityMegaFamily -> {
                gone(preloaderView);
                // A null result counts as a failed load; the error view gets this method as its
                // retry action.
                if (entityMegaFamily != null) {
                    general = entityMegaFamily.getGeneral();
                    groupsInfo = entityMegaFamily.getGroupsInfo();

                    initData();
                } else {
                    loadErrorView.show(getErrorLoadOptions(this::load));
                }
            });
        }
    }

    /**
     * Unlocking and ptrSuccess come last, so the screen stays locked and the refresh spinner keeps
     * running until every section and button is built.
     */
    private void initData() {
        if (general.hasTitleMain()) initNavBar(findView(R.id.navbar), general.getTitleMain());
        initInfo();
        initBadges();

        KitTextViewHelper.setTextOrGone(findView(R.id.titleAdditional), general.getTitleAdditional());

        if (general.hasDescription()) {
            KitTextViewHelper.setHtmlText(generalDescription, general.getDescription());
        }
        // With no description the label is hidden, so text from an earlier load is not left on
        // screen.
        visible(generalDescription, general.hasDescription());

        // Invitation text shows only when all four hold: groups info exists, is not empty, the
        // user has the invited role, and the content has invitation text.
        boolean isInvitationVisible = groupsInfo != null && !groupsInfo.isEmpty() && groupsInfo.isRoleInvited() && general.hasInvitationText();
        if (isInvitationVisible) {
            KitTextViewHelper.setHtmlText(invitationText, general.getInvitationText());
        }
        visible(invitationText, isInvitationVisible);

        initCaptionButton(general);
        initBenefits();
        initPrice();
        initFeatures();
        initButtons();

        unlockScreen();
        ptrSuccess();
    }

    /**
     * The tooltip is rebuilt on each call, while the info block is built once and then only gets
     * new info, so a refresh does not create a second block.
     */
    private void initInfo() {
        ImageView priceInfo = findView(R.id.priceInfo);

        // Without info both the price hint icon and any earlier info block are hidden.
        if (!general.hasInfo()) {
            gone(priceInfo);
            if (blockInfo != null) blockInfo.visible(false);
            return;
        }

        List<EntityMegaFamilyGeneralInfo> info = general.getInfo();

        tooltip = new TooltipSmall(activity, getView());
        tooltip.setStyle(1);
        tooltip.showCloseButton(true);
        tooltip.setText(getString(R.string.megafamily_price_info_tooltip));

        // The hint icon is shown as soon as one info entry is a tariff; the loop stops at the
        // first match, since one listener is enough.
        for (EntityMegaFamilyGeneralInfo item : info) {
            if (item.isTariff()) {
                visible(priceInfo);
                priceInfo.setOnClickListener(v -> tooltip.show(priceInfo));
                break;
            }
        }

        if (blockInfo == null) blockInfo = new BlockMegaFamilyInfo.Builder(activity, getView(), getGroup(), blockInfoDependencyProvider)
                .urlListener(url -> navigation.openUrl(url))
                .build();

        blockInfo.setInfo(info).visible(true);
    }

    /**
     * The badge is hidden unless the first badge has both an invitation expiry date and a title,
     * checked in that order so a missing list never reaches get(0).
     */
    private void initBadges() {
        if (!general.hasBadges() || !general.getBadges().get(FIRST_ITEM_INDEX).hasInvitationExpirationDate() || !general.getBadges().get(FIRST_ITEM_INDEX).hasTitle()) {
            gone(badgeTimer);
            return;
        }

        EntityMegaFamilyGeneralBadge badge = general.getBadges().get(FIRST_ITEM_INDEX);

        // Without remaining time the badge is neither filled nor hidden here, so its visibility
        // stays as it was.
        if (badge.hasInviteTimeRemaining()) {
            badgeTimer.setTitle(format(badge.getInviteTimeRemaining()));
            if (imagesApi != null && badge.hasIconUrl()) {
                // SVG icons arrive as a drawable and are turned into a bitmap by
                // ActionImageConvert before setIcon; other formats are loaded straight as a
                // bitmap.
                if (UtilExtension.Companion.isSvg(badge.getIconUrl())) {
                    imagesApi.svgUrl(badge.getIconUrl(), drawable -> {
                        if (drawable != null) {
                            new ActionImageConvert().setImage(drawable).execute(getDisposer(), bitmap -> badgeTimer.setIcon(bitmap));
                        }
                    });
                } else {
                    imagesApi.bitmap(badge.getIconUrl(), result -> {
                        if (result != null) {
                            badgeTimer.setIcon(result);
                        }
                    });
                }
            }
            visible(badgeTimer);
        }
    }

    /**
     * The button needs both a caption and a site URL; if either is missing it is hidden, since a
     * tap would have nothing to open.
     */
    private void initCaptionButton(EntityMegaFamilyGeneral general) {
        if (!general.hasCaption() || !general.hasSiteUrl()) {
            gone(caption);
            return;
        }

        String textButton = general.getCaption();
        caption.setText(textButton);
        caption.setOnClickListener(v -> {
            trackClick(textButton);
            if (navigation != null) navigation.openUrl(general.getSiteUrl());
        });
        visible(caption);
    }

    /**
     * Benefits scroll sideways in one row; tapping a card opens its detail popup through
     * BenefitsViewHolder.
     */
    private void initBenefits() {
        visible(findView(R.id.megaFamilyBenefits), general.hasBenefits());
        if (!general.hasBenefits()) return;

        List<EntityMegaFamilyGeneralBenefit> list = general.getBenefits();

        ListKit benefitsListKit = findView(R.id.benefitList);

        benefitsListKit.setHorizontal();
        benefitsListKit.setOverScrollMode(View.OVER_SCROLL_NEVER);
        benefitsListKit.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_screen_padding_hrz, R.dimen.uikit_screen_padding_hrz);
        benefitsListKit.setItems(R.layout.megafamily_item_benefit, BenefitsViewHolder::new, list);
    }

    /**
     * Price title and group are shown whenever price data exists, before the entries are checked.
     */
    private void initPrice() {
        visible(findView(R.id.priceTitle), general.hasPrice());
        visible(findView(R.id.priceParameters), general.hasPrice());
        if (!general.hasPrice()) return;

        List<EntityMegaFamilyGeneralPrice> list = general.getPrice();
        List<IEntityParameter> listForView = new ArrayList<>();

        boolean dataError = false;
        for (EntityMegaFamilyGeneralPrice item : list) {
            // An entry without a title or value marks the whole list bad; for example, three
            // entries where the second lacks a value set no parameters at all instead of two rows.
            if(!item.hasTitle() || !item.hasValue()){
                dataError = true;
                continue;
            }
            listForView.add(new PriceItem(item.getTitle(), item.getValue()));
        }
        if (dataError) {
            return;
        }

        ParameterGroup priceParams = findView(R.id.priceParameters);

        priceParams.setParameters(listForView);
    }

    /**
     * Clearing first keeps a refresh from adding the same accordion items again.
     */
    private void initFeatures() {
        visible(findView(R.id.featuresTitle), general.hasFeatures());
        visible(findView(R.id.featuresContainer), general.hasFeatures());
        if (!general.hasFeatures()) return;

        List<EntityMegaFamilyGeneralFeature> list = general.getFeatures();

        AccordionGroup featuresContainer = findView(R.id.featuresContainer);

        featuresContainer.clear();

        for (EntityMegaFamilyGeneralFeature item : list) {
            // Expanding or collapsing an item changes the content height, so the listener asks
            // bottomBehavior to recompute the button position from the scroll view.
            featuresContainer.addItem(AccordionGroupItem.Builder.anAccordionGroupItem(item.getTitle())
                    .description(item.getValue(), true)
                    .expand(false)
                    .stateChangeListener(state -> bottomBehavior.update(scrollView))
                    .build());
        }
    }

    /**
     * Inflates the button panel into the app bar, chooses buttons by the user's role, and after
     * layout tells bottomBehavior where the buttons sit.
     */
    private void initButtons() {
        appBar.addView(inflate(R.layout.megafamily_view_general_buttons));

        Button megafamilyMainButton = findView(R.id.megafamilyMainButton);
        Button megafamilyExtraButton = findView(R.id.megafamilyExtraButton);

        LinearLayout buttons = findView(R.id.buttons);
        final ButtonLayout buttonLayout = findView(R.id.buttonLayout);

        // The behavior moves the whole buttons container, not the single buttons.
        bottomBehavior.setContentView(buttons);

        // INVISIBLE rather than GONE keeps the layout measured, so its height can be read in the
        // post below before it is shown.
        invisible(buttonLayout);

        // Masters and members get one button back to their group's detail screen; the second
        // button is hidden.
        if (groupsInfo != null && !groupsInfo.isEmpty() && (groupsInfo.isRoleMaster() || groupsInfo.isRoleMember())) {
            megafamilyMainButton.setText(R.string.megafamily_button_text_back_to_service);
            megafamilyMainButton.setOnClickListener(v -> {
                trackClick(megafamilyMainButton.getText());
                navigation.detailed(groupsInfo);
            });

            visible(megafamilyMainButton);
            gone(megafamilyExtraButton);
        } else if (groupsInfo != null && !groupsInfo.isEmpty() && groupsInfo.isRoleInvited()) {
            megafamilyMainButton.setText(R.string.megafamily_button_text_accept_invite);
            megafamilyMainButton.setOnClickListener(v -> {
                trackClick(megafamilyMainButton.getText());
                lockScreenNoDelay();
                // Accepting is two steps: the check runs first and acceptInvitation starts only
                // when the check reports no error.
                acceptInvitationCheck(this::acceptInvitation);
            });
            visible(megafamilyMainButton, groupsInfo.hasPermissions() && groupsInfo.getPermissions().isAcceptInvitationEnabled());

            megafamilyExtraButton.setText(R.string.megafamily_button_text_decline_invite);
            megafamilyExtraButton.setOnClickListener(v -> {
                trackClick(megafamilyExtraButton.getText());
                lockScreenNoDelay();
                declineInvitation();
            });
            visible(megafamilyExtraButton, groupsInfo.hasPermissions() && groupsInfo.getPermissions().isRejectInvitationEnabled());
        } else {
            // Users with no group can create one only when an offering exists and they do not have
            // the old family role; the button stays visible but disabled otherwise.
            megafamilyMainButton.setEnabled(general.hasGroupOfferings() && !isMemberRoleFamilyOld());
            megafamilyMainButton.setText(R.string.megafamily_button_text_create_group);

            megafamilyExtraButton.setText(R.string.megafamily_button_text_order_sim);
            megafamilyExtraButton.setType(2);

            megafamilyMainButton.setOnClickListener(v -> {
                trackClick(megafamilyMainButton.getText());
                // A tap does nothing unless the first offering has a product offering id, which is
                // passed on with the devices info.
                if (general.hasGroupOfferings() && general.getGroupOfferings().get(FIRST_ITEM_INDEX).hasProductOfferingId()) {
                    String productOfferingId = general.getGroupOfferings().get(FIRST_ITEM_INDEX).getProductOfferingId();
                    megafamilyMainButton.showProgress();
                    loaderDevicesInfo.refresh(getDisposer(), entityMegaFamilyDevicesInfo -> {
                        megafamilyMainButton.hideProgress();
                        // Null devices info goes to the loader's own error if there is one, else a
                        // generic unavailable text.
                        if (entityMegaFamilyDevicesInfo != null) {
                            navigation.createGroup(entityMegaFamilyDevicesInfo, productOfferingId);
                        } else if (loaderDevicesInfo.hasError()){
                            toast(loaderDevicesInfo.getError());
                        } else {
                            toast(R.string.megafamily_error_unavailable);
                        }
                    });
                }
            });

            megafamilyExtraButton.setOnClickListener(v -> {
                trackClick(megafamilyExtraButton.getText());
                // The first SIM order attempt goes without captcha; a captcha request re-enters
                // simOrder with the entered value.
                simOrder(null);
            });

            visible(megafamilyMainButton);
            visible(megafamilyExtraButton);
        }

        // Posting waits for layout so the measured heights are real; reading them right after
        // inflate would give zero.
        getView().post(() -> {
            // Only the extra button lifts the trigger line: e.g. buttons 200 px tall and a visible
            // extra button 56 px with an 8 px top margin give bottomLift 64 and triggerBottom 136;
            // with the extra button hidden, triggerBottom is 200.
            int bottomLift = isVisible(megafamilyExtraButton) ?
                    megafamilyExtraButton.getHeight()
                            + ((ViewGroup.MarginLayoutParams) megafamilyExtraButton.getLayoutParams()).topMargin : 0;
            int scrollViewHeight = buttons.getHeight();
            int triggerBottom = scrollViewHeight - bottomLift;
            int buttonLayoutHeight = buttonLayout.getHeight();
            // Bottom padding is the button layout height plus a fixed gap, so the last content can
            // scroll clear of the floating buttons.
            int scrollViewPaddingAdding = getResDimenPixels(R.dimen.megafamily_screen_general_button_padding) + buttonLayoutHeight;
            scrollViewContainer.setPadding(
                    scrollViewContainer.getPaddingLeft(),
                    scrollViewContainer.getPaddingTop(),
                    scrollViewContainer.getPaddingRight(),
                    scrollViewPaddingAdding
            );
            // The second post lets the padding change go through layout before the behavior
            // measures the scroll view, and the buttons appear only after they are placed.
            scrollView.post(() -> {
                bottomBehavior.update(scrollView, triggerBottom, scrollViewHeight, buttonLayoutHeight);
                visible(buttonLayout);
            });
        });
    }

    /**
     * Each call starts a new order attempt; the captcha argument is null on the first try and is
     * the user's input on retries.
     */
    private void simOrder(String captcha) {
        lockScreenNoDelay();

        simOrderApi.init(captcha, getDisposer(), new SimOrderApi.SimOrderApiCallback() {
            @Override
            public void error(String message, boolean isCaptchaInvalidError, boolean isTimeExpired) {
                unlockScreen();
                // An invalid captcha is routed to the captcha screen, an expired time to its own
                // screen, and any other error becomes a toast with the generic text as fallback
                // for a missing message.
                if (isCaptchaInvalidError) {
                    navigation.captchaError(getString(R.string.megafamily_captcha_invalid_error));
                } else if (isTimeExpired) {
                    navigation.orderSimTimeExpired(message);
                } else {
                    toast(KitUtilText.notEmpty(message, getString(R.string.megafamily_error_unavailable)));
                }
            }

            @Override
            public void exception() {
                error(null, false, false);
            }

            @Override
            public void inited(DataEntityRegion dataRegion) {
                // The captcha screen is closed before moving on, since a successful order may
                // follow a captcha round.
                unlockScreen();
                navigation.captchaClose();
                navigation.orderSim(dataRegion);
            }

            @Override
            public void captcha(EntityCaptcha entityCaptcha) {
                // The screen stays locked while the captcha is shown; the captcha result calls
                // simOrder again, which locks the screen anew and retries with the entered code.
                entityCaptcha.setResultListener(captchaLocal -> simOrder(captchaLocal));
                entityCaptcha.setDescription(getString(R.string.megafamily_captcha_description));
                navigation.captcha(entityCaptcha);
            }
        });
    }

    /**
     * True only for a non-empty groups info whose role is the old family one; it blocks creating a
     * new group.
     */
    private boolean isMemberRoleFamilyOld() {
        return groupsInfo != null && !groupsInfo.isEmpty() && groupsInfo.isRoleFamilyOld();
    }

    private class BenefitsViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityMegaFamilyGeneralBenefit> {

        private final ImageView benefitIcon;
        private final Label benefitTitle;

        /**
         * Looks up the icon and title views once per holder so that init can rebind them when rows
         * are reused.
         */
        BenefitsViewHolder(View view) {
            super(view);
            this.benefitIcon = view.findViewById(R.id.benefitIcon);
            this.benefitTitle = view.findViewById(R.id.benefitTitle);
        }

        @Override
        public void init(EntityMegaFamilyGeneralBenefit item) {
            // The loader is chosen by whether the image URL is an SVG.
            if (UtilExtension.Companion.isSvg(item.getImageUrl())) {
                imagesApi.svgUrl(benefitIcon, item.getImageUrl());
            } else {
                imagesApi.url(benefitIcon, item.getImageUrl());
            }

            String benefitTitle = item.getTitle();
            this.benefitTitle.setText(benefitTitle);
            // The click listener is set on every bind, so a reused row opens the popup of its
            // current item.
            view.setOnClickListener(v -> {
                tracker.trackClick(benefitTitle);
                showPopupBenefit(item);
            });
        }
    }

    private void showPopupBenefit(EntityMegaFamilyGeneralBenefit benefit) {
        new PopupMegaFamilyBenefit(activity, popupMegaFamilyBenefitLocatorsInjector)
            .setData(benefit)
            .show();
    }

    /**
     * Only non-empty text is set and shown; for empty or null text the label keeps its old text
     * and visibility.
     */
    private void setText(Label view, String text) {
        if (TextUtils.isEmpty(text)) return;

        view.setText(text);
        visible(view);
    }

    /**
     * A non-empty error message is treated as a tariff id and opens the change-tariff popup; any
     * other error shows the action's error as a toast. Both end by unlocking, while success keeps
     * the screen locked and calls the listener.
     */
    private void acceptInvitationCheck(KitEventListener kitEventListener) {
        // Taken from the provider on each call, so every check runs on its own action.
        ActionMegaFamilyAcceptInvitationCheck action = actionAcceptInvitationCheckProvider.get();
        action.execute(getDisposer(), errorMessage -> {
            if (errorMessage != null || action.hasError()) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    showPopupChangeTariff(errorMessage);
                } else {
                    showError(action.getError());
                }
                unlockScreen();
            } else {
                kitEventListener.event();
            }
        });
    }

    /**
     * Unlocks before either outcome; a null success value counts as failure and shows the action's
     * error.
     */
    private void acceptInvitation() {
        ActionMegaFamilyAcceptInvitation action = actionAcceptInvitationProvider.get();
        action.execute(getDisposer(), success -> {
            unlockScreen();
            if (success != null && success) {
                navigation.invitationResult(true, tracker);
            } else {
                showError(action.getError());
            }
        });
    }

    private void declineInvitation() {
        ActionMegaFamilyDeclineInvitation action = actionDeclineInvitationProvider.get();
        // The subscription group id is set only when groups info exists and is not empty;
        // otherwise the action runs without it.
        if (groupsInfo != null && !groupsInfo.isEmpty()) {
            action.setSubscriptionGroupId(groupsInfo.getSubscriptionGroupId());
        }
        action.execute(getDisposer(), errorMessage -> {
            // A non-empty message opens the failure modal with that text, any other error becomes
            // a toast; success reports a declined invitation and leaves the screen locked while
            // navigation takes over.
            if (errorMessage != null || action.hasError()) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    showModalDeclineInvitationFail(errorMessage);
                } else {
                    showError(action.getError());
                }
                unlockScreen();
            } else {
                navigation.invitationResult(false, tracker);
            }
        });
    }

    /**
     * Falls back to the generic unavailable text when the message is null or empty.
     */
    private void showError(String message) {
        toast(!TextUtils.isEmpty(message) ? message : getString(R.string.megafamily_error_unavailable));
    }

    private void showPopupChangeTariff(String tariffId) {
        // The popup is built once; later calls only update the tariff id and show it again.
        popupChangeTariffId = tariffId;
        if (popupChangeTariff == null) {
            popupChangeTariff = new PopupAlert(activity, new PopupMegaFamilyAlertLocatorsInjector());
            popupChangeTariff
                    .setPopupTitle(R.string.megafamily_popup_change_tariff_title)
                    .setPopupSubTitle(R.string.megafamily_popup_change_tariff_sub_title)
                    .setButtonMain(R.string.megafamily_popup_change_tariff_button_main, () -> {
                        trackClick(getString(R.string.megafamily_popup_change_tariff_button_main));
                        navigation.tariffDetail(popupChangeTariffId);
                        popupChangeTariff.hide();
                    })
                    .setButtonSecondary(R.string.megafamily_popup_change_tariff_button_secondary, () -> {
                        trackClick(getString(R.string.megafamily_popup_change_tariff_button_secondary));
                        popupChangeTariff.hide();
                    })
                    .setCloseListener(v -> trackClick(getString(R.string.megafamily_tracker_click_popup_change_tariff_close)));
        }
        popupChangeTariff.show();
    }

    /**
     * Modal and options are built once; each call only swaps the subtitle to the new error message
     * before showing it.
     */
    public void showModalDeclineInvitationFail(String errorMessage) {
        if (modalDeclineInvitationFail == null) {
            modalDeclineInvitationFail = new ModalCustom(activity);
            modalDeclineInvitationFailOptions = (ModalCustomOptions) new ModalCustomOptions()
                    .setImage(R.drawable.uikit_fail)
                    .setTitle(R.string.megafamily_modal_decline_invitation_fail_title)
                    .setTitleColor(R.color.uikit_content)
                    .setSubtitleColor(R.color.uikit_content)
                    .setPrimaryButton(R.string.megafamily_modal_decline_invitation_fail_button_primary, modalDeclineInvitationFail::hide, false);
        }
        modalDeclineInvitationFail.setOptions((ModalCustomOptions) modalDeclineInvitationFailOptions.setSubtitle(errorMessage)).show();
    }
}
