/*
 * Builds the finances tab of the main screen: a fading balance header, a promo banner, promo and
 * refill payment-method lists, transfer and payment category blocks, payment history, templates
 * and MFO credits. preConfigInit finds the views and builds the blocks, and onConfigLoaded starts
 * each loader with its shimmer showing. Each loader callback hides its shimmer and fills its
 * block, and most of them report to pull-to-refresh through ptrSuccess or ptrError.
 * Pull-to-refresh asks the same data APIs to reload. User actions leave through the Navigation
 * interface, and dependencies arrive lazily after initDi injects them using the provider given to
 * setDependencyProvider.
 */
package ru.ralrovik.mlk.ui.screens.main;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.api.ui.blocks.BlockPayments;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsHistory.api.ui.BlockPaymentsHistoryNewDesign;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.paymentsTemplates.api.ui.blocks.BlockPaymentTemplatesNewDesign;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.error_load.ErrorLoad;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.main.finances.newdesign.ScreenMainFinancesNewDesignComponent;
import ru.ralrovik.mlk.di.ui.screens.main.finances.newdesign.ScreenMainFinancesNewDesignDependencyProvider;
import ru.ralrovik.mlk.logic.entities.finance.EntityElementMethod;
import ru.ralrovik.mlk.logic.entities.finance.EntityFinanceLaunch;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderFinanceLaunch;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoCreditsInfo;
import ru.ralrovik.mlk.logic.selectors.SelectorFinances;
import ru.ralrovik.mlk.ui.blocks.finances.BlockMfoCredits;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalance;

/**
 * The screen is parameterised by its own Navigation, so every navigation call below is typed
 * against that interface.
 */
public class ScreenMainFinancesNewDesign extends ScreenMain<ScreenMainFinancesNewDesign.Navigation> {

    /**
     * This is the column count of the promo grid. With the decoration in initPromoPayContainer,
     * every cell gets itemSpace on its top and its left, so a row of two cells has two left gaps.
     */
    private final static int PROMO_PAY_SPAN_COUNT = 2;

    /**
     * This is stored by setDependencyProvider and read only in initDi, so it must be set before
     * injection runs, or the component is created with null.
     */
    private ScreenMainFinancesNewDesignDependencyProvider dependencyProvider;

    @Inject
    protected Lazy<FeaturePaymentsDataApi> featurePaymentsDataApi;
    @Inject
    protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;
    @Inject
    protected Lazy<LoaderFinanceLaunch> loaderFinanceLaunch;
    @Inject
    protected Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiLazy;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi;
    @Inject
    protected Lazy<LoaderMfoCreditsInfo> loaderMfoCreditsInfo;
    @Inject
    protected Lazy<FeaturePromoBannerDataApi> featurePromoBannerDataApiLazy;
    @Inject
    protected Lazy<FeaturePromoBannerPresentationApi> featurePromoBannerPresentationApiLazy;

    private ErrorLoad financesCategoriesErrorLoad;
    private CardEmpty containerFinancesCategoriesErrorLoad;
    private BlockPayments blockTransfers;
    private BlockPayments blockPayments;
    private ListKit promoPayRecycler;
    private Label refillPayTitle;
    private Label refillPayHint;
    private CardEmpty refillPayContainer;
    private ListKit refillPayRecycler;
    private BlockPaymentTemplatesNewDesign blockTemplates;
    private BlockMfoCredits blockMfoCredits;
    private PopupPrompt templateCreatePopup;
    private BlockMainBalance.Locators locatorsBalance;
    private BlockPromoBanner promoBanner;
    private BlockPromoBanner.Locators locatorsBanner;
    private View shimmerPromoPay;
    private View shimmerRefillPay;
    private BlockPaymentsHistoryNewDesign blockPaymentsHistoryNewDesign;
    private View shimmerBanner;
    private View shimmerMfo;
    /**
     * This is the pixel size of uikit_item_spacing_3x, set in init. The promo grid decoration
     * reads it each time it lays out a cell, not when the decoration is created.
     */
    private int itemSpace;

    public interface Navigation extends ScreenMain.NavigationMain, BlockMainBalance.Navigation {
        /**
         * The MFO block calls this with isTransfer false and four tracker string resource IDs, for
         * the conversion action, type, id and name.
         */
        void paymentForm(String id, boolean isTransfer, List<EntityPaymentAmountInfo> fields, Integer actionResId, Integer actionTypeResId, int actionIdResId, int actionNameResId);
        void paymentTemplateCreateNew();
        void refillPayItemClick(EntityElementMethod item);
        void promoPayItemSelect(EntityElementMethod item);
        void creditInfo(EntityMfoCreditsInfo contracts);
        void openUrl(String url);
    }

    @NonNull
    @Override
    public ScreenMainFinancesNewDesign setScreenNavigation(Navigation screenNavigation) {
        // It returns this typed as the concrete screen, so the call chains with
        // setDependencyProvider.
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public ScreenMainFinancesNewDesign setDependencyProvider(ScreenMainFinancesNewDesignDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    @Override
    public int getNavigationId() {
        return R.id.finances;
    }

    @Override
    protected int getScreenLayoutId() {
        return R.layout.screen_main_finances_new_design;
    }

    @Override
    protected void initDi() {
        // This fills the @Inject Lazy fields from the activity and from the provider stored by
        // setDependencyProvider.
        ScreenMainFinancesNewDesignComponent.create(activity, dependencyProvider).inject(this);
    }

    @Override
    protected void init() {
        super.init();

        initPtr();
        itemSpace = getResDimenPixels(R.dimen.uikit_item_spacing_3x);
        // promoBanner is assigned in preConfigInit, so scroll-state events that arrive while it is
        // still null are dropped instead of forwarded.
        scroll.setStateListener(state -> {
            if (promoBanner != null) promoBanner.scrollStateChanged(state);
        });

        initLocatorsViews();
    }

    @Override
    protected void initBalance(boolean hasToShowDebt) {
        View balanceView = BlockMainBalance.findBlockView(getView());
        if (balanceView != null) {
            // The listener navigates to the balance screen only for a non-null balance; a callback
            // with null does nothing.
            mainBalance = new BlockMainBalance.Builder(activity, balanceView, getGroup(), tracker)
                    .isFinances(true)
                    .isMainInfo(false)
                    .navigation(navigation)
                    .listener(balance -> {
                        if (balance != null) {
                            navigation.balanceButton();
                        }
                    })
                    .locators(locatorsBalance)
                    .build();
            mainBalance.showOnlyPersonal(true);

            if (scroll != null) {
                // Fade the balance block out as it scrolls away
                scroll.setOnScrollListener(integer -> {
                    // Alpha is the squared ratio of the height still visible. For a 200 px block
                    // scrolled by 50, y = 150 / 200 = 0.75 and alpha = 0.5625; at scroll 0 it is
                    // 1, and at 200 it is 0.
                    float height = balanceView.getHeight();
                    // Before layout the height is 0, and dividing by it would give an infinite or
                    // NaN alpha, so the update is skipped.
                    if (height != 0) {
                        float y = (height - integer) / height;
                        mainBalance.setAlpha(y * y);
                    }
                });
            }
        }
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // initBalance passes locatorsBalance to the balance builder, so the builder gets whatever
        // this has stored when that call runs.
        locatorsBalance = new BlockMainBalance.Locators(R.id.locator_finance_screen_main_view_balance_button_refill, R.id.locator_finance_screen_main_view_balance_button_refresh);

        // initPromoBannerBlock reads this when it builds the banner, so it must be assigned before
        // preConfigInit builds the block, or the builder receives null.
        locatorsBanner = new BlockPromoBanner.Locators() {
            @Override
            public Integer idBannerOpen() {
                return R.id.locator_finance_screen_main_list_data_view_promobanner;
            }

            @Override
            public int idButtonClose() {
                return R.id.locator_finance_screen_main_list_data_view_promobanner_button_close;
            }
        };
    }

    private void initLocatorsViews() {
        // This gives the scroll view a fixed id for locating it.
        scroll.setId(R.id.locator_finance_screen_main_scroll);
    }

    private void initPtr() {
        // Each call asks one data source to reload: banners, finance launch, categories, history
        // and templates.
        ptrInit(findView(R.id.ptr), () -> {
            featurePromoBannerDataApiLazy.get().refreshPromoBanners();
            loaderFinanceLaunch.get().refresh();
            featurePaymentsDataApi.get().refreshLoaderCategories();
            // The history block is created only in onConfigLoaded, so a pull before that skips it
            // instead of failing on null.
            if (blockPaymentsHistoryNewDesign != null) blockPaymentsHistoryNewDesign.refreshData();
            featurePaymentsTemplatesDataApi.get().refreshTemplates();
            return 4;
        });
    }

    @Override
    protected void preConfigInit() {
        super.preConfigInit();

        initPromoPayContainer();
        initRefillPayContainer();
        shimmerPromoPay = findView(R.id.shimmer_promo_pay);
        shimmerRefillPay = findView(R.id.shimmer_refill_pay);
        shimmerBanner = findView(R.id.shimmer_banner);
        shimmerMfo = findView(R.id.credits_mfo_shimmers);
        promoBanner = initPromoBannerBlock();
        blockTransfers = featurePaymentsPresentationApi.get().getBlockTransfers(activity, findView(R.id.container_transfers), getGroup());
        blockPayments = featurePaymentsPresentationApi.get().getBlockPayments(activity, findView(R.id.container_payments), getGroup());
        // The promo grid starts hidden. configureFinanceLaunch shows it only when the loaded data
        // asks for it, and a null result leaves it hidden.
        gone(promoPayRecycler);

        // The remove listener passes only the template id to removeTemplate, and the create
        // listener opens the name popup.
        blockTemplates = featurePaymentsTemplatesPresentationApi.get()
                .getBlockPaymentsTemplatesNewDesign(activity, findView(R.id.templates_block), getGroup())
                .setListenerRemove(template -> removeTemplate(template.getTemplateId()))
                .setListenerTemplateCreate(this::showTemplateCreatePopup);
    }

    @Override
    protected void onConfigLoaded() {
        super.onConfigLoaded();

        // Each call starts one loader or block, and their callbacks arrive independently, so no
        // block waits for another to load.
        initPromoBanner();
        initFinanceLaunch();
        initCategories();
        initPaymentsHistory();
        initPaymentTemplates();
        initMfoData();
    }

    private void initPromoBanner() {
        promoBanner.gone();
        // The banner stays hidden behind its shimmer until the promo list arrives.
        visible(shimmerBanner);

        if (config != null && config.showMainPromoBanner()) {
            // The callback fills the banner and drops the shimmer. When config is null or disables
            // the banner, the else branch hides the shimmer at once instead.
            featurePromoBannerDataApiLazy.get().loadPromoBannersForFinances(getScreenTag(), getDisposer(), entityPromoList -> {
                ptrSuccess();
                promoBanner.setData(entityPromoList);
                gone(shimmerBanner);
            });
        } else if (promoBanner != null) {
            gone(shimmerBanner);
            promoBanner.gone();
        }
    }

    /**
     * This builds the banner over block_banner_container with a transparent top and no shadow,
     * tagged with the ids from locatorsBanner.
     */
    private BlockPromoBanner initPromoBannerBlock() {
        return featurePromoBannerPresentationApiLazy.get().getBlockPromoBannerBuilder(activity, findView(R.id.block_banner_container), getGroup())
                .transparentTop()
                .hideShadow()
                .locators(locatorsBanner)
                .build();
    }

    private void initPaymentsHistory() {
        // The guard keeps a single history block when onConfigLoaded runs more than once.
        if (blockPaymentsHistoryNewDesign == null) {
            FeaturePaymentsHistoryPresentationApi featurePaymentsHistoryPresentationApi = featurePaymentsHistoryPresentationApiLazy.get();
            blockPaymentsHistoryNewDesign = featurePaymentsHistoryPresentationApi.getBlockPaymentHistoryNewDesign(activity, findView(R.id.payments_history_block), getGroup());
        }
    }

    private void initPromoPayContainer() {
        promoPayRecycler = (ListKit) findView(R.id.promo_pay_recycler);
        // This is a vertical grid of PROMO_PAY_SPAN_COUNT columns filled row by row, so three
        // elements give a full first row and one cell on the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), PROMO_PAY_SPAN_COUNT, RecyclerView.VERTICAL, false);
        // The decoration adds itemSpace above and to the left of every cell, including the first
        // row and first column; the right and bottom offsets stay 0.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = itemSpace;
                outRect.left = itemSpace;
            }
        };
        promoPayRecycler.setLayoutManager(gridLayoutManager);
        promoPayRecycler.addItemDecoration(itemDecoration);
    }

    private void initRefillPayContainer() {
        refillPayTitle = (Label) findView(R.id.refill_pay_title);
        refillPayHint = (Label) findView(R.id.refill_pay_hint);
        refillPayContainer = (CardEmpty) findView(R.id.refill_pay_container);
        refillPayRecycler = (ListKit) findView(R.id.refill_pay_recycler);
        // The refill list uses the same 3x spacing resource as the promo grid, but applies it
        // through ListKit instead of a decoration.
        refillPayRecycler.setItemSpace(R.dimen.uikit_item_spacing_3x);
    }

    private void initFinanceLaunch() {
        // Both shimmers stay on until configureFinanceLaunch hides them, which it does even for a
        // null result.
        visible(shimmerPromoPay);
        visible(shimmerRefillPay);
        // The promised-payments flag is set before start, so it is in place when the loader
        // begins.
        loaderFinanceLaunch.get().setShowPromoPayPromisedBlock(config.showFinancePromisedPayments());
        loaderFinanceLaunch.get().start(getDisposer(), this::configureFinanceLaunch);
    }

    private void initCategories() {
        financesCategoriesErrorLoad = findView(R.id.finances_categories_error_load);
        containerFinancesCategoriesErrorLoad = findView(R.id.container_finances_categories_error_load);

        // The retry button on the error view only asks the data API to reload the categories.
        financesCategoriesErrorLoad.setRefreshListener(() -> featurePaymentsDataApi.get().refreshLoaderCategories());

        // Both blocks are shown with shimmers while loading. showBlockCategories later either
        // keeps them or swaps them for the error container.
        blockTransfers.visible(true);
        blockPayments.visible(true);
        blockTransfers.showShimmer(true);
        blockPayments.showShimmer(true);
        featurePaymentsDataApi.get().getCategories(getScreenTag(), getDisposer(), paymentCategories -> {
            ptrSuccess();

            // A null result or a null category list counts as a failure, so nothing is configured
            // and the error view is shown. An empty list counts as a success and leaves both
            // blocks shown with no new categories.
            boolean isLoadSuccess = paymentCategories != null && paymentCategories.categories() != null;

            if (isLoadSuccess) {
                configureCategories(paymentCategories.categories());
            }

            showBlockCategories(isLoadSuccess);
        });
    }

    private void initMfoData() {
        // MFO credits load only when config exists, has a finance section and that section enables
        // MFO. Otherwise the shimmer is dropped straight away.
        if (config != null && config.hasFinance() && config.getFinance().isShowMfo()) {
            loaderMfoCreditsInfo.get()
                    .setResources(getResources())
                    .start(getDisposer(), entityMfoCreditsInfo -> {
                        // The block is built on the first result only. Later results skip the
                        // builder, so the block and its credit button keep the entity from that
                        // first call, while the shimmer is hidden on every result.
                        if (blockMfoCredits == null) {
                            blockMfoCredits = new BlockMfoCredits.Builder(activity, findView(R.id.credits_mfo), getGroup(), tracker)
                                    .credits(entityMfoCreditsInfo)
                                    .creditButtonListener(() -> navigation.creditInfo(entityMfoCreditsInfo))
                                    .valueListener(item -> navigation.paymentForm(item.getItemId(), false, item.getFields(),
                                            R.string.tracker_conversion_action_mig, R.string.tracker_conversion_type_mig, R.string.tracker_conversion_id_mig, R.string.tracker_conversion_name_mig))
                                    .build();
                        }
                        gone(shimmerMfo);
                    });
        } else {
            gone(shimmerMfo);
        }
    }

    private void configureCategories(List<EntityPaymentCategory> paymentCategories) {
        FeaturePaymentsDataApi featurePaymentsDataApi = this.featurePaymentsDataApi.get();
        // Each category goes to exactly one block: transfers when the data API classifies it as a
        // transfer, payments otherwise.
        for (EntityPaymentCategory paymentCategory : paymentCategories) {
            if (featurePaymentsDataApi.isTransferEntity(paymentCategory)) {
                blockTransfers.initData(paymentCategory);
            } else {
                blockPayments.initData(paymentCategory);
            }
        }
        blockTransfers.showShimmer(false);
        blockPayments.showShimmer(false);
    }

    private void initPaymentTemplates() {
        // When profileApi.isActiveSlave() is true, the templates block is left untouched and no
        // load starts.
        if (profileApi.isActiveSlave()) {
            return;
        }

        blockTemplates.visible(true);
        blockTemplates.showShimmer(true);
        featurePaymentsTemplatesDataApi.get().getTemplates(getDisposer(), templates -> {
            blockTemplates.showShimmer(false);
            // Templates are filled only when the result says to show them. A null result or a
            // false show flag hides the whole block.
            if (templates != null && templates.isShowPaymentTemplates()) {
                blockTemplates
                        .setTemplatesFull(templates.getTemplates())
                        .setTemplatesShortList(templates.getTemplatesShortList());
            } else {
                blockTemplates.visible(false);
            }

            // Only a null result is reported as a refresh error; a non-null result with the
            // templates hidden still counts as a success.
            if (templates != null) {
                ptrSuccess();
            } else {
                ptrError(null);
            }
        });
    }

    private void showTemplateCreatePopup() {
        // The popup is created once and reused. Its confirm callback reads the input when pressed,
        // so each confirm uses the text typed at that moment.
        if (templateCreatePopup == null) {
            templateCreatePopup = featurePaymentsTemplatesPresentationApi.get()
                    .getTemplateCreatePopup(activity, () -> {
                        // The typed name is stored in the templates data API before navigation
                        // starts the creation flow.
                        featurePaymentsTemplatesDataApi.get().setTemplateCreateName(templateCreatePopup.getInputText());
                        navigation.paymentTemplateCreateNew();
                    });
        }
        templateCreatePopup.show();
    }

    private void removeTemplate(String templateId) {
        // The screen stays locked from the request until the callback, which unlocks it first
        // whatever the outcome.
        lockScreen();
        featurePaymentsTemplatesDataApi.get().removeTemplate(templateId, resultRemove -> {
            unlockScreen();
            // A null result counts as a failure, the same as false.
            boolean isTemplateRemoveSuccess = Boolean.TRUE.equals(resultRemove);

            featurePaymentsTemplatesPresentationApi.get().showModalTemplateDeleteResult(
                    activity,
                    isTemplateRemoveSuccess,
                    featurePaymentsTemplatesDataApi.get().getRemoveTemplateError(),
                    () -> {
                        // This runs from the result modal: it turns the templates shimmer on and
                        // asks for a fresh template list. The getTemplates callback in
                        // initPaymentTemplates is the code here that turns that shimmer off.
                        blockTemplates.showShimmer(true);
                        featurePaymentsTemplatesDataApi.get().refreshTemplates();
                    }
            );
        }, getDisposer());
    }

    private void configureFinanceLaunch(EntityFinanceLaunch financeLaunch) {
        // Refresh is reported as a success even for a null result. In that case the shimmers go
        // away and both sections keep their current visibility.
        ptrSuccess();

        gone(shimmerPromoPay);
        gone(shimmerRefillPay);

        if (financeLaunch != null) {
            // A missing promo section or isShow false hides the grid, and items are replaced only
            // when it is shown. For example, a non-null promoPay with isShow false keeps the old
            // items and hides the recycler.
            boolean showPromo = financeLaunch.getPromoPay() != null && financeLaunch.getPromoPay().isShow();
            if (showPromo)
                promoPayRecycler.setItems(R.layout.item_finance_promo_pay, PromoPayViewHolder::new, financeLaunch.getPromoPay().getElements());
            visible(promoPayRecycler, showPromo);

            // The refill section follows the same rule, but it toggles the whole container, whose
            // title and hint go through setTextOrGone.
            boolean showRefill = financeLaunch.getRefillPay() != null && financeLaunch.getRefillPay().isShow();
            if (showRefill) {
                KitTextViewHelper.setTextOrGone(refillPayTitle, financeLaunch.getRefillPay().getBlockName());
                KitTextViewHelper.setTextOrGone(refillPayHint, financeLaunch.getRefillPay().getBlockHint());
                refillPayRecycler.setItems(R.layout.item_finance_refill_pay, RefillPayViewHolder::new, financeLaunch.getRefillPay().getElements());
            }
            visible(refillPayContainer, showRefill);
        }
    }

    private void showBlockCategories(boolean show) {
        // Exactly one state is visible: the category blocks on success, or the error container
        // with its error view on failure. Both shimmers end here either way.
        if (!show) {
            financesCategoriesErrorLoad.show();

        } else {
            financesCategoriesErrorLoad.hide();
        }

        blockTransfers.showShimmer(false);
        blockPayments.showShimmer(false);
        blockTransfers.visible(show);
        blockPayments.visible(show);
        visible(containerFinancesCategoriesErrorLoad, !show);
    }

    @Override
    protected boolean shouldRefreshByNumberChanged() { return true; }

    @Override
    protected boolean isNewDesign() {
        return true;
    }

    /**
     * Promo grid cell. The image is set when SelectorFinances maps the method type to a
     * resource, and cleared otherwise.
     */
    private class PromoPayViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityElementMethod> {

        private final Label title;
        private final Label subtitle;
        private final ImageView image;

        /**
         * This is set on each init and read by the click listener registered once in the
         * constructor, so a recycled holder reports the item it currently shows.
         */
        private EntityElementMethod method;

        public PromoPayViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            image = itemView.findViewById(R.id.image);

            itemView.setOnClickListener(v -> {
                trackClick(method.getTitle());
                navigation.promoPayItemSelect(method);
            });
        }

        @Override
        public void init(EntityElementMethod data) {
            method = data;
            KitTextViewHelper.setTextOrGone(title, method.getTitle());
            KitTextViewHelper.setTextOrGone(subtitle, method.getHint());
            Integer image = SelectorFinances.getImagePromoPay(method.getType());
            if (image != null)
                this.image.setImageResource(image);
            else
                this.image.setImageDrawable(null);
        }
    }

    /**
     * Refill list row. The icon is shown, tinted green, only when the method type maps to an icon,
     * and hidden otherwise.
     */
    private class RefillPayViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityElementMethod> {

        private final RowSimple<IRowEntityArrow> rowSimple;

        /**
         * As in the promo holder, the click listener reads the item bound most recently.
         */
        private EntityElementMethod method;

        public RefillPayViewHolder(@NonNull View itemView) {
            super(itemView);

            rowSimple = (RowSimple<IRowEntityArrow>) itemView.findViewById(R.id.row_refill_pay);
            rowSimple.setOnClickListener(v -> {
                trackClick(method.getTitle());
                navigation.refillPayItemClick(method);
            });
        }

        @Override
        public void init(EntityElementMethod data) {
            method = data;

            Integer icon = SelectorFinances.getIconRefillPay(method.getType());
            // setIcon also receives null when no icon maps to the type, and the green tint is
            // applied only for a non-null icon.
            rowSimple.setIcon(icon);
            if (icon != null) {
                rowSimple.setIconColor(R.color.uikit_green);
            }
            // Every refill row shows the arrow, whatever its type.
            rowSimple.showArrow(true);
            rowSimple.setTitle(method.getTitle());
            rowSimple.setSubtitle(method.getHint());
        }
    }

    @Override
    protected void showOnboardingStory() {
        // This shows the finances onboarding story on the hosting activity for this screen's
        // group.
        storiesApi.get().showOnboardingMainFinances(requireActivity(), getGroup());
    }
}
