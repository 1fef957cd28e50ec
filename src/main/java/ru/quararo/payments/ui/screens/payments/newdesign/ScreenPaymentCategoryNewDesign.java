/*
 * Shows the child categories of one payment category, loads them through LoaderFinanceCategories
 * and switches between a shimmer placeholder, the real list, an empty-search view and an error
 * view. Callers configure the screen with chained setters before init() runs.
 * setDependencyProvider must come first because init uses the injected loader, and
 * setBackToFinances needs the navigation to be set already. init finds the views, builds the
 * placeholder list, pull-to-refresh and debounced search, then starts the loader, whose one
 * callback drives every later visibility change. Row taps go to Navigation: an item opens a
 * payment form, and any other category opens a nested category screen.
 */
package ru.quararo.payments.ui.screens.payments.newdesign;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignComponent;
import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignDependencyProvider;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.fields.FieldSearch;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;

public class ScreenPaymentCategoryNewDesign extends ScreenFeature<ScreenPaymentCategoryNewDesign.Navigation> {

	/**
	 * Number of fake rows in the placeholder list, fixed whatever the real category count turns
	 * out to be.
	 */
	private static final int COUNT_CATEGORIES_SIZE_FOR_SHIMMER = 12;
	/**
	 * The search field appears only when a non-search result has more than this many categories: 5
	 * shows it, 4 hides it.
	 */
	private static final int COUNT_CATEGORIES_SIZE_FOR_SEARCH = 4;
	private static final int SEARCH_DELAY_MS = 500;

	/**
	 * Lazy, so the loader is only built on the first get(); every later get() returns that same
	 * instance.
	 */
	@Inject protected Lazy<LoaderFinanceCategories> loaderFinanceCategories;
	@Inject protected FeatureTrackerDataApi tracker;
	@Inject protected ImagesApi imagesApi;

	private NavBar navbar;
	/**
	 * Holds the most recently posted search so the next keystroke, or destroy(), can cancel it
	 * before it fires.
	 */
	private Runnable searchRunnable;

	private ListKit list;
	private FieldSearch fieldSearch;
	private View shimmer;
	private ErrorView errorView;
	private ContentView emptyContentView;

	/**
	 * Passed unchanged to paymentForm when a leaf item is tapped.
	 */
	private boolean isTemplate;

	/**
	 * Set only by the entity overload of setCategory; its children are handed to the loader as a
	 * preloaded list, otherwise the loader receives null.
	 */
	private EntityPaymentCategory category;
	private String categoryName;
	private String categoryId;

	/**
	 * Binds a plain index only to put the row into its shimmer state; the value itself is ignored.
	 */
	private class ShimmerCategoryViewHolder extends KitAdapterRecycler.RecyclerHolder<Integer> {

		private final RowSimple<IRowEntityArrow> rowSimple = itemView.findViewById(R.id.row_category);

		public ShimmerCategoryViewHolder(@NonNull View itemView) {
			super(itemView);
		}

		@Override
		public void init(Integer unused) {
			rowSimple.showShimmer(true);
		}
	}

	private class CategoryViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityPaymentCategory> {

		private final RowSimple<IRowEntityArrow> rowSimple = itemView.findViewById(R.id.row_category);

		public CategoryViewHolder(@NonNull View itemView) {
			super(itemView);
		}

		@Override
		public void init(EntityPaymentCategory item) {

			rowSimple.setTitle(item.getName());
			// Uses a remote circular icon with a stub while loading when the entity has a URL, and
			// a bundled drawable resource otherwise.
			rowSimple.setImageLoader((imageView, value) -> {
				if (item.hasIconUrl()) {
					imagesApi.circle(imageView, item.getIconUrl(), R.drawable.payments_ic_stub_circle);
				} else {
					imageView.setImageResource(item.getIconResourceId());
				}
			});

			view.setOnClickListener(v -> {
				tracker.trackClick(item.getName());
				// Items open the payment form; anything else is a sub-category and opens another
				// category screen for it.
				if (item.isItem()) {
					navigation.paymentForm(item, isTemplate);
				} else {
					navigation.paymentCategories(item);
				}
			});
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.payments_screen_category_new_design;
	}

	@Override
	protected void init() {
		navbar = findView(R.id.navbar);
		errorView = findView(R.id.error_view);
		shimmer = findView(R.id.shimmer);
		list = findView(R.id.list);

		// Falls back to the generic title when no name was set; the loader callback later replaces
		// it with parentCategoryName.
		initNavBar(navbar, KitUtilText.notEmpty(categoryName, getString(R.string.payments_screen_title_category)));
		initShimmerList();
		initPtr();
		initSearch();
		initEmptyContentView();
		initList();
		initLoader();
	}

	/**
	 * Cancels any pending debounced search so it cannot hit the loader after teardown; fieldSearch
	 * is still null if init never ran.
	 */
	@Override
	protected void destroy() {
		if (fieldSearch != null) {
			fieldSearch.removeCallbacks(searchRunnable);
			fieldSearch.clear();
		}
		super.destroy();
	}

	@Override
	public boolean onActivityBackPressed() {
		navigation.close();
		return true;
	}

	public ScreenPaymentCategoryNewDesign setCategory(EntityPaymentCategory category) {
		this.category = category;
		this.categoryName = category.getName();
		this.categoryId = category.getId();
		return this;
	}

	/**
	 * Leaves category untouched, so the loader gets null children unless the entity overload was
	 * called earlier.
	 */
	public ScreenPaymentCategoryNewDesign setCategory(String categoryName, String categoryId) {
		this.categoryName = categoryName;
		this.categoryId = categoryId;
		return this;
	}

	public ScreenPaymentCategoryNewDesign setBackToFinances(boolean backToFinances) {
		navigation.setBackToFinances(backToFinances);
		return this;
	}

	public ScreenPaymentCategoryNewDesign setTemplate(boolean template) {
		isTemplate = template;
		return this;
	}

	public ScreenPaymentCategoryNewDesign setDependencyProvider(ScreenPaymentCategoryNewDesignDependencyProvider dependencyProvider) {
		ScreenPaymentCategoryNewDesignComponent.create(dependencyProvider).inject(this);
		return this;
	}

	@Override
	public ScreenPaymentCategoryNewDesign setScreenNavigation(Navigation navigation) {
		super.setScreenNavigation(navigation);
		return this;
	}

	private void initSearch() {
		fieldSearch = findView(R.id.search);
		fieldSearch.setListener((query) -> {
			// Debounce: only the last query within the delay triggers a search
			fieldSearch.removeCallbacks(searchRunnable);
			// Reassigning searchRunnable on every query keeps destroy() able to cancel the latest
			// pending search.
			fieldSearch.postDelayed(searchRunnable = () -> loaderFinanceCategories.get().search(query), SEARCH_DELAY_MS);
		});
	}

	private void initList() {
		list.setItemSpace(R.dimen.uikit_item_spacing_2x);
	}

	private void initPtr() {
		ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
			loaderFinanceCategories.get().refresh();
			return 1;
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void initShimmerList() {
		FieldSearch shimmerFieldSearch = findView(R.id.shimmer_field_search);
		ListKit shimmerList = findView(R.id.shimmer_list);

		List<Integer> items = new ArrayList<>();
		for (int i = 0; i < COUNT_CATEGORIES_SIZE_FOR_SHIMMER; i++) {
			items.add(i);
		}

		// The placeholder list is blocked from vertical scrolling, so it only fills the visible
		// area.
		LinearLayoutManager llm = new LinearLayoutManager(getContext()) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		shimmerList.setLayoutManager(llm);
		shimmerList.setItemSpace(R.dimen.uikit_item_spacing_2x);
		// The raw cast lets the Integer-typed holder fit the factory expected by setItems; the
		// unchecked warnings are suppressed on the method.
		shimmerList.setItems(R.layout.payments_item_category_new_design, view -> (KitAdapterRecycler.RecyclerHolder) new ShimmerCategoryViewHolder(view), items);
		shimmerFieldSearch.showShimmer(true);
	}

	private void initLoader() {
		// Starts in the loading state: shimmer visible, with list, search and empty view hidden.
		showShimmer();

		// The callback receives a result on success and null on failure, and runs again after each
		// search, pull-to-refresh or retry.
		loaderFinanceCategories.get()
			.setCategories(category != null ? category.getChildren() : null)
			.setParentCategoryId(categoryId)
			.start(getDisposer(), it -> {
				if (it != null) {
					navbar.setTitle(KitUtilText.notEmpty(it.parentCategoryName, getString(R.string.payments_screen_title_category)));

					ptrSuccess();
					// Search visibility is decided only from full results, so a query that narrows
					// the list to a few entries never hides the field being typed in.
					if (!it.bySearch) {
						visible(fieldSearch, it.categories.size() > COUNT_CATEGORIES_SIZE_FOR_SEARCH);
					}

					// Only an empty search result shows the empty view; an empty non-search result
					// falls through to an empty list.
					if (it.bySearch && it.categories.isEmpty()) {
						gone(list);
						list.clearItems();
						gone(shimmer);
						emptyContentView.show();
					} else {
						visible(list);
						emptyContentView.hide();
						list.setItems(R.layout.payments_item_category_new_design, CategoryViewHolder::new, it.categories);
						gone(shimmer);
					}
				} else {
					// If pull-to-refresh does not take the error, it is shown as a toast, with a
					// generic message when the error text is empty.
					if (!ptrError(loaderFinanceCategories.get().getError())) {
						toastNoEmpty(loaderFinanceCategories.get().getError(), errorUnavailable());
					}
					gone(list);
					gone(fieldSearch);
					emptyContentView.hide();
					gone(shimmer);
					// Retry goes back to the shimmer state and refreshes, which calls this same
					// callback again.
					errorView.show(getErrorLoadOptions(() -> {
						showShimmer();
						errorView.hide();
						loaderFinanceCategories.get().refresh();
					}));
				}

				// Runs after both success and failure, so the search spinner never stays on.
				fieldSearch.hideLoader();
			});
	}

	/**
	 * Also hides the search field; the loader callback decides later whether to show it again.
	 */
	private void showShimmer() {
		visible(shimmer);
		gone(list);
		gone(fieldSearch);
		emptyContentView.hide();
	}

	private void initEmptyContentView() {
		emptyContentView = findView(R.id.empty_content_view);
		emptyContentView.setOptions(new ContentViewOptions()
			.setImage(R.drawable.uikit_search_no_result)
			.setTitle(R.string.payments_empty_content_view_title)
		);
	}

	private ErrorViewOptions getErrorLoadOptions(KitClickListener listener) {
		return (ErrorViewOptions) new ErrorViewOptions()
			.setImage(R.drawable.uikit_error)
			.setTitle(R.string.components_error_something_went_wrong)
			.setSubtitle(R.string.components_error_press_button_or_try_later)
			.setPrimaryButton(R.string.components_button_refresh, listener, false);
	}

	public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
		void close();
		void setBackToFinances(boolean backToFinances);
		void paymentCategories(EntityPaymentCategory category);
		void paymentForm(EntityPaymentCategory category, boolean isTemplate);
	}
}
