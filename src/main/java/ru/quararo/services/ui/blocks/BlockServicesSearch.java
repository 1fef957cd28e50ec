/*
 * Turns a search field into a search mode: focusing the field enters it, typed text is debounced
 * and run through the search loader, and the results are shown as grouped rows in a list. Empty
 * and failed searches are handed to a SearchListener as prepared view options. Every text change
 * goes through scheduleSearch, which cancels any running load and reposts a single runnable, so
 * only the newest text is searched. expandedGroups is shared between the result list and the
 * expandable header holders, and is reset with each new result. Instances come only from Builder,
 * which sets listeners and locators before init runs.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchComponent;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesSearchGroup;
import ru.quararo.services.logic.entities.EntityServicesSearchItem;
import ru.quararo.services.logic.loaders.LoaderServicesSearch;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.fields.FieldSearch;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSimple;
import ru.zenbeno.uikit_2_0.lists.expandable.headers.ListHeaderButton;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.lists.linear.headers.ListHeaderSimple;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockServicesSearch extends BlockFeature {

    /**
     * The lambda reads the searchText field when it runs rather than capturing a value, so a
     * repost after a new keystroke searches the newest text.
     */
    private final Runnable searchRunnable = () -> search(this.searchText);

    /**
     * Entity tracking of result, empty and error states needs at least this many characters; for
     * example "ab" is not tracked and "abc" is.
     */
    private final static int TRACKING_MIN_SEARCH_LENGTH = 3;
    /**
     * Each keystroke restarts this wait, so typing runs a search 1500 ms after the last change.
     */
    private final static int SEARCH_DELAY_MS = 1500;
    private final static int SEARCH_NO_DELAY_MS = 0;
    /**
     * Items always shown under each group header; a group with more than this many gets an
     * expandable header instead of a plain one.
     */
    private final static int SEARCH_GROUP_CHILDREN_VISIBLE = 2;

    private View shimmer;
    private FieldSearch searchView;
    private ViewGroup searchCancel;
    private ListKit searchRecycler;
    /**
     * Groups whose hidden items are currently inserted into the list. Header holders read it to
     * show the expanded or collapsed state, and expandCollapse toggles membership; contains and
     * remove depend on the group's equality.
     */
    private final ArrayList<EntityServicesSearchGroup> expandedGroups = new ArrayList<>();
    private KitValueListener<EntityServicesSearchItem> clickListener;
    private SearchListener searchListener;
    private Locators locators;
    /**
     * Set when the field gains focus and cleared by leaveSearchMode; pull-to-refresh does nothing
     * while it is false.
     */
    private boolean isSearchMode;
    /**
     * Latest text passed to scheduleSearch, read by searchRunnable and shouldTrackEntity; it stays
     * null until the first text change or refresh.
     */
    private String searchText;

    @Inject protected LoaderServicesSearch loaderSearch;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected ImagesApi imagesApi;

    /**
     * Private so that only Builder creates instances; the component fills the loader, tracker and
     * images fields here, before any view callback can use them.
     */
    private BlockServicesSearch(Activity activity, View parentView, Group group, BlockServicesSearchDependencyProvider dependencyProvider) {
        super(activity, parentView, group);

        BlockServicesSearchComponent
                .create(dependencyProvider)
                .inject(this);
    }

    /**
     * Runs after Builder has assigned the listeners and locators. initViews must come before
     * initLocators, because initLocators sets ids on the views it finds.
     */
    private BlockServicesSearch init() {
        initViews();
        initPtr();
        initLocators();

        return this;
    }

    private void initLocators() {
        searchCancel.setId(locators.idSearchCancel);
        searchRecycler.setId(locators.idSearchRecycler);

        searchView.setLocators(locators.searchFieldLocatorsInjector);
    }

    private void initPtr() {
        // Pull-to-refresh reruns the current query without delay, but only in search mode. The
        // returned count is the number of refreshes started: one in search mode, else none.
        ptrInit(null, () -> {
            if (isSearchMode) {
                scheduleSearch(searchText, false);
            }

            return isSearchMode ? 1 : 0;
        });
    }

    private void initViews() {
        searchView = findView(R.id.search);
        searchView.showLoaderManually();
        searchView.setClearListener(() -> tracker.trackClick(getResString(R.string.services_tracker_click_search_clear)));
        // Only the first focus gain while outside search mode shows the cancel button and list and
        // notifies the listener; later focus changes in search mode do nothing.
        searchView.setFocusListener(focused -> {
            if (focused && !isSearchMode) {
                tracker.trackClick(getResString(R.string.services_tracker_click_main_search));

                visible(searchCancel);
                visible(searchRecycler);

                isSearchMode = true;
                searchListener.onSearchModeChanged(true);
            }
        });
        // The lambda parameter shadows the field; scheduleSearch stores it into the field.
        searchView.setListener(searchText -> scheduleSearch(searchText, true));

        searchCancel = findView(R.id.search_cancel);
        searchCancel.setOnClickListener(view -> {
            tracker.trackClick(getResString(R.string.services_tracker_click_search_cancel));
            leaveSearchMode();
        });

        searchRecycler = findView(R.id.search_recycler);

        shimmer = findView(R.id.shimmer_search_list);
    }

    /**
     * Cancelling first keeps a load for older text from delivering its result. removeCallbacks
     * drops any pending run, so at most one search is queued. With delay false the runnable is
     * still posted, so it runs on a later pass of the main loop rather than inline.
     */
    private void scheduleSearch(String searchText, boolean delay) {
        loaderSearch.cancel();

        this.searchText = searchText;
        searchView.removeCallbacks(searchRunnable);
        searchView.postDelayed(searchRunnable, delay ? SEARCH_DELAY_MS : SEARCH_NO_DELAY_MS);
    }

    /**
     * Shows the shimmer and hides the list while the loader runs; onSearchInProgress fires before
     * every load.
     */
    private void search(String searchText) {
        visible(shimmer);
        searchView.showLoader();
        gone(searchRecycler);

        searchListener.onSearchInProgress();

        loaderSearch
                .setSearchText(searchText)
                .refresh(getDisposer(), searchResult -> {
                    gone(shimmer);
                    searchView.hideLoader();

                    // Pull-to-refresh is marked successful whenever the loader returned a list,
                    // even an empty one; only a null result reports the loader's error.
                    if (searchResult != null) {
                        ptrSuccess();
                    } else {
                        ptrError(loaderSearch.getError());
                    }

                    // Three outcomes: a non-empty list shows results, an empty list shows the
                    // no-result stub, and null shows the error. The list stays hidden for the last
                    // two.
                    if (UtilCollections.isNotEmpty(searchResult)) {
                        showSearchResult(searchResult);
                    } else if (searchResult != null) {
                        showSearchStub();
                    } else {
                        showSearchError();
                    }
                });
    }

    private boolean shouldTrackEntity() {
        return searchText != null && searchText.length() >= TRACKING_MIN_SEARCH_LENGTH;
    }

    private void showSearchError() {
        ErrorViewOptions options = new ErrorViewOptions();
        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.services_search_error_title)
                .setSubtitle(R.string.services_search_error_text);

        searchListener.onSearchError(options);

        if (shouldTrackEntity()) {
            tracker.trackEntity(getResString(R.string.services_tracker_entity_id_search_error),
                    searchText, getResString(R.string.services_tracker_entity_type_stub));
        }
    }

    /**
     * Each group becomes a header followed by at most two items. For example, a group of 5 gets a
     * button header and items 0 and 1, with items 2 to 4 added on expand; a group of 2 gets a
     * plain header and both items. expandedGroups is cleared because the new list starts fully
     * collapsed.
     */
    private void showSearchResult(List<EntityServicesSearchGroup> searchResult) {
        visible(searchRecycler);

        searchRecycler.clearItems();
        expandedGroups.clear();
        for (EntityServicesSearchGroup group : searchResult) {
            if (group.getItems().size() <= SEARCH_GROUP_CHILDREN_VISIBLE) {
                searchRecycler.addItem(R.layout.uikit_list_header_simple, SearchGroupHolder::new, group);
            } else {
                searchRecycler.addItem(R.layout.uikit_list_header_button, SearchGroupExpandableHolder::new, group);
            }

            // Math.min covers groups shorter than the visible count; a group with one item uses
            // subList(0, 1).
            searchRecycler.addItems(R.layout.uikit_list_item_simple, SearchItemHolder::new, group.getItems()
                    .subList(0, Math.min(SEARCH_GROUP_CHILDREN_VISIBLE, group.getItems().size())));
        }

        if (shouldTrackEntity()) {
            tracker.trackEntity(getResString(R.string.services_tracker_entity_id_search_result),
                    searchText, getResString(R.string.services_tracker_entity_type_list));
        }
    }

    private void showSearchStub() {
        ContentViewOptions options = new ContentViewOptions()
                .setImage(R.drawable.uikit_search_no_result)
                .setTitle(R.string.services_search_empty_title)
                .setSubtitle(R.string.services_search_empty_text);

        searchListener.onSearchEmpty(options);

        if (shouldTrackEntity()) {
            tracker.trackEntity(getResString(R.string.services_tracker_entity_id_search_empty),
                    searchText, getResString(R.string.services_tracker_entity_type_stub));
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_search;
    }

    public boolean isInSearchMode() {
        return isSearchMode;
    }

    /**
     * Returns true only when it actually left search mode. It cancels the load and the pending
     * runnable so that no result arrives after the list has been cleared.
     */
    public boolean leaveSearchMode() {
        if (isSearchMode) {
            loaderSearch.cancel();

            keyboardHide(searchView);
            searchView.clear();
            searchView.clearFocus();
            searchView.hideLoader();
            searchView.removeCallbacks(searchRunnable);

            searchRecycler.clearItems();
            gone(searchRecycler);

            gone(searchCancel);
            gone(shimmer);

            isSearchMode = false;
            searchListener.onSearchModeChanged(false);

            return true;
        } else {
            return false;
        }
    }

    /**
     * SHIMMER turns the field shimmer on, AVAILABLE shows it without shimmer, and NOT_AVAILABLE
     * passes false to visible.
     */
    public void setFieldState(SearchFieldState state) {
        searchView.showShimmer(state == SearchFieldState.SHIMMER);
        visible(state != SearchFieldState.NOT_AVAILABLE);
    }

    /**
     * onSearchModeChanged fires on entering through focus and on leaving. The empty and error
     * callbacks receive ready view options, because this block does not display those states
     * itself.
     */
    public interface SearchListener {
        void onSearchModeChanged(boolean isInSearchMode);
        void onSearchInProgress();
        void onSearchEmpty(ContentViewOptions options);
        void onSearchError(ErrorViewOptions options);
    }

    /**
     * Not static, because it uses the block's expandedGroups, searchRecycler, tracker and
     * locators.
     */
    private class SearchGroupExpandableHolder extends KitAdapterRecycler.RecyclerHolder<EntityServicesSearchGroup> {

        private final ListHeaderButton listHeader;

        public SearchGroupExpandableHolder(View itemView) {
            super(itemView);

            listHeader = new ListHeaderButton(itemView);
        }

        /**
         * Example: a header at adapter position 4 has its visible items at 5 and 6, so the hidden
         * items are inserted from 7. This relies on showSearchResult placing exactly two items
         * right after each expandable header. The removed count equals the number of hidden items,
         * which matches what the insert added.
         */
        private void expandCollapse(EntityServicesSearchGroup group) {
            tracker.trackClick(getResString(R.string.services_tracker_click_search_show_all),
                    null, group.getGroupName(), getResString(R.string.services_tracker_entity_type_button));

            // Hidden items start right after the header and its always visible children
            int positionStart = getBindingAdapterPosition() + SEARCH_GROUP_CHILDREN_VISIBLE + 1;
            List<EntityServicesSearchItem> items = group.getItems()
                    .subList(SEARCH_GROUP_CHILDREN_VISIBLE, group.getItems().size());

            if (expandedGroups.contains(group)) {
                expandedGroups.remove(group);
                searchRecycler.removeItemsAt(positionStart, items.size());
            } else {
                expandedGroups.add(group);
                searchRecycler.addItems(R.layout.uikit_list_item_simple, view -> new SearchItemHolder(view), items, positionStart);
            }
        }

        @Override
        public void init(EntityServicesSearchGroup item) {
            // The header state is recomputed on every bind, because holders are reused across
            // groups and positions.
            listHeader.setTypeExpand(item.getItems().size())
                    .setButtonClickListener(() -> expandCollapse(item))
                    .setText(item.getGroupName());

            if (expandedGroups.contains(item)) {
                listHeader.setExpanded();
            } else {
                listHeader.setCollapsed();
            }

            initLocatorsViews();
        }

        private void initLocatorsViews() {
            listHeader.setLocators(locators.searchListHeaderButtonLocatorsInjector);
        }

    }

    /**
     * Static because it only uses the group it is bound to.
     */
    private static class SearchGroupHolder extends KitAdapterRecycler.RecyclerHolder<EntityServicesSearchGroup> {

        private final ListHeaderSimple listHeader;

        public SearchGroupHolder(View itemView) {
            super(itemView);

            listHeader = new ListHeaderSimple(itemView);
        }

        @Override
        public void init(EntityServicesSearchGroup item) {
            listHeader.setText(item.getGroupName());
        }
    }

    private class SearchItemHolder extends KitAdapterRecycler.RecyclerHolder<EntityServicesSearchItem> {

        private final ListItemSimple listItem;

        public SearchItemHolder(View itemView) {
            super(itemView);

            listItem = new ListItemSimple(itemView);
        }

        @Override
        public void init(EntityServicesSearchItem item) {
            listItem
                    .setTitleText(item.getItemName())
                    .setSubtitleText(item.getDescription())
                    .showIcon(item.hasImageUrl());

            // The icon is shown and loaded only when the item has an image URL; the loader reports
            // success as a non-null bitmap.
            if (item.hasImageUrl()) {
                listItem.setIconLoader((imageView, listener) -> imagesApi.url(imageView, item.getImageUrl(),
                        R.drawable.uikit_shimmer_icon, false, bitmap -> {
                            // The icon loader may be invoked with a null listener, in which case
                            // the result is not reported.
                            if (listener != null) {
                                listener.result(bitmap != null);
                            }
                        }));
            }

            // Tracks the click, then forwards the item to the clickListener supplied through
            // Builder.
            view.setOnClickListener(view -> {
                tracker.trackClick(getResString(R.string.services_tracker_click_search_item),
                        item.getItemId(), item.getItemName(), getResString(R.string.services_tracker_entity_type_item));

                clickListener.value(item);
            });
        }
    }

    public enum SearchFieldState {
        SHIMMER, AVAILABLE, NOT_AVAILABLE
    }

    /**
     * checkRequiredFields lists searchListener, clickListener and locators, which the block
     * dereferences without null checks.
     */
    public final static class Builder extends BaseBlock.BaseBlockBuilder<BlockServicesSearch> {

        private final BlockServicesSearchDependencyProvider provider;
        private KitValueListener<EntityServicesSearchItem> clickListener;
        private Locators locators;
        private SearchListener searchListener;

        public Builder(Activity activity, View parentView, Group group, BlockServicesSearchDependencyProvider provider) {
            super(activity, parentView, group);

            this.provider = provider;
        }

        public Builder clickListener(KitValueListener<EntityServicesSearchItem> clickListener) {
            this.clickListener = clickListener;

            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;

            return this;
        }

        public Builder searchListener(SearchListener searchListener) {
            this.searchListener = searchListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(searchListener, clickListener, locators);
        }

        @Override
        public BlockServicesSearch build() {
            super.build();

            // The fields are assigned before init, because initLocators reads locators immediately
            // and callbacks later use both listeners.
            BlockServicesSearch block = new BlockServicesSearch(activity, view, group, provider);
            block.clickListener = clickListener;
            block.searchListener = searchListener;
            block.locators = locators;
            return block.init();
        }

    }

    /**
     * Ids given to the cancel button and the result list, plus injectors applied to the search
     * field and to each expandable group header.
     */
    public static class Locators {

        final LocatorsInjector searchFieldLocatorsInjector;
        final LocatorsInjector searchListHeaderButtonLocatorsInjector;
        final int idSearchCancel;
        final int idSearchRecycler;

        public Locators(LocatorsInjector searchFieldLocatorsInjector,
                        LocatorsInjector searchListHeaderButtonLocatorsInjector,
                        int idSearchCancel,
                        int idSearchRecycler) {
            this.searchFieldLocatorsInjector = searchFieldLocatorsInjector;
            this.searchListHeaderButtonLocatorsInjector = searchListHeaderButtonLocatorsInjector;
            this.idSearchCancel = idSearchCancel;
            this.idSearchRecycler = idSearchRecycler;
        }
    }
}
