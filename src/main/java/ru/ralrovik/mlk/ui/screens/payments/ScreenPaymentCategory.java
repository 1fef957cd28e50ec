/*
 * Shows the child entries of one payment category with search, pull-to-refresh and a full-screen
 * error state. A tapped entry opens the payment form if it is an item, or another category list if
 * it is not. Before init, the category is set through one of the setCategory overloads and, if
 * needed, through setTemplate; the entity overload also lets the loader start from the category's
 * children. One LoaderFinanceCategories is started on the first load, and its callback handles
 * every later result. The result's byRefresh and bySearch flags decide whether the pull spinner
 * stops and whether a count header or an empty view is shown.
 */
package ru.ralrovik.mlk.ui.screens.payments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.ui.blocks.navbars.BlockNavBarSearch;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.logic.loaders.LoaderFinanceCategories;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPaymentCategory<T extends ScreenPaymentCategory.Navigation> extends Screen<T> {

    private LoaderFinanceCategories loaderCategories;
    private boolean isTemplate;
    private String categoryName;
    private String categoryId;
    private EntityFinancesCategory category;

    /**
     * Records whether the most recent load came from a pull or from the error retry. The shared
     * callback uses it to send a failure either to pull-to-refresh or to a toast.
     */
    private boolean lastLoadIsRefresh;

    private AdapterRecycler<EntityFinancesCategory> adapter;

    private TextView header;
    private View emptyView;
    private RecyclerView recycler;
    private View loader;

    public ScreenPaymentCategory<T> setCategory(String categoryName, String categoryId) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        return this;
    }

    public ScreenPaymentCategory<T> setCategory(EntityFinancesCategory category) {
        this.category = category;
        this.categoryName = category.getName();
        this.categoryId = category.getId();
        return this;
    }

    public ScreenPaymentCategory<T> setTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
        return this;
    }

    @Override
    protected void init() {
        // Falls back to the generic title when the name is null or empty. The title is set again
        // from the loaded parent name once results arrive.
        initNavBar(KitUtilText.notEmpty(categoryName, getString(R.string.screen_title_payment_category)));
        visible(findView(R.id.separator));
        initRecycler();
        initPtr();
        initSearch();
    }

    @Override
    public boolean onActivityBackPressed() {
        // In template mode the back press goes back one step; otherwise it closes the flow.
        // Returning true consumes the press in both cases.
        if (isTemplate) {
            navigation.back();
        } else {
            navigation.close();
        }
        return true;
    }

    private void initRecycler() {
        header = (TextView) inflate(R.layout.header_payment_search, recycler);
        emptyView = findView(R.id.search_empty);
        recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<EntityFinancesCategory>()
            .init(R.layout.item_list_finances_category, v -> new Holder(v));

        // Adds a spacer footer after the last row.
        adapter.setFooter(inflate(R.layout.footer_space, recycler));

        recycler.setAdapter(adapter);

        loader = findView(R.id.loader);

        // The first load is not a refresh, so it shows the central loader instead of the pull
        // spinner.
        loadCategories(false);
    }

    private void loadCategories(boolean isRefresh) {
        // The central loader appears only on a non-refresh load; on a pull, the pull-to-refresh
        // view shows its own progress.
        visible(loader, !isRefresh);
        lastLoadIsRefresh = isRefresh;

        // Only the first call creates and starts the loader. Later calls use refresh(), and its
        // results come back through the callback registered here, so that callback must handle
        // pulls, retries and searches.
        if (loaderCategories == null) {
            loaderCategories = new LoaderFinanceCategories(category != null ? category.getChildren() : null)
                .setParentCategoryId(categoryId);
            loaderCategories.start(getDisposer(), result -> {
                hideErrorFullsize();
                gone(loader);
                if (result != null) {
                    visible(recycler);

                    initNavBar(KitUtilText.notEmpty(result.parentCategoryName, getString(R.string.screen_title_payment_category)));
                    adapter.setItems(result.categories);

                    if (result.byRefresh) {
                        ptrSuccess();
                    }

                    // For example, a search with 3 matches sets the header to the count 3 and
                    // hides the empty view. A search with 0 matches removes the header and shows
                    // the empty view. A result that is not from a search clears both.
                    boolean hasResults = result.bySearch && result.categories.size() > 0;
                    boolean isEmptyResult = result.bySearch && result.categories.size() == 0;

                    if (hasResults) {
                        header.setText(getString(R.string.services_search_result, result.categories.size()));
                    }

                    adapter.setHeader(hasResults ? header : null);

                    visible(emptyView, isEmptyResult);
                } else {
                    // The error counts as handled only if the last load was a pull and ptrError
                    // accepted it.
                    boolean handled = lastLoadIsRefresh && ptrError(loaderCategories.getError());

                    // If the recycler has never been shown, no result has loaded yet, so a
                    // full-screen error replaces the list. Its retry calls loadCategories(true),
                    // which refreshes the existing loader and keeps the central loader hidden.
                    if (!isVisible(recycler)) {
                        showErrorFullsize(R.id.container, () ->
                            loadCategories(true)
                        );
                    } else if (!handled) {
                        toastNoEmpty(loaderCategories.getError(), errorUnavailable());
                    }
                }
            });
        } else {
            loaderCategories.refresh();
        }
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loadCategories(true);
            return 1;
        });
    }

    private void initSearch() {
        // Each text change is passed to the loader's search. This works only because init runs
        // initRecycler before initSearch, which makes sure loaderCategories already exists.
        new BlockNavBarSearch(activity, getView(), getGroup(), tracker)
            .setTextListener(s -> loaderCategories.search(s));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list_ptr_search;
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityFinancesCategory> {

        private TextView tvName;
        private ImageView icon;

        public Holder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.name);
            icon = itemView.findViewById(R.id.icon);
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityFinancesCategory category) {
            tvName.setText(category.getName());

            if (category.hasIconUrl()) {
                Images.circle(icon, category.getIconUrl(), R.drawable.stub_circle);
            } else {
                icon.setImageResource(category.getIconResourceId());
            }

            // The listener is set on every bind, so each recycled row points to the category it
            // currently shows.
            view.setOnClickListener(v -> {
                trackClick(category.getName());
                // Items open the payment form and carry the template flag with them; any other
                // entry opens a further category list.
                if (category.isItem()) {
                    navigation.paymentForm(category, isTemplate);
                } else {
                    navigation.paymentCategories(category);
                }
            });
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void paymentCategories(EntityFinancesCategory category);

        /**
         * Used by onActivityBackPressed outside template mode, whereas template mode uses back().
         */
        void close();

        void paymentForm(EntityFinancesCategory category, boolean isTemplate);
    }
}
