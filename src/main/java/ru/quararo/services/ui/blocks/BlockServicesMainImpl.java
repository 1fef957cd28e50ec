/*
 * Builds and drives a services main screen block: a current-services row with a count badge, a
 * promo banner, a three-column category grid, an embedded search block, and stub and error views
 * that replace the content. Builder.build constructs the block, which injects dependencies and
 * inflates the layout, then sets the state listener and runs init. Init sets up the search
 * locators, then the views (which starts both loaders), then refresh handling, then the view ids,
 * in that order. Loader callbacks switch between shimmer, content, stub and error, and report each
 * ready part to the state listener. Search mode hides the main content and cancels the category
 * load, and leaving it shows them again.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.R;
import ru.quararo.services.api.ui.blocks.BlockServicesMain;
import ru.quararo.services.di.ui.blocks.main.BlockServicesMainComponent;
import ru.quararo.services.di.ui.blocks.main.BlockServicesMainDependencyProvider;
import ru.quararo.services.di.ui.locators.BlockServicesMainErrorViewLocatorsInjector;
import ru.quararo.services.di.ui.locators.BlockServicesMainStubLocatorsInjector;
import ru.quararo.services.di.ui.locators.BlockServicesSearchListHeaderButtonLocatorsInjector;
import ru.quararo.services.di.ui.locators.BlockServicesSearchLocatorsInjector;
import ru.quararo.services.logic.entities.EntityServicesAvailable;
import ru.quararo.services.logic.entities.EntityServicesCategory;
import ru.quararo.services.logic.entities.EntityServicesPromoOffer;
import ru.quararo.services.logic.entities.EntityServicesStub;
import ru.quararo.services.logic.loaders.LoaderServicesAvailable;
import ru.quararo.services.logic.loaders.LoaderServicesCurrentAmount;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.badge_counter.BadgeCounter;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.row.RowBadge;

public class BlockServicesMainImpl extends BlockFeature implements BlockServicesMain {

	private static final String TAG = BlockServicesMainImpl.class.getSimpleName();
	/**
	 * The grid is three spans wide, and each item's height is a third of the usable width.
	 */
	private static final int COLUMNS_AMOUNT = 3;
	private static final int COLUMN_SPAN_NORMAL = 1;
	private static final int COLUMN_SPAN_BIG = 2;
	/**
	 * The big-item pattern repeats every ten positions. Positions 0 and 9 of each cycle span two
	 * columns and all others span one. For example, position 19 gives 19 within-cycle index 9, so
	 * it is big.
	 */
	private static final int ITEMS_IN_CYCLE = 10;
	private static final List<Integer> BIG_ITEMS_POSITIONS = Arrays.asList(0, 9);

	@Inject
	protected LoaderServicesAvailable loaderAvailable;
	@Inject
	protected LoaderServicesCurrentAmount loaderCurrentAmount;
	@Inject
	protected FeatureProfileDataApi profileDataApi;
	@Inject
	protected FeatureTrackerDataApi tracker;
	@Inject
	protected ImagesApi imagesApi;

	private final Navigation navigation;
	private final BlockServicesMainDependencyProvider provider;
	/**
	 * Assigned by Builder after the constructor and before init, and called without a null check
	 * in every callback. Builder.checkRequiredFields lists it as required.
	 */
	private BlockServicesMain.StateListener stateListener;

	private ViewGroup categoriesContainer;
	private ShapeableImageView promoOffer;
	private RowBadge currentView;
	private BadgeCounter currentViewBadge;
	private ListKit categoriesView;
	private View categoriesShimmer;
	private ContentView stubView;
	private ErrorView errorView;
	private BlockServicesSearch blockSearch;

	private BlockServicesSearch.Locators locatorsSearch;

	/**
	 * Each flag is set to true when its data part arrives and is never reset here.
	 * isReadyForOnboarding needs both flags.
	 */
	private boolean currentReadyForOnboarding;
	private boolean availableReadyForOnboarding;

	/**
	 * Computed in initAvailable and read by every ViewHolderMain when it is created. Holders are
	 * created only after the list has items, which is after initAvailable has run.
	 */
	private int itemHeight = 0;

	private BlockServicesMainImpl(Activity activity, ViewGroup view, Group group,
								  BlockServicesMainDependencyProvider provider, Navigation navigation) {
		super(activity, view, group);
		this.provider = provider;
		this.navigation = navigation;

		BlockServicesMainComponent.create(provider).inject(this);

		view.addView(inflate(R.layout.services_block_main, view));
	}

	@Override
	protected int getRootViewId() {
		return R.id.services_main;
	}

	/**
	 * The order matters. locatorsSearch must exist before initViews builds the search block with
	 * it. initLocators needs the views found in initViews. The refresh callback reads blockSearch.
	 */
	private BlockServicesMainImpl init() {
		initLocatorsBlocks();
		initViews();
		initPtr();
		initLocators();

		return this;
	}

	private void initAvailable() {
		categoriesContainer = findView(R.id.categories_container);
		categoriesShimmer = findView(R.id.categories_shimmer);
		categoriesView = findView(R.id.categories_recycler);
		promoOffer = findView(R.id.promo_offer);

		// Item height is the padded display width minus two spacings, divided by three with
		// integer division. For example, width 1000 and spacing 24 give (1000 - 48) / 3 = 317.
		int measuredWidth = KitUtilDisplay.getDisplayWidth(activity, R.dimen.uikit_screen_padding_hrz);
		int spaceSize = getResDimenPixels(R.dimen.uikit_item_spacing_3x);
		itemHeight = (measuredWidth - spaceSize * 2) / COLUMNS_AMOUNT;

		GridLayoutManager grid = new GridLayoutManager(activity, COLUMNS_AMOUNT);
		// Big items take 2 of the 3 spans. For example, positions 0 (two spans) and 1 (one span)
		// fill the first row.
		grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return isBigItem(position) ? COLUMN_SPAN_BIG : COLUMN_SPAN_NORMAL;
			}
		});

		// Adds the spacing above and to the left of every item, and nothing on the right or
		// bottom.
		RecyclerView.ItemDecoration dec = new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				outRect.top = spaceSize;
				outRect.left = spaceSize;
			}
		};

		categoriesView.setLayoutManager(grid);
		categoriesView.addItemDecoration(dec);
	}

	/**
	 * The row shimmers until loadCurrent's callback turns the shimmer off. A click reports to the
	 * tracker before navigating.
	 */
	private void initCurrent() {
		currentView = findView(R.id.current);
		currentView
			.showArrow(true)
			.showShimmer(true)
			.setTitle(getResString(R.string.services_current_title))
			.setSubtitle(getResString(R.string.services_current_text))
			.setOnClickListener(v -> {
				tracker.trackClick(getResString(R.string.services_tracker_click_main_current));
				navigation.current();
			});
		currentViewBadge = currentView.addBadgeCounter(1)
			.setColor(KitUtilResources.getColor(R.color.uikit_purple_20, activity));
	}

	/**
	 * Replaces the layout ids with locator ids. After this, findView with the old ids no longer
	 * finds these views, so this step runs last in init.
	 */
	private void initLocators() {
		currentView.setId(R.id.locator_services_screen_main_button_connected);
		promoOffer.setId(R.id.locator_services_screen_main_list_promooffers_view_promoitem);
		categoriesView.setId(R.id.locator_services_screen_main_list_catalog);

		stubView.setLocators(new BlockServicesMainStubLocatorsInjector());
		errorView.setLocators(new BlockServicesMainErrorViewLocatorsInjector());
	}

	/**
	 * The bundle of locator injectors and ids is handed to the search block's builder in
	 * initSearch.
	 */
	private void initLocatorsBlocks() {
		locatorsSearch = new BlockServicesSearch.Locators(
			new BlockServicesSearchLocatorsInjector(),
			new BlockServicesSearchListHeaderButtonLocatorsInjector(),
			R.id.locator_services_screen_search_button_cancel,
			R.id.locator_services_screen_search_list_searchresult
		);
	}

	private void initPtr() {
		// Returns the number of refreshes started: none in search mode, otherwise both loaders
		ptrInit(null, () -> {
			if (blockSearch.isInSearchMode()) return 0;
			else {
				loaderCurrentAmount.refresh();
				loaderAvailable.refresh();

				return 2;
			}
		});
	}

	/**
	 * The search listener sends empty results to the stub and errors to the error view, hides both
	 * while a search runs, and switches the main content on each mode change. A tapped result
	 * opens the service detail.
	 */
	private void initSearch() {
		blockSearch = new BlockServicesSearch.Builder(activity, findView(R.id.services_search), getGroup(),
			provider.servicesSearchProvider()
		)
			.clickListener(res -> navigation.serviceDetailed(res.getItemId(), res.getItemName(), res.isPartnerOffer()))
			.locators(locatorsSearch)
			.searchListener(new BlockServicesSearch.SearchListener() {
				@Override
				public void onSearchEmpty(ContentViewOptions options) {
					showStub(options);
				}

				@Override
				public void onSearchError(ErrorViewOptions options) {
					showError(options);
				}

				@Override
				public void onSearchInProgress() {
					stubView.hide();
					errorView.hide();
				}

				@Override
				public void onSearchModeChanged(boolean inInSearchMode) {
					if (inInSearchMode) startSearchMode();
					else leaveSearchMode();
				}
			})
			.build();
	}

	/**
	 * The stub and error views are found before initSearch, because the search callbacks use them.
	 * The loads start last, so their callbacks find every view and blockSearch in place.
	 */
	private void initViews() {
		stubView = findView(R.id.stub_view);
		errorView = findView(R.id.error_view);

		initSearch();
		initCurrent();
		initAvailable();

		loadCurrent();
		loadAvailable();
	}

	private boolean isBigItem(int position) {
		// Computes position modulo ten by integer division. For example, 23 - 2 * 10 = 3 gives
		// normal and 20 - 20 = 0 gives big. NO_POSITION (-1) gives -1, which is not big.
		int pos = position - position / ITEMS_IN_CYCLE * ITEMS_IN_CYCLE;
		return BIG_ITEMS_POSITIONS.contains(pos);
	}

	/**
	 * Restores the current row and the category container. Category loading is not started again
	 * here.
	 */
	private void leaveSearchMode() {
		stubView.hide();
		errorView.hide();
		visible(currentView);
		visible(categoriesContainer);

		stateListener.onSearchEnded();
	}

	/**
	 * Before the load starts, the search field, shimmer and container are put into the loading
	 * look. A null entity means failure, and its error is read back from the loader.
	 */
	private void loadAvailable() {
		blockSearch.setFieldState(BlockServicesSearch.SearchFieldState.SHIMMER);
		visible(categoriesShimmer);
		gone(categoriesContainer);

		loaderAvailable.setSubscriber(TAG).start(getDisposer(), entity -> {
			gone(categoriesShimmer);

			if (entity != null) {
				// Each successful loader reports once, which matches the count of 2 returned by
				// the refresh callback.
				ptrSuccess();
				if (entity.hasStub()) {
					showContentStub(entity.getStub());
				} else {
					showContent(entity);
					// Posted to the list, so the ready flag and the listener call run later on the
					// UI thread, after the items from showContent have been set.
					categoriesView.post(() -> {
						availableReadyForOnboarding = true;
						stateListener.onDataPartReady();
					});
				}
			} else {
				ptrError(loaderAvailable.getError());
				showContentError();
			}
		});
	}

	/**
	 * The badge title and visibility follow the result, and the shimmer is turned off on both
	 * success and failure.
	 */
	private void loadCurrent() {
		loaderCurrentAmount.setSubscriber(TAG).start(getDisposer(), entity -> {
			if (entity != null) {
				ptrSuccess();
				currentReadyForOnboarding = true;
				stateListener.onDataPartReady();
			} else ptrError(loaderCurrentAmount.getError());

			currentViewBadge.setTitle(entity != null ? format(entity) : null);
			visible(currentViewBadge, entity != null);
			currentView.showShimmer(false);
		});
	}

	/**
	 * Only the first promo offer is used. The banner becomes visible only when its image loads
	 * into a non-null bitmap, and it is hidden when there are no offers.
	 */
	private void showContent(EntityServicesAvailable entity) {
		blockSearch.setFieldState(BlockServicesSearch.SearchFieldState.AVAILABLE);
		visible(categoriesContainer);
		stubView.hide();
		errorView.hide();

		if (entity.hasPromoOffers()) {
			EntityServicesPromoOffer offer = entity.getPromoOffers().get(0);
			promoOffer.setOnClickListener(view -> {
				tracker.trackClick(getResString(R.string.services_tracker_click_main_promo_offer),
					offer.getId(), offer.getName(), getResString(R.string.services_tracker_entity_type_banner));
				navigation.serviceDetailed(offer.getId(), offer.getName(), true);
			});
			imagesApi.url(promoOffer, offer.getImageUrl(), bitmap -> visible(promoOffer, bitmap != null));
		} else gone(promoOffer);

		categoriesView.setItems(R.layout.services_item_category, v -> new ViewHolderMain(v), entity.getCategories());
	}

	/**
	 * Records the error stub with the tracker and marks the search field as not available. The
	 * button records its own click and then navigates to main.
	 */
	private void showContentError() {
		tracker.trackEntity(
			getResString(R.string.services_tracker_entity_id_main_error_stub),
			getResString(R.string.services_tracker_entity_name_error_stub),
			getResString(R.string.services_tracker_entity_type_stub)
		);
		blockSearch.setFieldState(BlockServicesSearch.SearchFieldState.NOT_AVAILABLE);
		gone(categoriesContainer);

		int button = R.string.services_main_error_button;
		ErrorViewOptions options = new ErrorViewOptions();
		options.setImage(R.drawable.uikit_error)
			.setTitle(R.string.services_main_error_title)
			.setSubtitle(R.string.services_main_error_text)
			.setPrimaryButton(R.string.services_main_error_button, () -> {
				tracker.trackClick(getResString(button),
					getResString(R.string.services_tracker_entity_id_main_error_stub),
					getResString(R.string.services_tracker_entity_name_error_stub),
					getResString(R.string.services_tracker_entity_type_button)
				);
				navigation.main();
			}, false);

		showError(options);
	}

	/**
	 * The button text is passed only when the stub has a link; otherwise null is passed. A click
	 * records the button text and opens the link.
	 */
	private void showContentStub(EntityServicesStub entity) {
		tracker.trackEntity(
			getResString(R.string.services_tracker_entity_id_main_content_stub),
			getResString(R.string.services_tracker_entity_name_content_stub),
			getResString(R.string.services_tracker_entity_type_stub)
		);
		blockSearch.setFieldState(BlockServicesSearch.SearchFieldState.NOT_AVAILABLE);
		gone(categoriesContainer);

		ContentViewOptions options = new ContentViewOptions()
			.setImage(R.drawable.uikit_empty)
			.setTitle(entity.getTitle())
			.setSubtitle(entity.getSubtitle())
			.setPrimaryButton(entity.hasButtonLink() ? entity.getButtonText() : null, () -> {
				tracker.trackClick(entity.getButtonText(),
					getResString(R.string.services_tracker_entity_id_main_content_stub),
					getResString(R.string.services_tracker_entity_name_content_stub),
					getResString(R.string.services_tracker_entity_type_button)
				);
				navigation.openUrl(entity.getButtonLink());
			}, false);

		showStub(options);
	}

	/**
	 * The stub and the error view are kept exclusive: showing one hides the other.
	 */
	private void showError(ErrorViewOptions options) {
		stubView.hide();
		errorView.show(options);
	}

	private void showStub(ContentViewOptions options) {
		errorView.hide();
		stubView.setOptions(options);
		stubView.show();
	}

	/**
	 * Cancels the category load, hides the main content, then notifies the listener.
	 */
	private void startSearchMode() {
		loaderAvailable.cancel();
		gone(currentView);
		gone(categoriesContainer);

		stateListener.onSearchStarted();
	}

	/**
	 * True while in search mode or while the category shimmer is visible.
	 */
	public boolean allowExternalScroll() {
		return blockSearch.isInSearchMode() || isVisible(categoriesShimmer);
	}

	/**
	 * ViewGroup.getChildAt returns null when the list has no laid-out children.
	 */
	public View getCategoryView() {
		return categoriesView.getChildAt(0);
	}

	public View getCurrentView() {
		return currentView;
	}

	public boolean isInSearchMode() {
		return blockSearch.isInSearchMode();
	}

	public boolean isReadyForOnboarding() {
		return currentReadyForOnboarding && availableReadyForOnboarding && !blockSearch.isInSearchMode();
	}

	/**
	 * The search block gets the back press first. The default handling runs only when the search
	 * block does not consume it.
	 */
	@Override
	public boolean onActivityBackPressed() {
		return blockSearch.leaveSearchMode() || super.onActivityBackPressed();
	}

	/**
	 * Each holder fixes its height to itemHeight when created. Clicks use the category stored by
	 * the latest init. The segment flag is true when either the B2b or the Ff profile check
	 * passes.
	 */
	private class ViewHolderMain extends KitAdapterRecycler.RecyclerHolder<EntityServicesCategory> {

		private EntityServicesCategory category;
		private final View gradientBg;
		private final Label title;
		private final Label subtitle;
		private final BadgeCounter counter;
		private final ImageView image;

		ViewHolderMain(View view) {
			super(view);

			gradientBg = itemView.findViewById(R.id.category_gradient);
			title = itemView.findViewById(R.id.category_title);
			subtitle = itemView.findViewById(R.id.category_subtitle);
			counter = itemView.findViewById(R.id.category_counter);
			image = itemView.findViewById(R.id.category_image);

			KitViewHelper.setLp(view, ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);

			view.setOnClickListener(v -> {
				tracker.trackClick(getResString(R.string.services_tracker_click_main_category),
					category.getId(), category.getName(), category.getType());
				boolean segmentB2bFf = profileDataApi.isSegmentB2b() || profileDataApi.isSegmentFf();
				navigation.category(category, segmentB2bFf);
			});
		}

		@Override
		public void init(EntityServicesCategory entity) {
			category = entity;
			// Bigness is decided from the adapter position, so the same entity can render
			// differently at another position.
			boolean isBigItem = isBigItem(getAbsoluteAdapterPosition());

			KitTextViewHelper.setTextOrGone(title, entity.getName());
			// Only big items show the description and use the larger title style.
			KitTextViewHelper.setTextOrGone(subtitle, isBigItem ? category.getDescription() : null);
			imagesApi.url(image, entity.getImageUrl());

			title.setTextAppearance(activity, isBigItem ? R.style.UiKitTextTitleH5Tight : R.style.UiKitTextCaptionTightMedium);
			title.setTextColor(getResColor(R.color.uikit_white));
			// The counter gets a title and is shown only when a count is present.
			counter.setTitle(entity.hasCount() ? format(entity.getCount()) : null).setTitleColor(R.color.uikit_black);
			visible(counter, entity.hasCount());

			// The two background colors form a gradient from the top-left to the bottom-right.
			int[] colors = new int[]{entity.getBgColor1(), entity.getBgColor2()};
			gradientBg.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors));
		}
	}

	/**
	 * Implemented by the host. Each method is called from a click handler in this block.
	 */
	public interface Navigation {
		void category(EntityServicesCategory category, boolean segmentB2bFf);
		void current();
		void main();
		void serviceDetailed(String itemId, String itemName, boolean partnerOffer);
		void openUrl(String url);
	}

	public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockServicesMain> {

		private final Navigation navigation;
		private final BlockServicesMainDependencyProvider provider;
		private StateListener stateListener;

		public Builder(Activity activity, ViewGroup view, Group group,
					   BlockServicesMainDependencyProvider provider, Navigation navigation) {
			super(activity, view, group);
			this.provider = provider;
			this.navigation = navigation;
		}

		@Override
		public BlockServicesMain build() {
			// super.build runs first. The block is then constructed, given the listener, and
			// initialised, so init can rely on the listener.
			super.build();
			BlockServicesMainImpl block = new BlockServicesMainImpl(activity, (ViewGroup) view, group, provider, navigation);
			block.stateListener = stateListener;
			return block.init();
		}

		@Override
		protected boolean checkRequiredFields() {
			return checkRequiredFields(stateListener);
		}

		public Builder stateListener(StateListener stateListener) {
			this.stateListener = stateListener;
			return this;
		}
	}
}
