/*
 * Shows one payment category's children with search and pull-to-refresh, opening a subcategory
 * list or a payment form on tap. Parameters and the dependency provider are set before init. init
 * lays out the nav bar, the recycler (whose setup immediately starts the first load), the pull
 * hook and the nav bar search. A single loader is created on the first load and seeded with the
 * category's children or only its id. It reports initial, refresh and search results to one
 * callback, which updates the title, list, search header, empty view and errors.
 */
package ru.quararo.payments.ui.screens.payments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarSearch;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryComponent;
import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryDependencyProvider;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ScreenPaymentCategory extends ScreenFeature<ScreenPaymentCategory.Navigation> {

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected Lazy<LoaderFinanceCategories> loaderFinanceCategoriesLazy;

    private LoaderFinanceCategories loaderCategories;

    private String categoryId;
    private String categoryName;
    private EntityPaymentCategory category;
    /**
     * This flag decides both the back action and the flag passed to paymentForm.
     */
    private boolean isTemplate;

    private TextView header;
    private RecyclerView recycler;
    private View emptyView;
    private AdapterRecycler<EntityPaymentCategory> adapter;
    private View loader;
    /**
     * The shared callback cannot tell whether a failed result came from a pull, so this field
     * remembers it. The callback reads and clears it on entry.
     */
    private boolean isPtrLoad;

    @Override
    protected int getLayoutId() {
        return R.layout.payments_screen_category;
    }

    @Override
    protected void init() {
        initNavBar(KitUtilText.notEmpty(categoryName, getString(R.string.payments_screen_title_category)));
        visible(findView(R.id.separator));

        initRecycler();
        initPtr();
        // initSearch must run after initRecycler, because the search listener calls
        // loaderCategories.search, and loaderCategories is assigned synchronously in the first
        // loadCategories(false).
        initSearch();
    }

    private void initRecycler() {
        emptyView = findView(R.id.search_empty);

        recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The header is inflated once and reused. It is attached to the adapter only when a search
        // returns results.
        header = (TextView) inflate(R.layout.payments_header_search, recycler);

        adapter = new AdapterRecycler<EntityPaymentCategory>()
                .init(R.layout.payments_item_list_category, Holder::new);
        adapter.setFooter(inflate(R.layout.components_footer_space, recycler));
        recycler.setAdapter(adapter);

        loader = findView(R.id.loader);

        loadCategories(false);
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loadCategories(true);
            return 1;
        });
    }

    private void initSearch() {
        BlockNavBarSearch blockNavBarSearch = new BlockNavBarSearch(activity, getView(), getGroup(), tracker);
        blockNavBarSearch.setTextListener(s -> loaderCategories.search(s));
    }

    private void loadCategories(boolean isPtr) {
        // The full-screen loader appears only for loads that are not pulls.
        visible(loader, !isPtr);
        isPtrLoad = isPtr;

        // The first call builds and starts the loader, registering the callback once. Later calls,
        // from a pull or from the error retry, only call refresh().
        if (this.loaderCategories == null) {
            // When a full category entity was passed, its children are handed over. After
            // setCategory(name, id), the loader receives null categories and only the parent id.
            loaderCategories = loaderFinanceCategoriesLazy.get()
                    .setCategories(category != null ? category.getChildren() : null)
                    .setParentCategoryId(categoryId);

            loaderCategories.start(getDisposer(), data -> {
                // The value is copied and then cleared, so a later search result is not treated as
                // a pull.
                boolean byPtr = isPtrLoad;
                isPtrLoad = false;
                hideErrorFullsize();
                gone(loader);

                if (data != null) {
                    visible(recycler);

                    // The title falls back to the generic category title when the loaded parent
                    // name is empty.
                    String title = KitUtilText.notEmpty(data.parentCategoryName, getString(R.string.payments_screen_title_category));
                    initNavBar(title);

                    adapter.setItems(data.categories);
                    if (data.byRefresh) ptrSuccess();

                    // For example, a search with 3 matches shows the header with count 3 and hides
                    // the empty view. A search with 0 matches shows only the empty view. A result
                    // that is not a search hides both.
                    boolean isTextVisible = data.bySearch && data.categories.size() > 0;
                    boolean isEmptyVisible = data.bySearch && data.categories.size() == 0;

                    if (isTextVisible) {
                        header.setText(getString(R.string.payments_category_search_result, data.categories.size()));
                    }
                    adapter.setHeader(isTextVisible ? header : null);
                    visible(emptyView, isEmptyVisible);
                } else {
                    // The && short-circuits, so ptrError is consulted only for pull loads.
                    boolean isPtrError = byPtr && ptrError(loaderCategories.getError());
                    // If the list has never been shown, a full-size error replaces it, and its
                    // retry calls loadCategories(false), which now only refreshes. Otherwise a
                    // toast is shown unless the pull error display handled it.
                    if (!isVisible(recycler)) {
                        showErrorFullsize(R.id.container, () -> loadCategories(false), tracker);
                    } else if (!isPtrError) {
                        toastNoEmpty(loaderCategories.getError(), errorUnavailable());
                    }
                }
            });
        } else {
            loaderCategories.refresh();
        }
    }

    @Override
    public ScreenPaymentCategory setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    public boolean onActivityBackPressed() {
        if (isTemplate) {
            navigation.back();
        } else {
            navigation.close();
        }
        return true;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void close();

        void paymentCategories(EntityPaymentCategory category);

        void paymentForm(EntityPaymentCategory category, boolean isTemplate);
    }

    //region INJECT
    public ScreenPaymentCategory setDependencyProvider(ScreenPaymentCategoryDependencyProvider provider) {
        ScreenPaymentCategoryComponent.create(provider).inject(this);
        return this;
    }
    //endregion

    //region PARAMS
    public ScreenPaymentCategory setCategory(String categoryName, String categoryId) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        return this;
    }

    /**
     * The category must be non-null, because getName and getId are called on it.
     */
    public ScreenPaymentCategory setCategory(EntityPaymentCategory category) {
        this.category = category;
        this.categoryName = category.getName();
        this.categoryId = category.getId();
        return this;
    }

    public ScreenPaymentCategory setTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
        return this;
    }
    //endregion

    //region HOLDERS
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityPaymentCategory> {

        private TextView tvName;
        private ImageView icon;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.name);
            icon = view.findViewById(R.id.icon);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityPaymentCategory item) {
            tvName.setText(item.getName());

            // Unlike the flat list, URL icons go through imagesApi.circle, there is no disabled
            // styling, and every row is clickable.
            if (item.hasIconUrl()) {
                imagesApi.circle(icon, item.getIconUrl(), R.drawable.uikit_old_stub_circle);
            } else {
                icon.setImageResource(item.getIconResourceId());
            }

            view.setOnClickListener(v -> {
                tracker.trackClick(item.getName());
                // When isItem is true, the payment form opens with this screen's template flag;
                // otherwise another category level opens.
                if (item.isItem()) {
                    navigation.paymentForm(item, isTemplate);
                } else {
                    navigation.paymentCategories(item);
                }
            });
        }
    }
    //endregion
}
