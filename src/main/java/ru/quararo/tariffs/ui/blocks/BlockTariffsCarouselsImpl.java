/*
 * Shows tariff carousels in a screen block: the main carousels as a vertical list, and the extra
 * carousels as menu entries that open their own screen. The Builder copies its options into the
 * block and picks one of four loaders. init then injects dependencies, binds views, and either
 * renders the carousels passed in or starts the loader. Loader results go through checkResult.
 * From there they become a custom error, an error screen or toast, a full-size stub, or the main
 * and extra carousels. Tariff clicks go first to an optional TariffShowcaseListener and then to
 * Navigation, with a home-internet price pair attached for one chosen tariff id.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.quararo.tariffs.api.ui.BlockTariffsCarousels;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsComponent;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetModifiedPrice;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.logic.entities.EntityTariffs;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffsStub;
import ru.quararo.tariffs.logic.loaders.LoaderActivationTariffs;
import ru.quararo.tariffs.logic.loaders.LoaderTariffs;
import ru.quararo.tariffs.logic.loaders.LoaderTariffsBase;
import ru.quararo.tariffs.logic.loaders.LoaderTariffsSim;
import ru.quararo.tariffs.logic.loaders.LoaderTeleportTariffList;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class BlockTariffsCarouselsImpl extends BlockFeature implements BlockTariffsCarousels,
        BlockTariffsCarousels.Switchers {

    /**
     * Used both as the position of the second carousel and as the count threshold. With more than
     * one main carousel, the carousel at position 1 is tracked.
     */
    private final static int SECOND_CAROUSEL_INDEX = 1;
    private final static int MAX_SIZE_FOR_TARIFFS_3_0 = 1;

    protected String carouselsType;
    private TariffShowcaseListener showCaseListener;
    private KitValueListener<String> customErrorListener;
    private KitEventListener errorListener;

    private BlockTariffsCarousels.Navigation navigation;

    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected ImagesApi imagesApi;
    @Inject protected BlockTariffsCarouselItemAggregatedDependencyProvider blockTariffsCarouselItemAggregatedDependencyProvider;
    @Inject protected BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProvider;

    private ScrollView scroll;
    private LinearLayout container;
    protected BlockSkeleton skeleton;
    protected AdapterLinear<EntityTariffsCarousel> adapter;
    private BlockMenuItemBase.Locators locatorsMenu;
    private BlockTariffsCarouselItem.Locators locatorsCarousel;

    protected BlockMenu menu;
    private LoaderTariffsBase loader;
    /**
     * Holds the main carousels currently shown, either preset by the Builder or taken from the
     * last loader result; the item binder reads its size to decide whether titles are shown.
     */
    protected List<EntityTariffsCarousel> carousels;
    private String trackingType;
    /**
     * Tariff id whose click carries the home-internet price pair; it is read at click time, so
     * setting it after build still affects later clicks.
     */
    private String tariffIdAddHomeInternet;
    /**
     * Overwritten by every bound carousel, so it holds the flag of the carousel bound most
     * recently.
     */
    private boolean wasShownPersonalOffers;
    /**
     * Defaults to true, so aggregated-benefit carousels use the aggregated item block unless the
     * Builder turns it off.
     */
    private boolean showAggregatedBenefits = true;

    /**
     * Inflates the block layout and appends it to the given container; the Builder uses this form
     * when it was given a ViewGroup.
     */
    private BlockTariffsCarouselsImpl(Activity activity, ViewGroup container, Group group) {
        super(activity, container, group);
        container.addView(inflate(R.layout.tariffs_block_carousels, container));
    }

    /**
     * Wraps an existing root view without inflating anything; the Builder uses this form when it
     * was given a View.
     */
    private BlockTariffsCarouselsImpl(Activity activity, View root, Group group) {
        super(activity, root, group);
    }

    @Override
    protected int getRootViewId() {
        return R.id.carousel_tariffs;
    }

    /**
     * The order matters. Injection comes first because later steps use trackerApi and the item
     * dependency providers. Views must be found before their ids are replaced from the locators.
     * Data comes last because it needs the skeleton and the list container.
     */
    private BlockTariffsCarouselsImpl init(BlockTariffsCarouselsDependencyProvider dependencyProvider, BlockTariffsCarousels.Locators locators) {
        BlockTariffsCarouselsComponent.create(dependencyProvider).inject(this);

        initLocators(locators);
        initViews();
        initLocatorsViews(locators);

        initData();

        return this;
    }

    /**
     * Carousels preset through the Builder are rendered directly and the loader is never started;
     * otherwise the loader fetches them.
     */
    private void initData() {
        if (carousels != null) {
            initMainCarousels(carousels);
        } else {
            loadCarousels();
        }
    }

    private void initViews() {
        scroll = findView(R.id.scroll);
        container = findView(R.id.carousels_container);

        initSkeleton();
    }

    private void initLocators(BlockTariffsCarousels.Locators locators) {
        locatorsMenu = new BlockMenuItemBase.Locators(locators.menu());
        locatorsCarousel = new BlockTariffsCarouselItem.Locators(
                new BlockTariffItem.Locators(locators.buttonDetails()));
    }

    private void initLocatorsViews(BlockTariffsCarousels.Locators locators) {
        scroll.setId(locators.scroll());
        container.setId(locators.listTariffs());
    }

    /**
     * Fills the placeholder pager with three identical skeleton pages and wraps the root view in a
     * BlockSkeleton. fadeOut or hide later removes it once data or an error arrives.
     */
    private void initSkeleton() {
        CustomViewPager viewPager = findView(R.id.skeleton_pager);
        viewPager.setOffsets(
                getResDimenPixels(R.dimen.tariffs_carousel_pager_offset),
                getResDimenPixels(R.dimen.uikit_old_item_spacing_4x)
        );

        AdapterViewPager adapter = new AdapterViewPager();
        viewPager.setAdapter(adapter);
        adapter.addPage(inflate(R.layout.tariffs_skeleton_item));
        adapter.addPage(inflate(R.layout.tariffs_skeleton_item));
        adapter.addPage(inflate(R.layout.tariffs_skeleton_item));

        skeleton = new BlockSkeleton(activity, getView(), getGroup());
    }

    private void loadCarousels() {
        loader.start(getDisposer(), this::checkResult);
    }

    /**
     * Used as the retry action of the full-size error, so a retry reloads through the same
     * checkResult path as the first load.
     */
    private void refreshCarousels() {
        loader.refresh(getDisposer(), this::checkResult);
    }

    /**
     * A custom error wins over content: it is handed to customErrorListener and nothing is
     * rendered. A null result goes to errorListener when one is set, and otherwise to the block's
     * own error display with the loader's error text.
     */
    private void checkResult(EntityTariffs result) {
        if (result != null) {
            if (result.hasCustomError() && customErrorListener != null) {
                customErrorListener.value(result.getCustomError());
                return;
            }

            initCarousels(result);
        } else if (errorListener != null) {
            errorListener.event();
        } else {
            showError(loader.getError());
        }
    }

    /**
     * When no adapter exists yet, nothing has been rendered, so a full-size error with a refresh
     * retry replaces the content. When carousels are already on screen they stay, and the error
     * goes through ptrError or, failing that, a toast built from the error and errorUnavailable().
     */
    protected void showError(String error) {
        skeleton.hide();
        if (adapter == null) {
            showErrorFullsize(R.id.container, this::refreshCarousels, trackerApi);
        } else if (!ptrError(error)) {
            toastNoEmpty(error, errorUnavailable());
        }
    }

    /**
     * A stub replaces all carousels. Otherwise the main and extra sections are handled on their
     * own, so a result may fill either one or both. The lists are copied because the main one is
     * kept in the carousels field.
     */
    private void initCarousels(EntityTariffs result) {
        skeleton.fadeOut();
        hideErrorFullsize();
        if (result.hasStub()) {
            initStub(result.getStub());
        } else {
            if (result.hasMain()) {
                initMainCarousels(new ArrayList<>(result.getMainCarousels()));
            }

            if (result.hasExtra()) {
                initExtraCarousels(new ArrayList<>(result.getExtraCarousels()));
            }
        }
    }

    /**
     * Example: with three main carousels, the title of carousels.get(1) is tracked as a showcase
     * entity; with one, nothing is tracked. The field is set before the adapter is built because
     * the item binder reads this.carousels.size().
     */
    private void initMainCarousels(List<EntityTariffsCarousel> carousels) {
        if (carousels.size() > SECOND_CAROUSEL_INDEX) {
            trackerApi.trackEntity(null, carousels.get(SECOND_CAROUSEL_INDEX).getTitle(), getResString(R.string.tariffs_tracker_entity_type_showcases));
        }
        this.carousels = carousels;
        // The adapter is created once and reused; a later reload only calls refresh with the new
        // list, so the binder lambda below stays the one from the first load.
        if (adapter == null) {
            adapter = new AdapterLinear<EntityTariffsCarousel>(activity, container).init(carousels, R.layout.tariffs_item_carousel, (carousel, v) -> {
                wasShownPersonalOffers = carousel.isOnlyPersonalOffers();
                // Personal-offer carousels always use the aggregated item block.
                // Aggregated-benefit carousels use it only while showAggregatedBenefits is true,
                // and all others fall back to the plain carousel item.
                if (carousel.isOnlyPersonalOffers() || (carousel.isAggregatedBenefits() && showAggregatedBenefits)) {
                    new BlockTariffsCarouselItemAggregatedBenefits.Builder(activity, v, getGroup(), blockTariffsCarouselItemAggregatedDependencyProvider, this)
                            .carousel((EntityTariffsCarouselImpl) carousel)
                            .isShowTitle(wasShownPersonalOffers || this.carousels.size() > SECOND_CAROUSEL_INDEX)
                            .click(tariffUrlPair -> {
                                //Клик по тарифу
                                EntityTariffShowcase tariff = tariffUrlPair.first;
                                // The pair stays null unless the clicked tariff matches
                                // tariffIdAddHomeInternet. For a match it is either (value,
                                // originalValue) of the modified home-internet price or (null,
                                // null) when no modified price exists.
                                Pair<String, String> pair = null;
                                if (tariff.hasId() && tariff.getId().equals(tariffIdAddHomeInternet)) {
                                    if (tariff.getHomeInternetSuggestion().hasEntityTariffHomeInternetModifiedPrice()) {
                                        EntityTariffHomeInternetModifiedPrice price = tariff.getHomeInternetSuggestion().getEntityTariffHomeInternetModifiedPrice();
                                        pair = new Pair<>(price.getValue(), price.getOriginalValue());
                                    } else {
                                        pair = new Pair<>(null, null);
                                    }
                                }
                                // A listener that returns true consumes the click, and navigation
                                // is skipped; without a listener every click navigates.
                                if (showCaseListener == null || !showCaseListener.handle(tariff)) {
                                    navigation.tariff(tariff.getId(), tariffUrlPair.second, pair);
                                }
                            })
                            .tariffTrackType(trackingType)
                            .build();
                } else {
                    // The plain item gets the details-button locators and a page indicator, and
                    // shows its title only when more than one main carousel is present.
                    new BlockTariffsCarouselItem.Builder(activity, v, getGroup(), blockTariffsCarouselItemDependencyProvider)
                            .showIndicator()
                            .locators(locatorsCarousel)
                            .isShowTitle(this.carousels.size() > 1)
                            .carousel((EntityTariffsCarouselImpl) carousel)
                            .click(tariffUrlPair -> {
                                //Клик по тарифу
                                EntityTariffShowcase tariff = tariffUrlPair.first;
                                // Same pair rule as the aggregated branch: null unless the id
                                // matches, then the modified price or (null, null).
                                Pair<String, String> pair = null;
                                if (tariff.hasId() && tariff.getId().equals(tariffIdAddHomeInternet)) {
                                    if (tariff.getHomeInternetSuggestion().hasEntityTariffHomeInternetModifiedPrice()) {
                                        EntityTariffHomeInternetModifiedPrice price = tariff.getHomeInternetSuggestion().getEntityTariffHomeInternetModifiedPrice();
                                        pair = new Pair<>(price.getValue(), price.getOriginalValue());
                                    } else {
                                        pair = new Pair<>(null, null);
                                    }
                                }
                                if (showCaseListener == null || !showCaseListener.handle(tariff)) {
                                    navigation.tariff(tariff.getId(), tariffUrlPair.second, pair);
                                }
                            })
                            .tariffTrackType(trackingType)
                            .build();
                }
            });
        } else {
            adapter.refresh(carousels);
        }

        // Also reached when carousels were preset and never passed through initCarousels, so this
        // call is what removes the skeleton in that path.
        skeleton.fadeOut();
    }

    /**
     * When a carousels type was requested, the matching extra carousel is opened at once, before
     * the menu is built.
     */
    private void initExtraCarousels(List<EntityTariffsCarousel> carousels) {
        if (!TextUtils.isEmpty(carouselsType)) {
            сheckCarouselsType(carousels);
        }

        // The menu is built once and cleared on reloads, so refreshed results replace the old
        // entries instead of appending to them.
        if (menu == null) {
            menu = new BlockMenu(activity, getView(), getGroup(), trackerApi);
        } else {
            menu.clear();
        }
        for (EntityTariffsCarousel carousel : carousels) {
            // Each menu entry captures a one-element list with its own carousel; the click passes
            // a fresh copy, so the navigation target cannot change the captured list.
            List<EntityTariffsCarousel> list = new ArrayList<>();
            list.add(carousel);
            menu.addItem(new BlockMenuItem(activity, getGroup(), trackerApi)
                    .setIcon(R.drawable.tariffs_ic_menu_others)
                    .setTitle(carousel.getTitle())
                    .setClick(() -> {
                        navigation.carousels(new ArrayList<>(list));
                        trackerApi.trackEntity(null, carousel.getTitle(), getResString(R.string.tariffs_tracker_entity_type_showcases));
                    })
                    .setLocators(locatorsMenu)
            );
        }
    }

    /**
     * Shows the stub's title, subtitle and button text in the full-size error area; the button
     * opens the stub's link through navigation.
     */
    private void initStub(EntityTariffsStub stub) {
        showErrorFullsize(
                R.id.container,
                () -> navigation.openUrl(stub.getLinkButton()),
                stub.getTitle(),
                stub.getSubtitle(),
                stub.getTextButton(),
                false,
                trackerApi
        );
    }

    /**
     * Only carousels that have a type are compared; the first match is opened and the loop stops,
     * and with no match nothing happens.
     */
    private void сheckCarouselsType(List<EntityTariffsCarousel> carousels) {
        for (EntityTariffsCarousel carousel : carousels) {
            if (carousel.hasType() && carousel.getType().equals(carouselsType)) {
                List<EntityTariffsCarousel> list = new ArrayList<>();
                list.add(carousel);
                navigation.carousels(list);
                break;
            }
        }
    }

    @Override
    public void tariffIdAddHomeInternet(String tariffId) {
        this.tariffIdAddHomeInternet = tariffId;
    }

    /*Builder*/

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffsCarouselsImpl> implements BlockTariffsCarousels.Builder {

        /**
         * Together with locators this is required by checkRequiredFields; every other option may
         * be left unset.
         */
        private final BlockTariffsCarouselsDependencyProvider dependencyProvider;

        /**
         * Set only by the ViewGroup constructor; build uses it to choose between inflating a
         * layout and wrapping an existing view.
         */
        private ViewGroup container;

        private boolean forSim;
        private boolean forActivation;
        private boolean forTeleport;
        private String carouselsType;
        private List<EntityTariffsCarousel> carousels;
        private TariffShowcaseListener showCaseListener;
        private KitValueListener<String> customErrorListener;
        private KitEventListener errorListener;
        private BlockTariffsCarousels.Navigation navigation;

        private String carouselTitle;
        private String trackingType;
        private boolean showAggregatedBenefits = true;

        private BlockTariffsCarousels.Locators locators;

        public Builder(Activity activity, ViewGroup container, Group group, BlockTariffsCarouselsDependencyProvider dependencyProvider) {
            super(activity,container, group);

            this.container = container;
            this.dependencyProvider = dependencyProvider;
        }

        public Builder(Activity activity, View view, Group group, BlockTariffsCarouselsDependencyProvider dependencyProvider) {
            super(activity, view, group);

            this.dependencyProvider = dependencyProvider;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Build-time validation covers only locators and the dependency provider; navigation
            // and listeners are not checked here.
            return checkRequiredFields(locators, dependencyProvider);
        }

        @Override
        public BlockTariffsCarouselsImpl build() {
            super.build();

            BlockTariffsCarouselsImpl block;
            if (container != null) {
                block = new BlockTariffsCarouselsImpl(activity, container, group);
            } else {
                block = new BlockTariffsCarouselsImpl(activity, view, group);
            }

            // Options are copied onto the block before init, because init reads carousels, and
            // later rendering reads the listeners, navigation and flags.
            block.showAggregatedBenefits = showAggregatedBenefits;
            block.trackingType = trackingType;
            block.carousels = carousels;
            block.carouselsType = carouselsType;
            block.showCaseListener = showCaseListener;
            block.customErrorListener = customErrorListener;
            block.errorListener = errorListener;
            block.navigation = navigation;

            LoaderTariffsBase loader;
            // When several flags are set, the first in this order wins: sim, then activation, then
            // teleport. With none set the default tariffs loader is used; all four get the same
            // three dependencies.
            if (forSim) {
                loader = new LoaderTariffsSim(dependencyProvider.profileDataApi(), dependencyProvider.dataApi(), dependencyProvider.apiConfigProvider());
            } else if (forActivation) {
                loader = new LoaderActivationTariffs(dependencyProvider.profileDataApi(), dependencyProvider.dataApi(), dependencyProvider.apiConfigProvider());
            } else if (forTeleport) {
                loader = new LoaderTeleportTariffList(dependencyProvider.profileDataApi(), dependencyProvider.dataApi(), dependencyProvider.apiConfigProvider());
            } else {
                loader = new LoaderTariffs(dependencyProvider.profileDataApi(), dependencyProvider.dataApi(), dependencyProvider.apiConfigProvider());
            }
            // Passed through even when setCarouselTitle was never called, in which case the title
            // is null.
            loader.setTitle(carouselTitle);

            block.loader = loader;

            // Hands back the block only after init has injected fields, bound views and either
            // rendered preset carousels or started loading.
            return block.init(dependencyProvider, locators);
        }

        @Override
        public Builder forActivation() {
            this.forActivation = true;
            return this;
        }

        @Override
        public Builder forSim() {
            this.forSim = true;
            return this;
        }

        @Override
        public Builder forTeleport() {
            this.forTeleport = true;
            return this;
        }

        /**
         * The title is given to the loader, not shown by this block directly.
         */
        public Builder setCarouselTitle(String carouselTitle) {
            this.carouselTitle = carouselTitle;
            return this;
        }

        @Override
        public Builder setCarousels(List<EntityTariffsCarousel> carousels) {
            this.carousels = carousels;
            return this;
        }

        @Override
        public Builder setCarouselsType(String carouselsType) {
            this.carouselsType = carouselsType;
            return this;
        }

        public Builder setShowCaseListener(TariffShowcaseListener showCaseListener) {
            this.showCaseListener = showCaseListener;
            return this;
        }

        @Override
        public Builder setCustomErrorListener(KitValueListener<String> customErrorListener) {
            this.customErrorListener = customErrorListener;
            return this;
        }

        @Override
        public Builder setErrorListener(KitEventListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        @Override
        public Builder setTrackingType(String trackingType) {
            this.trackingType = trackingType;
            return this;
        }

        @Override
        public Builder showAggregatedBenefits(boolean show) {
            showAggregatedBenefits = show;
            return this;
        }

        @Override
        public Builder setNavigation(BlockTariffsCarousels.Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        @Override
        public Builder setLocators(BlockTariffsCarousels.Locators locators) {
            this.locators = locators;
            return this;
        }
    }

    /*Interfaces*/

    @FunctionalInterface
    public interface TariffShowcaseListener {
        /**
         * Return true to consume the click; false lets the block navigate to the tariff itself.
         */
        boolean handle(EntityTariffShowcase tariff);
    }
}
