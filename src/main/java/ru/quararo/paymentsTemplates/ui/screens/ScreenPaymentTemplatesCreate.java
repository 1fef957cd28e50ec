/*
 * Shows the payment categories from which a new template can be started, loaded through the
 * payments data API and drawn by an adapter from the payments presentation API. A skeleton covers
 * the area until the first callback; a non-empty list replaces it, and an empty or failed result
 * shows a retry error. Tapping a leaf category opens the payment form, and any other category
 * opens its subcategories. setDependencyProvider has to run before init, which uses the injected
 * APIs at once.
 */
package ru.quararo.paymentsTemplates.ui.screens;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateComponent;
import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;

public class ScreenPaymentTemplatesCreate extends ScreenFeature<ScreenPaymentTemplatesCreate.Navigation> {

    @Inject protected FeaturePaymentsDataApi featurePaymentsDataApi;
    @Inject protected FeaturePaymentsPresentationApi featurePaymentsPresentationApi;
    @Inject protected FeatureTrackerDataApi tracker;

    private BlockSkeleton skeleton;
    private AdapterLinear<EntityPaymentCategory> adapter;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void paymentForm(EntityPaymentCategory category);
        void paymentCategories(EntityPaymentCategory category);
    }

    @Override
    protected void init() {
        initNavBar(R.string.payments_templates_screen_title_create);
        // Placeholder over the categories area until the first category callback arrives.
        skeleton = new BlockSkeleton(activity, findView(R.id.skeleton_payments_templates), getGroup());
        initLoader();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payments_templates_screen_create;
    }

    private void initLoader() {
        // The callback can fire again after refreshLoaderCategories, so it handles both the first
        // result and later ones.
        featurePaymentsDataApi.getCategories(getDisposer(), data -> {
            // The skeleton is hidden on every callback.
            skeleton.hide();

            if (data != null && data.categories() != null && !data.categories().isEmpty()) {
                // A list that comes after the error's retry hides the error again.
                hideErrorFullsize();
                showCategories(data.categories());
            } else {
                // Null data or a null or empty category list shows a full-size error whose retry
                // asks the loader to refresh.
                showErrorFullsize(R.id.container, () -> featurePaymentsDataApi.refreshLoaderCategories(), tracker);
                // Shows the loader's error text, or the generic unavailable message when that text
                // is empty.
                toastNoEmpty(featurePaymentsDataApi.getLoaderError(), errorUnavailable());
            }
        });
    }

    private void handleItemClick(EntityPaymentCategory item) {
        // isItem separates a category that opens the payment form from one that opens a further
        // category level.
        if (item.isItem()) {
            navigation.paymentForm(item);
        } else {
            navigation.paymentCategories(item);
        }
    }

    private void showCategories(List<EntityPaymentCategory> categories) {
        // The adapter is built from the first non-empty list; later lists are passed to refresh,
        // so the view is not rebuilt.
        if (adapter == null) {
            adapter = featurePaymentsPresentationApi.getPaymentsAdapter(activity, findView(R.id.container_finances_categories), getGroup(), categories, this::handleItemClick);
        } else {
            adapter.refresh(categories);
        }
    }

    @Override
    public ScreenPaymentTemplatesCreate setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public ScreenPaymentTemplatesCreate setDependencyProvider(ScreenPaymentTemplatesCreateDependencyProvider provider) {
        // Builds the component from the provider and fills this screen's three @Inject fields.
        ScreenPaymentTemplatesCreateComponent.create(provider).inject(this);
        return this;
    }
}
