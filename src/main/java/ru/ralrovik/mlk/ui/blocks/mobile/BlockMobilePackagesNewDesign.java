/*
 * Shows mobile package remainders, such as minutes, internet or messages, as three data cards. It
 * can also show a single "no packages" card or an error card instead. The Builder passes
 * navigation, locators and a listener to the block, then init finds the views, injects the lazy
 * loader and profile API, and starts the first load. Each load result is kept in packages and
 * showSumDiscounts, reported to showSumDiscountsListener, and drawn by setRemainders.
 * setRemainders picks the personal-account list or the general list using isPersonalAccount, which
 * update and updatePersonalAccount change. Clicks on cards are tracked and sent to
 * Navigation.openPackage together with the corporate flag.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.card.CardData;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.error_load.ErrorLoad;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobilePackagesNewDesignComponent;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobilePackagesNewDesignDependencyProvider;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackage;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackages;
import ru.ralrovik.mlk.logic.loaders.LoaderMobilePackages;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockMobilePackagesNewDesign extends Block {

    /**
     * A list with exactly this many entries is treated as the single-entry case, which may show
     * the "no packages" card.
     */
    private final static int MIN_NUMBER_OF_PACKAGES = 1;
    /**
     * Only a list of exactly this size fills the three cards; sizes 2 or 4 and above show the
     * error card.
     */
    private final static int NUMBER_OF_PACKAGES = 3;

    private final static int PACKAGE_FIRST = 0;
    private final static int PACKAGE_SECOND = 1;
    private final static int PACKAGE_THIRD = 2;

    private final static int MAX_INTEREST_VALUE = 100;

    /**
     * Passed as the width argument of KitViewHelper.setLp for all three cards when their heights
     * are made equal.
     */
    private final static int CARD_WIDHT = 0;

    /**
     * Lazy, so the loader is created on the first get(); later get() calls in the callbacks return
     * that same instance.
     */
    @Inject
    protected Lazy<LoaderMobilePackages> loaderRemainders;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileApiLazy;

    /**
     * Passed to the DI component in initDi; it is final and set in the constructor.
     */
    private final BlockMobilePackagesNewDesignDependencyProvider provider;

    private Locators locators;
    private Navigation navigation;
    private KitValueListener<Boolean> showSumDiscountsListener;

    private View remaindersContainer;
    private CardData cardLeft;
    private CardData cardMiddle;
    private CardData cardRight;
    private CardEmpty cardNoPackages;
    private CardEmpty cardRemaindersErrorLoad;
    private Label noPackagesTitle;
    private Button noPackagesBtn;
    private View noPackagesIcon;
    private ErrorLoad remaindersErrorLoad;

    /**
     * Latest non-null load result, kept so updatePersonalAccount can redraw without loading again.
     */
    private EntityMobilePackages packages;
    /**
     * Starts as true in the constructor; update and updatePersonalAccount overwrite it with their
     * b2b argument.
     */
    private boolean isPersonalAccount;
    private boolean showSumDiscounts;

    public static final class Builder extends Block.BaseBlockBuilder<BlockMobilePackagesNewDesign> {

        private final BlockMobilePackagesNewDesignDependencyProvider provider;

        private Locators locators;
        private Navigation navigation;
        private KitValueListener<Boolean> showSumDiscountsListener;

        public Builder(Activity activity, View parentView, Group mainScreenGroup, TrackerApi trackerApi,
                       BlockMobilePackagesNewDesignDependencyProvider provider) {
            super(activity, parentView, mainScreenGroup, trackerApi);
            this.provider = provider;
        }

        @Override
        public BlockMobilePackagesNewDesign build() {
            super.build();

            BlockMobilePackagesNewDesign block = new BlockMobilePackagesNewDesign(activity, view, group, tracker, provider);
            block.locators = locators;
            block.navigation = navigation;
            block.showSumDiscountsListener = showSumDiscountsListener;

            // init runs after the fields above are copied, so navigation and locators are set
            // before any card is filled.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only navigation goes to the base required-field check; locators may be null, and
            // then getLocatorId leaves card ids unchanged.
            return checkRequiredFields(navigation);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder showSumDiscountsListener(KitValueListener<Boolean> showSumDiscountsListener) {
            this.showSumDiscountsListener = showSumDiscountsListener;
            return this;
        }
    }

    /**
     * Receives the action string, the clicked package and whether corporate data applies, as
     * computed by isShowCorporateData.
     */
    public interface Navigation {
        void openPackage(String action, EntityMobilePackage appPackage, boolean isLimitedCorporate);
    }

    /**
     * View ids assigned to the cards by package type, so a card can be found by a fixed id;
     * getLocatorId uses only the minutes, internet and sms ids.
     */
    public static class Locators {
        final int idMoneybox;
        final int idButtonRefresh;
        final int idPackageAdd;
        final int idMinutes;
        final int idInternet;
        final int idSms;

        public Locators(int idMoneybox, int idButtonRefresh, int idPackageAdd,
                        int idMinutes, int idInternet, int idSms) {
            this.idMoneybox = idMoneybox;
            this.idButtonRefresh = idButtonRefresh;
            this.idPackageAdd = idPackageAdd;
            this.idMinutes = idMinutes;
            this.idInternet = idInternet;
            this.idSms = idSms;
        }
    }

    public BlockMobilePackagesNewDesign(Activity activity, View view, Group screenGroup,
                                        TrackerApi trackerApi,
                                        BlockMobilePackagesNewDesignDependencyProvider provider) {
        super(activity, view, screenGroup, trackerApi);
        isPersonalAccount = true;
        this.provider = provider;
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobilePackagesNewDesign;
    }

    /**
     * initViews must run first because initLoaderRemainders calls reset, which uses the found
     * views; initDi must precede the load because the load reads loaderRemainders.
     */
    private BlockMobilePackagesNewDesign init() {
        initViews();
        initDi();
        initLoaderRemainders(false, false, true);
        return this;
    }

    private void initDi() {
        BlockMobilePackagesNewDesignComponent.create(provider).inject(this);
    }

    /**
     * refresh picks loader.refresh or loader.start; the two callbacks are identical. Loading cards
     * are reset only when this is not a pull-to-refresh and shimmering is on. For example, init
     * passes (false, false, true) and resets, while the error retry passes (true, true, false) and
     * does not.
     */
    private void initLoaderRemainders(boolean refresh, boolean isPtr, boolean isShimmeringEnabled) {
        if (!isPtr && isShimmeringEnabled) {
            reset();
        }

        LoaderMobilePackages loader = loaderRemainders.get();
        // The texts are set again on every call, before the load starts.
        loader.setTexts(getResString(R.string.remainders_unlimited),
                        getResString(R.string.remainders_from, ""));
        if (refresh) {
            loader.refresh(getDisposer(), result -> {
                // A null result with no loader error changes nothing, so the cards keep their
                // current state, such as the shimmer.
                if (result != null) {
                    packages = result;
                    showSumDiscounts = result.getShowSumDiscount();
                    if (showSumDiscountsListener != null) {
                        showSumDiscountsListener.value(showSumDiscounts);
                    }
                    setRemainders();
                    BlockMobilePackagesNewDesign.this.ptrSuccess();
                } else if (loaderRemainders.get().hasError()) {
                    // On error the cards are hidden, the error card is shown with its retry view,
                    // and the error is handed to pull-to-refresh.
                    BlockMobilePackagesNewDesign.this.gone(remaindersContainer);
                    BlockMobilePackagesNewDesign.this.visible(cardRemaindersErrorLoad);
                    remaindersErrorLoad.show();
                    BlockMobilePackagesNewDesign.this.ptrError(loaderRemainders.get().getError());
                }
            });
        } else {
            loader.start(getDisposer(), result -> {
                if (result != null) {
                    packages = result;
                    showSumDiscounts = result.getShowSumDiscount();
                    if (showSumDiscountsListener != null) {
                        showSumDiscountsListener.value(showSumDiscounts);
                    }
                    setRemainders();
                    BlockMobilePackagesNewDesign.this.ptrSuccess();
                } else if (loaderRemainders.get().hasError()) {
                    BlockMobilePackagesNewDesign.this.gone(remaindersContainer);
                    BlockMobilePackagesNewDesign.this.visible(cardRemaindersErrorLoad);
                    remaindersErrorLoad.show();
                    BlockMobilePackagesNewDesign.this.ptrError(loaderRemainders.get().getError());
                }
            });
        }
    }

    private void initViews() {
        remaindersContainer = findView(R.id.remaindersContainer);
        cardLeft = findView(R.id.cardLeft);
        cardMiddle = findView(R.id.cardMiddle);
        cardRight = findView(R.id.cardRight);
        cardNoPackages = findView(R.id.cardNoPackages);
        noPackagesTitle = findView(R.id.noPackagesTitle);
        noPackagesBtn = findView(R.id.noPackagesBtn);
        noPackagesIcon = findView(R.id.noPackagesIcon);
        remaindersErrorLoad = findView(R.id.remaindersErrorLoad);
        // Retrying from the error view forces a refresh marked as pull-to-refresh, so reset is
        // skipped and the error card stays until a result arrives.
        remaindersErrorLoad.setRefreshListener(() -> {
            initLoaderRemainders(true, true, false);
        });
        remaindersErrorLoad.show();
        cardRemaindersErrorLoad = findView(R.id.cardRemaindersErrorLoad);

        // Cards start shimmering until setInfo fills each one.
        cardLeft.showShimmer(true);
        cardMiddle.showShimmer(true);
        cardRight.showShimmer(true);
        visible(getView());
    }

    /**
     * Only the stored flag changes and the cached packages are redrawn; nothing is loaded. If no
     * result has arrived yet, only the flag is stored.
     */
    public void updatePersonalAccount(boolean b2b) {
        this.isPersonalAccount = b2b;
        if (packages != null) {
            setRemainders();
        }
    }

    private boolean isShowCorporateData() {
        // True only when the profile segment is B2B or FF and the block is not showing the
        // personal account. For example, segment B2B with isPersonalAccount false gives true.
        return (profileApiLazy.get().isSegmentB2b() || profileApiLazy.get().isSegmentFf()) && !isPersonalAccount;
    }

    /**
     * Sets the account flag, then reloads. isPtr is false, so whether the loading state is reset
     * depends only on isShimmeringEnabled. It returns this so calls can be chained.
     */
    public BlockMobilePackagesNewDesign update(boolean refresh, boolean isShimmeringEnabled, boolean b2b) {
        isPersonalAccount = b2b;
        initLoaderRemainders(refresh, false, isShimmeringEnabled);
        return this;
    }

    /**
     * Restores the loading state: cards visible and shimmering, error and "no packages" cards
     * hidden.
     */
    private void reset() {
        visible(remaindersContainer);
        gone(cardRemaindersErrorLoad);
        gone(cardNoPackages);
        cardLeft.showShimmer(true);
        cardMiddle.showShimmer(true);
        cardRight.showShimmer(true);
        visible(getView());
    }


  private void setCardHeightToMax() {

        // Posted, so the heights are read after the pending layout pass and not before the cards
        // are measured.
        remaindersContainer.post(() -> {

            int leftHeight = cardLeft.getHeight();
            int middleHeight = cardMiddle.getHeight();
            int rightHeight = cardRight.getHeight();

            // For example, heights 120, 160 and 140 give 160 for all three cards.
            int maxHeight = Math.max(Math.max(leftHeight, middleHeight), rightHeight);
            // All heights 0 means nothing has been measured yet, so the cards are left unchanged.
            if (maxHeight == 0) {
                return; 
            }

            KitViewHelper.setLp(cardLeft, CARD_WIDHT, maxHeight);
            KitViewHelper.setLp(cardMiddle, CARD_WIDHT, maxHeight);
            KitViewHelper.setLp(cardRight, CARD_WIDHT, maxHeight);

            cardLeft.setMinimumHeight(maxHeight);
            cardMiddle.setMinimumHeight(maxHeight);
            cardRight.setMinimumHeight(maxHeight);

            cardLeft.requestLayout();
            cardMiddle.requestLayout();
            cardRight.requestLayout();
        });
    }

    /**
     * Branch order matters: button text wins over unlimited, and unlimited wins over a note. A
     * note is shown alone only when the package has neither prolongation nor value text; otherwise
     * the last branch draws the progress and data.
     */
    private void setInfo(CardData card, EntityMobilePackage info) {
        Integer locatorId = getLocatorId(info.getType());
        if (locatorId != null) {
            card.setId(locatorId);
        }
        card.setTitle(info.getName());
        // The optional parts are hidden first, so a card reused from an earlier result does not
        // keep old data.
        card.hideData()
                .hideAdditionalData()
                .hideComponent();
        if (info.hasButtonText()) {
            card.setSubTitle(info.getTitle());
            showButtonAdd(card, info);
        } else if (info.isUnlim()) {
            card.setSubTitle(R.string.widget_tariff_new_design_unlimited);
            card.showInfinityIcon();
        } else if (info.hasNote() && !info.hasProlongation() && !info.hasValueTextComma()) {
            card.setSubTitle(info.getNote());
        } else {
            // With value text and a link button the add button is shown instead of the progress
            // bar.
            if (info.hasValueTextComma() && info.hasButtonLinkText()) {
                showButtonAdd(card, info);
            } else {
                card.setProgress(info.getValuePercent(), MAX_INTEREST_VALUE);
            }
            if (info.hasValueTextComma() && info.hasLimitTextComma()) {
                card.setData(info.getValueTextComma(), info.getLimitTextComma(), info.getValuePercent(), true);
            }
            if (info.hasProlongation() && info.hasProlongationValueComma() && info.hasProlongationLimitComma()) {
                card.setAdditionalData(info.getProlongationValueComma(), info.getProlongationLimitComma(), info.getProlongationTitle());
            }
        }

        // The card is clickable when it has button text, a value with a link button, or an action.
        // Otherwise its listener is cleared, so a click handler from a previous result cannot
        // stay.
        if (info.hasButtonText() || (info.hasValueTextComma() && info.hasButtonLinkText()) || info.hasAction()) {
            card.setOnClickListener(view -> {
                // Without its own action the package opens with "GO_DEEP". The tracked label is
                // the name, then the button text, then an empty string.
                String action = info.hasAction() ? info.getAction() : "GO_DEEP";
                trackElementClick(info.hasName() ? info.getName() : info.hasButtonText() ? info.getButtonText() : "");
                navigation.openPackage(action, info, isShowCorporateData());
            });
        } else {
            card.setOnClickListener(null);
        }
        // The shimmer is switched off only after all content is set.
        card.showShimmer(false);
    }

    private void setRemainders() {
        // A null packages value shows the error card instead of the remainders.
        if (packages == null) {
            gone(remaindersContainer);
            visible(cardRemaindersErrorLoad);
            return;
        }

        if (!showSumDiscounts) {
            gone(remaindersContainer);
            gone(cardRemaindersErrorLoad);
            return;
        }

        // The personal-account list is used only when this is the personal account and that list
        // exists; otherwise the general package list is shown.
        if (isPersonalAccount && packages.hasPersonalAccountRemainders()) {
            setRemainders(this.packages.getPersonalAccountRemainders());
        } else {
            setRemainders(this.packages.getPackages());
        }
    }

    private void setRemainders(List<EntityMobilePackage> remainders) {
        // showSumDiscounts is checked again here, so both setRemainders paths hide the block when
        // it is false.
        if (remainders.isEmpty() || !showSumDiscounts) {
            gone(remaindersContainer);
            gone(cardRemaindersErrorLoad);
        } else if (remainders.size() == NUMBER_OF_PACKAGES) {
            setInfo(cardLeft, remainders.get(PACKAGE_FIRST));
            setInfo(cardMiddle, remainders.get(PACKAGE_SECOND));
            setInfo(cardRight, remainders.get(PACKAGE_THIRD));

            visible(remaindersContainer);
            // Card heights are made equal only after all three are filled and the container is
            // visible.
            setCardHeightToMax();
            gone(cardRemaindersErrorLoad);
            gone(cardNoPackages);
        } else if (remainders.size() == MIN_NUMBER_OF_PACKAGES) {
            EntityMobilePackage remainder = remainders.get(0);
            // An empty single entry describes the "no packages" state and is drawn by
            // showNoPackages.
            if (remainder.isEmpty()) { 
                gone(remaindersContainer);
                gone(cardRemaindersErrorLoad);
                showNoPackages(remainder);
            } else if (!remainder.hasTitle() || !remainder.hasButtonText()){
                gone(remaindersContainer);
                gone(cardNoPackages);
                gone(cardRemaindersErrorLoad);
            }
        } else {
            gone(remaindersContainer);
            gone(cardNoPackages);
            visible(cardRemaindersErrorLoad);
        }
    }

    private void showButtonAdd(CardData card, EntityMobilePackage info) {
        card.showButtonAdd();
        // The link button action is used here, falling back to "GO_SERVICES" when it is null or
        // empty.
        String action = getPackageAction(true, info);
        if (TextUtils.isEmpty(action)) {
            action = "GO_SERVICES";
        }

        // Copied into a variable that is never reassigned, because the lambda below can only
        // capture such a variable.
        String finalAction = action;
        card.setComponentButtonClickListener(() -> {
            navigation.openPackage(finalAction, info, isShowCorporateData());
        });
    }

    private void showNoPackages(EntityMobilePackage remainder) {
        visible(cardNoPackages);
        // Without a title the label keeps whatever text it already had.
        if (remainder.hasTitle()) {
            noPackagesTitle.setText(remainder.getTitle());
        }
        // Unlike showButtonAdd, this uses the package's own action and has no fallback. The
        // button, the icon and the card click are enabled only when that action is not empty and
        // button text exists.
        String action = getPackageAction(false, remainder);
        if (!TextUtils.isEmpty(action) && remainder.hasButtonText()) {
            visible(noPackagesBtn);
            visible(noPackagesIcon);
            if (remainder.hasButtonText()) {
                noPackagesBtn.setText(remainder.getButtonText());
            }
            cardNoPackages.setOnClickListener(view -> {
                // The tracked label is the title, or the button's current text when there is no
                // title.
                trackElementClick(remainder.hasTitle() ? remainder.getTitle() : noPackagesBtn.getText());
                navigation.openPackage(action, remainder, isShowCorporateData());
            });
        } else {
            gone(noPackagesBtn);
            gone(noPackagesIcon);
            cardNoPackages.setOnClickListener(null);
        }
    }

    private String getPackageAction(boolean useLinkButtonAction, EntityMobilePackage remainder) {
        return useLinkButtonAction ? remainder.getLinkButtonAction() : remainder.getAction();
    }

    /**
     * Maps "INTERNET", "VOICE" and "MESSAGE" to the matching locator ids. Any other type, or
     * missing locators, returns null, and setInfo then leaves the card id as it is.
     */
    private Integer getLocatorId(String type) {
        if (locators == null) {
            return null;
        }
        if ("INTERNET".equals(type)) {
            return locators.idInternet;
        } else if ("VOICE".equals(type)) {
            return locators.idMinutes;
        } else if ("MESSAGE".equals(type)) {
            return locators.idSms;
        }
        return null;
    }

    private void trackElementClick(String element) {
        int entityId, entityName;
        // The personal-account check comes first, so personal clicks are tracked as personal
        // whatever the profile segment is.
        if (isPersonalAccount) {
            entityId = R.string.tracker_entity_id_remainders_b2b_personal;
            entityName = R.string.tracker_entity_name_remainders_b2b_personal;
        } else if (isShowCorporateData()) {
            entityId = R.string.tracker_entity_id_remainders_b2b_corporate;
            entityName = R.string.tracker_entity_name_remainders_b2b_corporate;
        } else {
            entityId = R.string.tracker_entity_id_remainders_b2c;
            entityName = R.string.tracker_entity_name_remainders_b2c;
        }
        trackClick(element, entityId, entityName, R.string.tracker_entity_type_remainders);
    }
}
