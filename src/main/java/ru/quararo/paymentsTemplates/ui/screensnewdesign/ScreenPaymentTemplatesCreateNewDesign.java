/*
 * Shows payment categories from the payments data API in two lists: one for categories that
 * isTransferEntity marks as transfers, and one for the rest. Each list holds the children of a
 * category. init finds the views and starts the load, and its callback either shows an error view
 * with a retry button or passes the categories to configureCategories. Each row's holder binds a
 * name, a description and an icon loader, and a tap goes through selectItem to the payment form or
 * to a nested category list via Navigation. setDependencyProvider must run before init, because
 * init and the callbacks use the injected fields.
 */
package ru.quararo.paymentsTemplates.ui.screensnewdesign;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignComponent;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;

public class ScreenPaymentTemplatesCreateNewDesign extends ScreenFeature<ScreenPaymentTemplatesCreateNewDesign.Navigation> {

    @Inject
    protected FeaturePaymentsDataApi featurePaymentsDataApi;
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ImagesApi imagesApi;

    private ErrorView errorView;
    private Label titleTransfersView;
    private ListKit transfersListView;
    private Label titlePaymentsView;
    private ListKit paymentsListView;

    @Override
    protected int getLayoutId() {
        return R.layout.payments_templates_screen_create_new_design;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        // The lambda given here only records a tracker click for the back action.
        initNavBar(navBar, getString(R.string.payments_templates_screen_title_create), () -> tracker.trackClick(getString(R.string.payments_templates_tracker_click_navigation_back)));

        errorView = findView(R.id.error_view);

        titleTransfersView = findView(R.id.title_transfers);
        transfersListView = findView(R.id.transfers_list);
        transfersListView.setItemSpace(R.dimen.uikit_item_spacing_3x);

        titlePaymentsView = findView(R.id.title_payments);
        paymentsListView = findView(R.id.payments_list);
        paymentsListView.setItemSpace(R.dimen.uikit_item_spacing_3x);

        // Loading starts last so that every view field is assigned before the callback can touch
        // it.
        initCategories();
    }

    private void initCategories() {
        // Both titles and lists are hidden before the request; configureCategories makes visible
        // only the sections that receive a category, so a section with none stays hidden.
        showLoader();
        featurePaymentsDataApi.getCategories(getScreenTag(), getDisposer(), entityFinanceCategories -> {
            unlockScreen();
            // A null result and a result without a category list are both treated as a failure; an
            // empty list is not, and it leaves both sections hidden.
            if (entityFinanceCategories == null || entityFinanceCategories.categories() == null) {
                // The retry registers no new callback: it shows the loader again, hides the error
                // view and only asks the API to refresh its loader.
                errorView.show(getErrorLoadOptions(() -> {
                    showLoader();
                    errorView.hide();
                    featurePaymentsDataApi.refreshLoaderCategories();
                }));
            } else {
                configureCategories(entityFinanceCategories.categories());
            }
        });
    }

    private void showLoader() {
        lockScreenNoDelay();
        gone(titleTransfersView);
        gone(transfersListView);
        gone(titlePaymentsView);
        gone(paymentsListView);
    }

    private void configureCategories(List<EntityPaymentCategory> categories) {
        // Each category picks its list and title by isTransferEntity, and the list shows that
        // category's children rather than the category itself.
        for (EntityPaymentCategory data : categories) {
            ListKit list;
            if (featurePaymentsDataApi.isTransferEntity(data)) {
                list = transfersListView;
                visible(titleTransfersView);
            } else {
                list = paymentsListView;
                visible(titlePaymentsView);
            }
            visible(list);
            // Clearing before setting keeps rows from an earlier fill out of the list.
            list.clearItems();
            list.setItems(R.layout.payments_templates_item_categories_templates, CategoriesTemplatesViewHolder::new, data.getChildren());
        }
    }

    /**
     * Shared options for the load error: error image, generic title and subtitle, and a refresh
     * button that runs the given listener.
     */
    private ErrorViewOptions getErrorLoadOptions(KitClickListener clickListener) {
        ErrorViewOptions options = new ErrorViewOptions();
        options
            .setImage(R.drawable.uikit_error)
            .setTitle(R.string.components_error_something_went_wrong)
            .setSubtitle(R.string.components_error_press_button_or_try_later)
            .setPrimaryButton(R.string.components_button_refresh, clickListener, false);
        return options;
    }

    /**
     * Holder for one child category row; each bind replaces the click listener and image loader,
     * so a reused holder acts on its current item.
     */
    private class CategoriesTemplatesViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityPaymentCategory> {

        private final RowSimple<IRowEntityArrow> rowSimple;

        public CategoriesTemplatesViewHolder(View itemView) {
            super(itemView);

            rowSimple = itemView.findViewById(R.id.row_template_item);
        }

        @Override
        public void init(EntityPaymentCategory item) {
            rowSimple.setOnClickListener(v -> selectItem(item));
            rowSimple.setImageLoader((kitRowComponentImage, kitImage) -> loadIcon(kitRowComponentImage, item));
            rowSimple.setTitle(item.getName());
            rowSimple.setSubtitle(item.getDescription());
        }
    }

    /**
     * Picks one of three icon sources: a bundled resource when there is no URL, an SVG download
     * converted to a bitmap, or a plain bitmap download.
     */
    protected void loadIcon(ImageView imageView, EntityPaymentCategory item) {
        // The color filter is only ever set for disabled items, so without this reset a reused
        // view could keep an earlier item's tint.
        imageView.clearColorFilter();

        if (!item.hasIconUrl()) {
            imageView.setImageResource(item.getIconResourceId());
            // Alpha is reset because the URL paths may have set 0.5 on this view for a disabled
            // item.
            imageView.setAlpha(1f);
        } else if (item.isSvgIcon()) {
            imagesApi.svgUrl(imageView, item.getIconUrl(), R.drawable.payments_templates_ic_stub_circle, (drawable) -> {
                // When the SVG gives no drawable, the same URL is tried again as a bitmap.
                if (drawable == null) {
                    loadBitmap(imageView, item);
                } else {
                    new ActionImageConvert()
                        .setImage(drawable)
                        .execute(getDisposer(), (bitmap) -> setBitmap(imageView, bitmap, item.isDisabled()));
                }
            });
        } else {
            loadBitmap(imageView, item);
        }
    }

    private void loadBitmap(ImageView imageView, EntityPaymentCategory item) {
        imagesApi.bitmap(item.getIconUrl(), (icon) -> setBitmap(imageView, icon, item.isDisabled()));
    }

    private void setBitmap(ImageView imageView, Bitmap bitmap, boolean isError) {
        imageView.setImageBitmap(bitmap);
        applyColorFilters(imageView, isError);
    }

    /**
     * isError receives item.isDisabled(). Example: a disabled item gets a green color filter and
     * alpha 0.5; an enabled one gets no new filter and alpha 1.0.
     */
    private void applyColorFilters(ImageView imageView, boolean isError) {
        if (isError) {
            imageView.setColorFilter(getResColor(R.color.uikit_green));
        }
        imageView.setAlpha(isError ? 0.5f : 1.0f);
    }

    /**
     * Every tap is tracked by category name; isItem true opens the payment form, otherwise the
     * category's own list.
     */
    private void selectItem(EntityPaymentCategory data) {
        tracker.trackClick(data.getName());
        if (data.isItem()) {
            navigation.paymentForm(data);
        } else {
            navigation.paymentCategories(data);
        }
    }

    /**
     * Builds the DI component from the provider and injects this screen's fields; returning this
     * lets creation chain into setScreenNavigation.
     */
    public ScreenPaymentTemplatesCreateNewDesign setDependencyProvider(ScreenPaymentTemplatesCreateNewDesignDependencyProvider provider) {
        ScreenPaymentTemplatesCreateNewDesignComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenPaymentTemplatesCreateNewDesign setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void paymentCategories(EntityPaymentCategory data);

        void paymentForm(EntityPaymentCategory data);
    }
}
