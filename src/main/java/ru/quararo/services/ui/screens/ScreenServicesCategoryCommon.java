/*
 * Shows one services category as a single vertical list in which each subcategory adds a title row
 * followed by its offer cards. The caller configures the screen through the chained setters
 * (dependency provider, navigation, category, title) before init runs, because init reads
 * categoryId, categoryType and screenTitle and uses the injected loader, tracker and image API.
 * init builds the views and starts the loader with the shimmer shown and the list hidden. The
 * loader callback then either fills the list or shows an error view whose button leads back to the
 * main services screen, and card taps are tracked and forwarded to navigation.details.
 */
package ru.quararo.services.ui.screens;

import android.view.View;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.locators.ScreenServicesCategoryCommonErrorViewLocatorsInjector;
import ru.quararo.services.di.ui.screens.categorycommon.ScreenServicesCategoryCommonComponent;
import ru.quararo.services.di.ui.screens.categorycommon.ScreenServicesCategoryCommonDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesItemImportant;
import ru.quararo.services.logic.entities.EntityServicesSubcategory;
import ru.quararo.services.logic.entities.EntityServicesSubcategoryItem;
import ru.quararo.services.logic.loaders.LoaderServicesCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.card_offer.CardOffer;
import ru.zenbeno.uikit_2_0.card_offer.CardOfferOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferBadgeInfoOptions;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenServicesCategoryCommon extends ScreenFeature<ScreenServicesCategoryCommon.Navigation> {

    /**
     * Passed to the loader as its subscriber tag, so the tag is this screen's simple class name.
     */
    private final static String TAG = ScreenServicesCategoryCommon.class.getSimpleName();

    /**
     * Filled when setDependencyProvider calls inject on the component; used for card pictures and
     * badge icons.
     */
    @Inject
    @SuppressWarnings("WeakerAccess")
    protected ImagesApi imagesApi;
    /**
     * Configured with the category and started in initData; its callback decides between content
     * and error.
     */
    @Inject
    @SuppressWarnings("WeakerAccess")
    protected LoaderServicesCategory loader;
    /**
     * Receives scroll, card click, error button click and error-view entity events.
     */
    @Inject
    @SuppressWarnings("WeakerAccess")
    protected FeatureTrackerDataApi tracker;

    /**
     * Given to the loader and embedded in the scroll and tracking strings, so setCategory must be
     * called before init.
     */
    private String categoryId;
    /**
     * Category type for the loader; the one-argument setCategory sets it to "services".
     */
    private String categoryType;
    /**
     * Text for the navigation bar; it stays null if setTitle is never called.
     */
    private String screenTitle;

    /**
     * Placeholder shown while the loader runs and hidden as soon as its callback fires, whatever
     * the result.
     */
    private View shimmer;
    private ListKit recycler;

    /**
     * Actions the screen asks its host to perform: open an offer's details by id and name, or go
     * back to the main services screen.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void details(String id, String name);
        void mainServices();
    }

    /**
     * Binds a subcategory to a title row by showing its name; it can be static because it uses
     * nothing from the screen.
     */
    private static class HeaderHolder extends KitAdapterRecycler.RecyclerHolder<EntityServicesSubcategory> {

        private final Label title;

        HeaderHolder(View view) {
            super(view);

            title = itemView.findViewById(R.id.subgroup_title);
        }

        @Override
        public void init(EntityServicesSubcategory group) {
            title.setText(group.getName());
        }
    }

    /**
     * Binds one offer to a card; it is an inner class because it reads the screen's imagesApi,
     * tracker, categoryId and navigation.
     */
    private class ItemHolder extends KitAdapterRecycler.RecyclerHolder<EntityServicesSubcategoryItem> {

        private final CardOffer card;

        ItemHolder(View view) {
            super(view);

            card = itemView.findViewById(R.id.card);
        }

        @Override
        public void init(EntityServicesSubcategoryItem offer) {
            // The badge is added only when hasImportant is true; the important entity is read up
            // front but used only in that case.
            boolean viewIcon = offer.hasImportant();
            EntityServicesItemImportant icon = offer.getImportant();

            // Loads the offer image into the card's view with the card stub drawable as
            // placeholder, and reports success to the card only when a non-null bitmap arrived.
            KitImageLoader imageLoader = (view, listener) -> imagesApi.url(view, offer.getImageUrl(), R.drawable.uikit_card_offer_stub, false, bm -> listener.result(bm != null));

            // No picture loader when the offer has no image
            CardOfferOptions options = new CardOfferOptions()
                .setTitle(offer.getName())
                .setSubtitle(offer.getDescription())
                .setPicLoader(!offer.hasImageUrl() ? null : imageLoader);

            // Badge title and colours come from the important entity, and its icon is loaded by
            // URL; the result is reported only when a listener was given.
            if (viewIcon) {
                options
                    .setBadge(
                        new CardOfferBadgeInfoOptions()
                            .setTitle(icon.getTitle())
                            .setCustomColorsRes(icon.getBgColor(), icon.getContentColor())
                            .setIconDefault()
                            .setIconLoader((view, listener) -> imagesApi.url(view, icon.getIconUrl(), bm -> { if (listener != null) listener.result(bm != null); }))
                    );
            }

            card.setOptions(options);

            // A tap logs a click with the offer id and name and a type string formatted with
            // categoryId, then opens the details screen for that offer.
            card.setOnClickListener(v -> {
                tracker.trackClick(getString(R.string.services_tracker_click_card), offer.getId(), offer.getName(), getString(R.string.services_tracker_entity_type_category_card, categoryId));
                navigation.details(offer.getId(), offer.getName());
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.services_screen_category_common;
    }

    public ScreenServicesCategoryCommon setDependencyProvider(ScreenServicesCategoryCommonDependencyProvider provider) {
        ScreenServicesCategoryCommonComponent.create(provider).inject(this);

        return this;
    }

    /**
     * Overridden only to return this screen's type, so the setter chain stays typed.
     */
    @Override
    public ScreenServicesCategoryCommon setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);

        return this;
    }

    /**
     * Shorthand for the two-argument form with the type "services".
     */
    public ScreenServicesCategoryCommon setCategory(String categoryId) {
        return setCategory(categoryId, "services");
    }

    public ScreenServicesCategoryCommon setCategory(String id, String type) {
        this.categoryId = id;
        this.categoryType = type;

        return this;
    }

    public ScreenServicesCategoryCommon setTitle(String title) {
        this.screenTitle = title;

        return this;
    }

    /**
     * The order matters: initData and initLocatorsViews use recycler, which initViews assigns.
     */
    @Override
    protected void init() {
        initViews();
        initData();
        initLocatorsViews();
    }

    /**
     * Replaces the list's view id with a locator id; it runs last, after the list has been found
     * by R.id.recycler and the loader has been started.
     */
    private void initLocatorsViews() {
        recycler.setId(R.id.locator_services_screen_b2cservices_list_services);
    }

    private void initViews() {
        initNavBar(findView(R.id.navbar), screenTitle);

        shimmer = findView(R.id.shimmer);
        recycler = findView(R.id.recycler);
        recycler.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_item_spacing_3x, R.dimen.uikit_item_spacing_5x);

        // Scroll tracking uses categoryId as its id, so the category must already be set.
        tracker.trackScroll(recycler, categoryId, getString(R.string.services_tracker_scroll_name_category));
    }

    private void initData() {
        // The shimmer is visible and the list hidden until the loader's callback decides what to
        // show.
        visible(shimmer);
        gone(recycler);

        // The third argument is false here, while the digital-shelf screen passes true to the same
        // loader.
        loader
            .setCategory(categoryId, categoryType, false)
            .setSubscriber(TAG)
            .start(getDisposer(), result -> {
                gone(shimmer);

                // A null result, or subcategories for which isNotEmpty is false, leads to the
                // error view; otherwise the list is filled.
                if (result == null || !UtilCollections.isNotEmpty(result.subcategories)) {
                    showError();
                } else {
                    showContent(result.subcategories);
                }
            });
    }

    /**
     * Flattens the subcategories into one list: for two subcategories with 3 and 2 items, the list
     * gets header, 3 cards, header, 2 cards, 7 rows in all. clearItems runs first so that a
     * repeated call does not append to the old rows.
     */
    private void showContent(List<EntityServicesSubcategory> subcategories) {
        hideErrorView();
        visible(recycler);
        recycler.clearItems();

        for (EntityServicesSubcategory subcategory : subcategories) {
            recycler.addItem(R.layout.services_item_category_common_header, HeaderHolder::new, subcategory);
            recycler.addItems(R.layout.services_item_category_common, ItemHolder::new, subcategory.getItems());
        }
    }

    /**
     * Builds the error view shown when nothing could be loaded; its primary button logs a click
     * and navigates to the main services screen.
     */
    private void showError() {
        int buttonTextId = R.string.services_category_error_button;
        ErrorViewOptions options = new ErrorViewOptions();
        options
            .setImage(R.drawable.uikit_error)
            .setTitle(R.string.services_category_error_title)
            .setSubtitle(R.string.services_category_error_text)
            .setPrimaryButton(buttonTextId, () -> {
                // The entity id is formatted with categoryId, so the error of each category is
                // tracked under its own id.
                tracker.trackClick(getString(buttonTextId), getString(R.string.services_tracker_entity_id_category_error_stub, categoryId), getString(R.string.services_tracker_entity_name_error_stub), getString(R.string.services_tracker_entity_type_button));

                navigation.mainServices();
            }, false);

        // The error view is placed into R.id.container together with a locator injector for this
        // screen.
        showErrorView(R.id.container, options, new ScreenServicesCategoryCommonErrorViewLocatorsInjector());

        // Showing the error also logs the stub as a viewed entity, with the same id and name as
        // the button click but a stub type.
        tracker.trackEntity(getString(R.string.services_tracker_entity_id_category_error_stub, categoryId), getString(R.string.services_tracker_entity_name_error_stub), getString(R.string.services_tracker_entity_type_stub));
    }
}
