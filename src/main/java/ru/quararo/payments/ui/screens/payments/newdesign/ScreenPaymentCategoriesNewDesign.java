/*
 * Shows a list of payment categories with pull-to-refresh and opens a chosen category through the
 * screen's Navigation. The caller injects dependencies with setDependencyProvider and seeds the
 * list with setCategories, which also fixes the parent id used for reloads. init then builds the
 * nav bar, the list and pull-to-refresh. A refresh runs the injected loader for that parent id and
 * replaces the list on success. Each row loads its icon and takes clicks only when its category is
 * enabled.
 */
package ru.quararo.payments.ui.screens.payments.newdesign;

import android.view.View;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.ui.categoriesnewdesign.ScreenPaymentCategoriesNewDesignComponent;
import ru.quararo.payments.di.ui.categoriesnewdesign.ScreenPaymentCategoriesNewDesignDependencyProvider;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenPaymentCategoriesNewDesign extends ScreenFeature<ScreenPaymentCategoriesNewDesign.Navigation> {
	@Inject protected FeatureTrackerDataApi tracker;
	@Inject protected ImagesApi imagesApi;
	/**
	 * Once built, each get() on this Lazy returns the same loader, so the error read in the
	 * failure branch belongs to the loader that ran the refresh.
	 */
	@Inject protected Lazy<LoaderFinanceCategories> loader;

	/**
	 * Set only by setCategories; it stays null if that was never called or was given an empty
	 * list.
	 */
	private String parentCategoryId;
	private List<EntityPaymentCategory> categories;
	private ListKit list;

	// build screen
	@Override
	protected int getLayoutId() {
		return R.layout.payments_screen_categories_new_design;
	}

	@Override
	protected void init() {
		initNavBar(findView(R.id.navbar), R.string.payments_screen_title_categories);

		initList();
		initPtr();
	}

	private void initList() {
		list = findView(R.id.list);
		list.setItemSpace(R.dimen.uikit_item_spacing_2x);

		// Shows whatever setCategories stored before init, so a seeded screen has rows before any
		// refresh runs.
		setItems();
	}

	private void initData() {
		loader.get()
				.setParentCategoryId(parentCategoryId)
				.setSubscriber(getScreenTag())
				.refresh(getDisposer(), impl -> {
					// A null result marks a failed load; the list then keeps its previous items.
					if (impl != null) {
						categories = impl.categories;
						setItems();
						ptrSuccess();

					} else if (!ptrError(loader.get().getError())) {
						// The toast appears only when ptrError did not take the error.
						toastNoEmpty(loader.get().getError(), errorUnavailable());
					}
				});
	}

	private void initPtr() {
		ptrInit(findView(R.id.ptr), () -> {
			initData();
			return 1;
		});
	}

	private void setItems() {
		list.setItems(R.layout.payments_item_category_new_design, CategoriesViewHolder::new, categories);
	}

	// set data
	public ScreenPaymentCategoriesNewDesign setCategories(List<EntityPaymentCategory> categories) {
		this.categories = categories;
		// The parent id comes from the first item only: for [a with parent p7, b] it is p7, and an
		// empty list gives null, which is later passed to the loader.
		this.parentCategoryId = !UtilCollections.isEmpty(categories) ? categories.get(0).getParentId() : null;
		return this;
	}

	// set dependency
	public ScreenPaymentCategoriesNewDesign setDependencyProvider(ScreenPaymentCategoriesNewDesignDependencyProvider dependencyProvider) {
		// Must run before init and before any row binds, since the loader, the image API and the
		// tracker are read there.
		ScreenPaymentCategoriesNewDesignComponent.create(dependencyProvider).inject(this);
		return this;
	}

	// set navigation
	@Override
	public ScreenPaymentCategoriesNewDesign setScreenNavigation(Navigation navigation) {
		// Overridden only to return this type, so setters can be chained.
		super.setScreenNavigation(navigation);
		return this;
	}

	public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
		void category(EntityPaymentCategory category);
	}

	//==================================================================================================================
	// adapter category
	private class CategoriesViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityPaymentCategory> {
		private final RowSimple<IRowEntityArrow> rowSimple = itemView.findViewById(R.id.row_category);

		public CategoriesViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void init(EntityPaymentCategory category) {
			rowSimple.setTitle(category.getName());
			rowSimple.setSubtitle(category.getDescription());

			// The loader runs when the row asks for its image. The SVG path does nothing if the
			// drawable is null. A tint left on a reused row is cleared first. Tint and half alpha
			// are applied only after the bitmap conversion, and only on this URL path. A resource
			// icon gets full alpha.
			rowSimple.setImageLoader((imageView, listener) -> {
				imageView.clearColorFilter();
				if (category.hasIconUrl()) {
					imagesApi.svgUrl(imageView, category.getIconUrl(), R.drawable.payments_ic_stub_circle, drawable -> {
						if (drawable != null) {
							new ActionImageConvert()
									.setImage(drawable)
									.execute(getDisposer(), result -> {
										imageView.setImageBitmap(result);

										if (category.isDisabled()) {
											imageView.setColorFilter(getResColor(R.color.uikit_green));
										}
										imageView.setAlpha(category.isDisabled() ? 0.5f : 1f);
									});
						}
					});
				} else {
					imageView.setImageResource(category.getIconResourceId());
					imageView.setAlpha(1f);
				}
			});

			// The else branch clears the listener because holders are reused; without it, a
			// disabled row could keep the click handler of an enabled row it showed before.
			if (!category.isDisabled()) {
				rowSimple.setOnClickListener(view -> {
					// Tracking runs before navigation, using the category name.
					tracker.trackClick(category.getName());
					navigation.category(category);
				});
			} else {
				rowSimple.setOnClickListener(null);
			}
		}
	}
}
