/*
 * Base screen that renders tariff carousels. Main carousels become a vertical list of pager
 * blocks, and each extra carousel becomes a menu entry that opens it on its own. A stub replaces
 * both with a full-size message. Data comes either from setCarousels called before init or from
 * the subclass's loadCarousels, which passes results to initCarousels or failures to showError. A
 * skeleton placeholder stays visible until content or an error replaces it. Every tariff click
 * first goes through tariffNavigation, so a subclass can take over the click before the generic
 * tariff navigation runs.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.logic.entities.EntityTariffs;
import ru.ralrovik.mlk.logic.entities.EntityTariffsCarousel;
import ru.quararo.tariffs.logic.entities.EntityTariffsStub;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffItem;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffsCarousel;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffsCarouselAggregatedBenefits;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenTariffsCarousels<T extends ScreenTariffsCarousels.Navigation> extends Screen<T> {

    private LinearLayout container;
    private ScrollView scroll;
    private BlockMenuItemBase.Locators locatorsMenu;
    private BlockTariffsCarousel.Locators locatorsCarousel;
    /**
     * When set before init, these carousels are shown directly, nothing is loaded, and
     * pull-to-refresh is not set up.
     */
    protected List<EntityTariffsCarousel> carousels;
    /**
     * Created the first time main carousels arrive and refreshed on later loads. showError also
     * uses it to tell whether any content is already on screen.
     */
    protected AdapterLinear<EntityTariffsCarousel> adapter;
    protected BlockSkeleton skeleton;
    protected BlockMenu menu;
    /**
     * When non-empty, the first extra carousel whose type equals this value is opened at once.
     */
    protected String carouselsType;

    /**
     * Reassigned on every bind, so it reflects only the carousel being bound at that moment.
     */
    private boolean wasShownPersonalOffers;
    private boolean isNewDesign = false;

    /**
     * The setters return this for chaining and must be called before init, because init reads both
     * carousels and isNewDesign.
     */
    public ScreenTariffsCarousels<T> setCarousels(List<EntityTariffsCarousel> carousels) {
        this.carousels = carousels;
        return this;
    }

    public ScreenTariffsCarousels<T> setCarouselsType(String carouselsType) {
        this.carouselsType = carouselsType;
        return this;
    }

    public ScreenTariffsCarousels<T> setNewDesign() {
        isNewDesign = true;
        return this;
    }

    @Override
    protected void init() {
        initLocatorsBlocks();
        initViews();

        // The new design shows its own nav bar and hides the standard one. Otherwise a subclass
        // may turn the nav bar off through canInitNavbar.
        if (isNewDesign) {
            NavBar navbarNewDesign = findView(R.id.navbarNewDesign);
            initNavBar(navbarNewDesign, R.string.screen_title_tariff_list);
            visible(navbarNewDesign);
            gone(findView(R.id.navbar));
        } else if (canInitNavbar()) {
            initNavBar(R.string.screen_title_tariff_list);
        }

        initData();

        if (ptrEnabled()) {
            initPtr();
        }
        // This runs last because it changes the ids of scroll and container, so no findView for
        // R.id.scroll or R.id.carousels_container may come after it.
        initLocatorsViews();
    }

    protected void initLocatorsBlocks() {
        // locatorsNavBar is set here but declared outside this class.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_tariffchange_button_back);

        locatorsMenu = new BlockMenuItemBase.Locators(R.id.locator_tariffs_screen_tariffchange_list_tarriffsmenu);

        locatorsCarousel = new BlockTariffsCarousel.Locators(new BlockTariffItem.Locators(R.id.locator_tariffs_screen_tariffchange_list_tariffs_button_details));

    }

    protected void initLocatorsViews() {
        scroll.setId(R.id.locator_tariffs_screen_tariffchange_scroll);
        container.setId(R.id.locator_tariffs_screen_tariffchange_list_tariffs);
    }

    private void initViews() {
        scroll = findView(R.id.scroll);
        container = findView(R.id.carousels_container);

        initSkeleton();
    }

    private void initSkeleton() {
        // The pager is only a loading placeholder and gets three identical skeleton pages.
        CustomViewPager skeleton_pager = findView(R.id.skeleton_pager);
        skeleton_pager.setOffsets(getResDimenPixels(R.dimen.tariff_carousel_pager_offset), getResDimenPixels(R.dimen.item_spacing_4x));

        AdapterViewPager skeletonPagerAdapter = new AdapterViewPager();
        skeleton_pager.setAdapter(skeletonPagerAdapter);
        skeletonPagerAdapter.addPage(inflate(R.layout.skeleton_tariffs_item));
        skeletonPagerAdapter.addPage(inflate(R.layout.skeleton_tariffs_item));
        skeletonPagerAdapter.addPage(inflate(R.layout.skeleton_tariffs_item));

        skeleton = new BlockSkeleton(activity, getView(), getGroup());
    }

    /**
     * A preset list skips loading entirely, while a null list hands the work to the subclass's
     * loadCarousels.
     */
    protected void initData() {
        if (carousels != null) {
            initMainCarousels(carousels);
        } else {
            loadCarousels();
        }
    }

    protected void initCarousels(EntityTariffs tariffs) {
        skeleton.fadeOut();
        hideErrorFullsize();
        // A stub takes precedence over everything else. Otherwise the main and extra parts are
        // built independently, and either may be absent.
        if (tariffs.hasStub()) {
            initStub(tariffs.getStub());
        } else {
            if (tariffs.hasMain()) {
                initMainCarousels(tariffs.getMainCarousels());
            }

            if (tariffs.hasExtra()) {
                initExtraCarousels(tariffs.getExtraCarousels());
            }
        }
    }

    private void initStub(EntityTariffsStub stub) {
        showErrorFullsize(R.id.container, () -> navigation.openUrl(stub.getLinkButton()), stub.getTitle(), stub.getSubtitle(), stub.getTextButton(), false);
    }

    private void initPtr() {
        // Pull-to-refresh is registered only for screens that load their own data. Preset
        // carousels have nothing to reload.
        if (carousels == null) {
            ptrInit(findView(R.id.ptr), () -> {
                refresh();
                return 1;
            });
        }
    }

    private void initExtraCarousels(List<EntityTariffsCarousel> carousels) {
        // The type match may open a carousel right away, but the menu below is still built.
        if (!TextUtils.isEmpty(carouselsType)) {
            сheckCarouselsType(carousels);
        }

        // The menu block is reused across reloads and cleared first, so entries do not pile up.
        if (menu == null) {
            menu = new BlockMenu(activity, getView(), getGroup(), tracker);
        } else {
            menu.clear();
        }

        for (EntityTariffsCarousel carousel : carousels) {
            // Each entry wraps its carousel in a one-item list, and the click passes a fresh copy
            // of that list.
            List<EntityTariffsCarousel> list = new ArrayList<>();
            list.add(carousel);
            menu.addItem(new BlockMenuItem(activity, getGroup(), tracker)
                    .setIcon(R.drawable.ic_menu_tariffs_others)
                    .setTitle(carousel.getTitle())
                    .setClick(() -> {
                        navigation.carousels(new ArrayList<>(list));
                        trackEntity(null, carousel.getTitle(), getString(R.string.tracker_entity_type_tariff_showcases));
                    })
                    .setLocators(locatorsMenu)
            );
        }
    }

    private void initMainCarousels(List<EntityTariffsCarousel> carousels) {
        // Only the first carousel's title is tracked, and an empty or null list tracks nothing.
        if (!UtilCollections.isEmpty(carousels)) {
            trackEntity(null, carousels.get(0).getTitle(), getString(R.string.tracker_entity_type_tariff_showcases));
        }
        // The adapter and its binder are built only once, and later loads just pass the new list
        // to refresh.
        if (adapter == null) {
            adapter = new AdapterLinear<EntityTariffsCarousel>(activity, container)
                    .init(carousels, R.layout.block_tariffs_carousel, (carousel, view) -> {
                        wasShownPersonalOffers = carousel.isOnlyPersonalOffers();

                        // The aggregated-benefits block is used for personal-offer-only carousels,
                        // or for aggregated carousels when canShowAggregatedBenefits allows it. A
                        // personal-offer-only carousel always shows its title, even when it is the
                        // only one. The standard block shows titles only when there is more than
                        // one carousel.
                        if (carousel.isOnlyPersonalOffers() || (carousel.isAggregatedBenefits() && canShowAggregatedBenefits())) {
                            new BlockTariffsCarouselAggregatedBenefits.Builder(activity, view, getGroup(), tracker)
                                    .carousel(carousel)
                                    .isShowTitle(wasShownPersonalOffers || carousels.size() > 1)
                                    .click(tariffPair -> {
                                        // If tariffNavigation returns false, the click falls back
                                        // to the generic tariff screen with the tariff id and the
                                        // pair's second value.
                                        if (!tariffNavigation(tariffPair.first)) {
                                            navigation.tariff(tariffPair.first.getId(), tariffPair.second);
                                        }
                                    })
                                    .tariffTrackType(getTariffTrackType())
                                    .build();
                        } else {
                            new BlockTariffsCarousel.Builder(activity, view, getGroup(), tracker)
                                    .showIndicator()
                                    .locators(locatorsCarousel)
                                    .isShowTitle(carousels.size() > 1)
                                    .carousel(carousel)
                                    .click(tariffPair -> {
                                        if (!tariffNavigation(tariffPair.first)) {
                                            navigation.tariff(tariffPair.first.getId(), tariffPair.second);
                                        }
                                    })
                                    .tariffTrackType(getTariffTrackType())
                                    .build();
                        }
                    });
        } else {
            adapter.refresh(carousels);
        }
        // The skeleton is faded out here as well, because preset carousels reach this method
        // without going through initCarousels.
        skeleton.fadeOut();
    }

    private void сheckCarouselsType(List<EntityTariffsCarousel> carousels) {
        for (EntityTariffsCarousel carousel : carousels) {
            // hasType is checked before equals, so a carousel without a type is skipped. Only the
            // first match is opened.
            if (carousel.hasType() && carousel.getType().equals(carouselsType)) {
                List<EntityTariffsCarousel> list = new ArrayList<>();
                list.add(carousel);
                navigation.carousels(list);
                break;
            }
        }
    }

    protected void showError(String error) {
        skeleton.hide();

        // With no adapter, nothing has been shown yet, so a full-size error appears and its retry
        // reruns initData. Otherwise the pull-to-refresh error handling gets the first chance, and
        // if it declines, a toast shows the error or a fallback text.
        if (adapter == null) {
            showErrorFullsize(R.id.container, this::initData);
        } else if (!ptrError(error)) {
            toastNoEmpty(error, errorUnavailable());
        }
    }

    protected boolean canInitNavbar() {
        return true;
    }

    protected boolean canShowAggregatedBenefits() {
        return true;
    }

    /**
     * Pull-to-refresh is off by default, so only subclasses that return true get it.
     */
    protected boolean ptrEnabled() {
        return false;
    }

    protected abstract void loadCarousels();

    protected abstract void refresh();

    protected abstract String getTariffTrackType();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariffs;
    }

    /**
     * By default no click is intercepted, so every click goes to navigation.tariff.
     */
    protected boolean tariffNavigation(EntityTariffShowcase tariffShowcase) {
        return false;
    }

    /**
     * These are the screen's navigation calls for opening carousels, a single tariff, or a URL.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void carousels(List<EntityTariffsCarousel> carousels);

        void tariff(String tariffId, String tariffTrackType);

        void openUrl(String url);
    }
}
