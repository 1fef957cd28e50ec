/*
 * Shows one services category as a vertical list of subcategory rows, each with a title, an icon
 * and a horizontal strip of fixed-width offer cards. Before init the caller sets the dependency
 * provider, navigation, the category entity and, if wanted, a target subcategory id. init finds
 * the views, computes the card width, then starts the loader with the category id, type and
 * target. The callback either shows the rows and scrolls to the position the loader reports for
 * the target, or shows an error view leading back to main services. The nested holders read the
 * screen's imagesApi, tracker, itemWidth and navigation.
 */
package ru.quararo.services.ui.screens;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.locators.ScreenServicesCategoryDigitalShelfErrorViewLocatorsInjector;
import ru.quararo.services.di.ui.screens.categorydigitalshelf.ScreenServicesCategoryDigitalShelfComponent;
import ru.quararo.services.di.ui.screens.categorydigitalshelf.ScreenServicesCategoryDigitalShelfDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesCategory;
import ru.quararo.services.logic.entities.EntityServicesSubcategory;
import ru.quararo.services.logic.entities.EntityServicesSubcategoryItem;
import ru.quararo.services.logic.loaders.LoaderServicesCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.card_offer.CardOffer;
import ru.zenbeno.uikit_2_0.card_offer.CardOfferOptions;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenServicesCategoryDigitalShelf extends ScreenFeature<ScreenServicesCategoryDigitalShelf.Navigation> {

    /**
     * Passed to the loader as its subscriber tag.
     */
    private final static String TAG = ScreenServicesCategoryDigitalShelf.class.getSimpleName();
    /**
     * A dimension resource id, not a pixel value; it is the start and end spacing of each inner
     * strip and also enters the card width calculation.
     */
    private final static int ITEM_LIST_HRZ_MARGIN = R.dimen.uikit_screen_padding_hrz;
    /**
     * Share of the available width given to each card: with 1000 px available, itemWidth is (int)
     * (1000 * 0.93) = 930 px.
     */
    private final static float ITEM_WIDTH_PERCENT = 0.93f;

    @Inject
    @SuppressWarnings("WeakerAccess")
    protected ImagesApi imagesApi;
    @Inject
    @SuppressWarnings("WeakerAccess")
    protected LoaderServicesCategory loader;
    @Inject
    @SuppressWarnings("WeakerAccess")
    protected FeatureTrackerDataApi tracker;

    /**
     * Its name titles the nav bar and its id and type drive the loader and tracking, so it must be
     * set before init.
     */
    private EntityServicesCategory category;

    private View shimmer;
    private ListKit recycler;

    /**
     * Optional subcategory id handed to the loader, which reports where that subcategory sits in
     * the result; it stays null when setTargetSubcategory is not called.
     */
    private String targetSubcategoryId;

    /**
     * Card width in pixels, set in initViews; it is ready before any card holder exists because
     * the list is filled only from the loader callback.
     */
    private int itemWidth;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void details(String id, String name);
        void mainServices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.services_screen_category_digital_shelf;
    }

    public ScreenServicesCategoryDigitalShelf setDependencyProvider(ScreenServicesCategoryDigitalShelfDependencyProvider provider) {
        ScreenServicesCategoryDigitalShelfComponent.create(provider).inject(this);

        return this;
    }

    @Override
    public ScreenServicesCategoryDigitalShelf setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);

        return this;
    }

    public ScreenServicesCategoryDigitalShelf setCategory(EntityServicesCategory category) {
        this.category = category;
        return this;
    }

    public ScreenServicesCategoryDigitalShelf setTargetSubcategory(String targetSubcategoryId) {
        this.targetSubcategoryId = targetSubcategoryId;
        return this;
    }

    /**
     * initViews must come first, since it assigns recycler and itemWidth, which the later steps
     * and the holders use.
     */
    @Override
    protected void init() {
        initViews();
        initData();
        initLocatorsViews();
    }

    private void initLocatorsViews() {
        // Runs last, after the list has been found by R.id.recycler.
        recycler.setId(R.id.locator_services_screen_partners_list_services);
    }

    private void initViews() {
        initNavBar(findView(R.id.navbar), category.getName());

        shimmer = findView(R.id.shimmer);
        recycler = findView(R.id.recycler);
        recycler.setItemSpace(R.dimen.uikit_item_spacing_6x, R.dimen.uikit_item_spacing_4x, R.dimen.uikit_item_spacing_5x);
        // The outer list is tracked under fixed id and name strings, while each inner strip uses
        // its subcategory's id and name.
        tracker.trackScroll(recycler, getString(R.string.services_tracker_scroll_id_category_offers), getString(R.string.services_tracker_scroll_name_category_offers));

        // Offer cards take a share of the display width without the screen side paddings
        itemWidth = (int) (KitUtilDisplay.getDisplayWidth(activity, ITEM_LIST_HRZ_MARGIN) * ITEM_WIDTH_PERCENT);
    }

    private void initData() {
        visible(shimmer);
        gone(recycler);

        // The third argument is true here, where the common screen passes false; the target is
        // passed even when it is null.
        loader
            .setCategory(category.getId(), category.getType(), true)
            .setTargetSubcategory(targetSubcategoryId)
            .setSubscriber(TAG)
            .start(getDisposer(), result -> {
                gone(shimmer);

                // A null result, or subcategories for which isNotEmpty is false, leads to the
                // error view.
                if (result == null || !UtilCollections.isNotEmpty(result.subcategories)) {
                    showError();
                } else {
                    showContent(result.targetSubcategoryPosition, result.subcategories);
                }
            });
    }

    /**
     * Each subcategory becomes one row, and the list then jumps to targetPosition exactly as the
     * loader computed it.
     */
    private void showContent(Integer targetPosition, List<EntityServicesSubcategory> subcategories) {
        hideErrorView();
        visible(recycler);

        recycler.setItems(R.layout.services_item_category_digital_shelf, SubcategoryHolder::new, subcategories);
        recycler.scrollToPosition(targetPosition);
    }

    /**
     * Same error view as the common screen, but the tracked entity id is formatted with the
     * category entity's id.
     */
    private void showError() {
        int buttonTextId = R.string.services_category_error_button;
        ErrorViewOptions options = new ErrorViewOptions();
        options
            .setImage(R.drawable.uikit_error)
            .setTitle(R.string.services_category_error_title)
            .setSubtitle(R.string.services_category_error_text)
            .setPrimaryButton(buttonTextId, () -> {
                // The click is logged with the error stub id for this category, then the host is
                // sent to the main services screen.
                tracker.trackClick(getString(buttonTextId), getString(R.string.services_tracker_entity_id_category_error_stub, category.getId()), getString(R.string.services_tracker_entity_name_error_stub), getString(R.string.services_tracker_entity_type_button));

                navigation.mainServices();
            }, false);

        // The error view is placed into R.id.container with this screen's own locator injector.
        showErrorView(R.id.container, options, new ScreenServicesCategoryDigitalShelfErrorViewLocatorsInjector());

        tracker.trackEntity(getString(R.string.services_tracker_entity_id_category_error_stub, category.getId()), getString(R.string.services_tracker_entity_name_error_stub), getString(R.string.services_tracker_entity_type_stub));
    }

    /**
     * Row for one subcategory with its own horizontal ListKit; an inner class because it uses
     * imagesApi, tracker and visible.
     */
    private class SubcategoryHolder extends KitAdapterRecycler.RecyclerHolder<EntityServicesSubcategory> {

        private final ImageView icon;
        private final Label title;
        private final ListKit recycler;

        SubcategoryHolder(View view) {
            super(view);

            icon = itemView.findViewById(R.id.subcategory_icon);
            title = itemView.findViewById(R.id.subcategory_title);
            recycler = itemView.findViewById(R.id.subcategory_recycler);
            // Orientation, spacing and locator id are set once in the constructor; init only
            // rebinds the content.
            recycler.setHorizontal();
            recycler.setItemSpace(R.dimen.uikit_item_spacing_3x, ITEM_LIST_HRZ_MARGIN, ITEM_LIST_HRZ_MARGIN);

            initLocatorsViews();
        }

        private void initLocatorsViews() {
            recycler.setId(R.id.locator_services_screen_partners_list_services_list_category);
        }

        @Override
        public void init(EntityServicesSubcategory subcategory) {
            title.setText(subcategory.getName());

            // The icon is shown and cleared before loading, and the callback keeps it visible only
            // when a non-null bitmap arrived.
            visible(icon);
            icon.setImageDrawable(null);
            imagesApi.url(icon, subcategory.getIconUrl(), bm -> visible(icon, bm != null));

            // The strip gets this subcategory's items as cards laid out by SubcategoryItemHolder.
            recycler.setItems(R.layout.services_item_category_digital_shelf_offer, SubcategoryItemHolder::new, subcategory.getItems());
            // init can run again on the same holder for another subcategory, so the strip's scroll
            // listeners are cleared before trackScroll sets up tracking for the current id and
            // name.
            recycler.clearOnScrollListeners();

            tracker.trackScroll(recycler, subcategory.getId(), subcategory.getName());
        }
    }

    /**
     * One card inside a strip; its width is forced to itemWidth when the holder is created.
     */
    private class SubcategoryItemHolder extends KitAdapterRecycler.RecyclerHolder<EntityServicesSubcategoryItem> {

        private final CardOffer card;

        SubcategoryItemHolder(View view) {
            super(view);

            card = itemView.findViewById(R.id.card);
            // Changes the inflated view's layout params in place, relying on itemWidth having been
            // computed in initViews.
            itemView.getLayoutParams().width = itemWidth;
        }

        @Override
        public void init(EntityServicesSubcategoryItem item) {
            // Unlike the common screen, a picture loader is always set and a timer badge is taken
            // from the item; removeInternalCardMargins gets the same itemWidth that the view was
            // sized to.
            CardOfferOptions options = new CardOfferOptions()
                .setTitle(item.getName())
                .setSubtitle(item.getDescription())
                .setBadgeTimer(item.getTimerText(), item.getTimerState())
                .removeInternalCardMargins(true, itemWidth)
                .setPicLoader((view, listener) -> imagesApi.url(view, item.getImageUrl(), R.drawable.uikit_card_offer_stub, false, bm -> listener.result(bm != null)));

            card.setOptions(options);

            card.setOnClickListener(v -> {
                // The click type here is a fixed card type string, not one formatted with the
                // category id.
                tracker.trackClick(getString(R.string.services_tracker_click_card), item.getId(), item.getName(), getString(R.string.services_tracker_entity_type_card));
                navigation.details(item.getId(), item.getName());
            });
        }
    }
}
