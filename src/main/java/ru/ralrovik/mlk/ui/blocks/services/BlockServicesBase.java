/*
 * Builds a services screen block with a group switcher above a recycler list, a skeleton
 * placeholder, an error stub, pull-to-refresh and a separate search recycler. The nested Builder
 * copies listeners and locators into a subclass instance, then calls init, which wires the views
 * and starts the subclass's cached loader. Each loader result does one of three things: it shows a
 * server stub, it fills the switcher with groups and selects one, or it reports an error.
 * Selecting a group records selectedGroupId, lets the subclass render that group and scrolls the
 * list to the top. Subclasses supply the loader, the switcher item binding, per-group rendering,
 * the error stub mode and refresh.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityNameId;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroups;
import ru.ralrovik.mlk.logic.entities.EntityServiceStub;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.logic.entities.EntityServicesSearchGroups;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;
import ru.ralrovik.mlk.ui.customviews.SwitcherScrollableFixedRecycler;

public abstract class BlockServicesBase extends Block {

    /**
     * Copied in by the builder so that subclasses can attach it to their error stub.
     */
    protected IClickListener errorListener;

    protected BlockServicesErrorStub errorStub;

    /**
     * Derived in initLocatorsBlocks from the nested locators; stays null when no locators were
     * given.
     */
    protected BlockPromoBanner.Locators locatorsPromoBanner;
    protected BlockServicesErrorStub.Locators locatorsErrorStub;

    /**
     * Listeners are copied from the builder before init runs. initViews passes most of them to the
     * list and search builders at construction, so reassigning a field afterwards does not change
     * what those inner blocks already hold.
     */
    protected IValueListener<EntityService> serviceListener;
    protected IValueListener<EntityPromoBanner> bannerListener;
    protected IValueListener<Boolean> enableScrollCallback;
    protected IValueListener<EntityNameId> offerListener;
    protected IValueListener<EntityServicesOfferCategory> offerCategoryListener;
    protected IClickListener topupListener;
    protected IValueListener<String> alertListener, stubListener;
    protected IClickListener roamingBannerListener, emptyClickListener;
    /**
     * Latest list content, set by subclasses when a group is selected; the scroll listener
     * forwards scroll state to it and does nothing while it is null.
     */
    protected BlockServiceList.Content content;
    protected boolean inSearchMode;
    /**
     * Group to select after each load. It takes the builder's value, or the response's default on
     * first load, and is updated on every switcher selection, so a refresh reselects the same
     * group.
     */
    protected String selectedGroupId;
    /**
     * build always overwrites this with the builder's value, which is false unless
     * useDefaultEmptyView(true) was called.
     */
    protected boolean useDefaultEmptyView = true;
    protected RecyclerView recycler, recyclerSearch;
    /**
     * Pull-to-refresh container that toggleSearch fades out and back in.
     */
    private View ptrView;
    private SwitcherFilter<EntityServiceGroup> switcher;
    /**
     * Links the switcher to the main recycler; showSwitcher applies it only while the switcher is
     * visible.
     */
    private SwitcherScrollableFixedRecycler switcherScrollable;
    protected Locators locators;
    private BlockServiceList list;
    protected BlockServicesSearch searchList;
    private BlockSkeleton skeleton;
    /**
     * Groups from the last result; null until data or a stub arrives, which lets the error path
     * tell a first-load failure from a failed refresh.
     */
    private List<EntityServiceGroup> services;
    /**
     * Taken from the last non-null result and reported by hasDataServices and hasDataOffers.
     */
    private boolean hasServices, hasOffers;

    /**
     * View ids and nested locators for the block; init applies the two ids to the recycler and
     * switcher after those views are found.
     */
    public static class Locators {

        final int idRecycler;
        final int idSwitcher;
        final BlockServicesErrorStub.Locators locatorsErrorStub;
        final BlockServiceListBase.Locators locatorsServicesList;

        /**
         * Leaves both nested locators null, so the error stub and the services list are built
         * without locators.
         */
        public Locators(@IdRes int idRecycler, @IdRes int idSwitcher) {
            this(idRecycler, idSwitcher, null, null);
        }

        public Locators(
                @IdRes int idRecycler,
                @IdRes int idSwitcher,
                BlockServicesErrorStub.Locators locatorsErrorStub,
                BlockServiceListBase.Locators locatorsServicesList) {

            this.idRecycler = idRecycler;
            this.idSwitcher = idSwitcher;
            this.locatorsErrorStub = locatorsErrorStub;
            this.locatorsServicesList = locatorsServicesList;
        }
    }

    protected BlockServicesBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    protected abstract BaseLoaderWithCache<EntityServiceGroups> getLoader();

    protected abstract void showErrorStub();

    protected abstract void onGroupSelected(EntityServiceGroup group, View view);

    protected abstract void initSwitcherItems(SwitcherFilter<EntityServiceGroup> filter);

    public abstract void refresh();

    /**
     * Order matters here. Nested locators must be copied before initViews builds the error stub
     * and the lists. View ids can only be set once initViews has found the views. initServices
     * starts the loader, whose callback uses switcher, list and errorStub, so it must come after
     * initViews.
     */
    protected void init() {
        if (locators != null) {
            initLocatorsBlocks();
        }

        initViews();
        initServices();

        if (locators != null) {
            initLocatorsViews();
        }
    }

    private void initLocatorsViews() {
        recycler.setId(locators.idRecycler);
        switcher.setId(locators.idSwitcher);
    }

    private void initLocatorsBlocks() {
        // The promo banner locators sit inside the services-list locators, so a missing outer
        // object yields null rather than a dereference.
        locatorsPromoBanner = locators.locatorsServicesList != null ? locators.locatorsServicesList.locatorsPromoBanner : null;
        locatorsErrorStub = locators.locatorsErrorStub;
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_base;
    }

    private void initViews() {
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        errorStub = new BlockServicesErrorStub.Builder(activity, getView(), getGroup(), tracker)
                .locators(locatorsErrorStub)
                .build();

        switcher = (SwitcherFilter<EntityServiceGroup>) findView(R.id.filter);
        switcher.setCenterSelectedItem(centerSwitcher());
        switcher.showSwitcherDemo(showSwitcherDemo());
        // Lets the subclass bind item views before any items are set.
        initSwitcherItems(switcher);
        // A click is tracked only when the item becomes selected. The group id is recorded before
        // the subclass renders the group, so a reload during rendering sees the new selection.
        switcher.setOnItemSelectedListener((item, itemView, selected) -> {
            if (selected) {
                trackClick(item.getName());
            }

            selectedGroupId = item.getGroupId();

            onGroupSelected(item, itemView);

            // Returns to the first row so the newly rendered group starts from its top.
            recycler.scrollToPosition(0);
        });

        recycler = (RecyclerView) findView(R.id.recycler_services);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // content is null until the first group selection.
                if (content != null) {
                    content.scrollStateChanged(newState);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // With no item animator, changes to the list content are applied without animation.
        recycler.setItemAnimator(null);
        // Hidden until hideSkeleton reveals it after data, a stub or an error.
        gone(recycler);

        switcherScrollable = new SwitcherScrollableFixedRecycler(recycler);

        // Pull-to-refresh delegates to the subclass refresh; the loader callback then ends it
        // through ptrSuccess or ptrError.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            refresh();

            return 1;
        });

        recyclerSearch = (RecyclerView) findView(R.id.recycler_services_search);

        // Builds the main list block on the services recycler from the listeners copied in by the
        // builder.
        list = new BlockServiceList.Builder(activity, recycler, getGroup(), tracker)
                .alertListener(alertListener)
                .roamingBannerListener(roamingBannerListener)
                .emptyClickListener(emptyClickListener)
                .offerCategoryListener(offerCategoryListener)
                .useDefaultEmptyView(useDefaultEmptyView)
                .offerListener(offerListener)
                .serviceListener(serviceListener)
                .topupListener(topupListener)
                .locators(locators != null ? locators.locatorsServicesList : null)
                .build();

        // The search block receives only the offer and service listeners and the same
        // services-list locators.
        searchList = new BlockServicesSearch.Builder(activity, recyclerSearch, getGroup(), tracker)
                .offerListener(offerListener)
                .serviceListener(serviceListener)
                .locators(locators != null ? locators.locatorsServicesList : null)
                .build();

        ptrView = findView(R.id.ptr);
    }

    /**
     * Subclasses chain their setters on the returned content objects to render a group or search
     * results.
     */
    protected BlockServiceList.Content content() {
        return list.content();
    }

    protected BlockServicesSearch.Content search() {
        return searchList.content();
    }

    /**
     * A null group gives the wrong-group text. The ids "free" and "paid" give the added-empty
     * text. Any other id, for example "roaming", gives the general empty text.
     */
    protected String getGroupEmptyText(EntityServiceGroup group) {
        if (group == null) {
            return getResString(R.string.services_wrong_group);
        }

        String groupId = group.getGroupId();
        if ("free".equals(groupId) || "paid".equals(groupId)) {
            return getResString(R.string.services_added_empty);
        } else {
            return getResString(R.string.services_empty);
        }
    }

    private void initServices() {
        BaseLoaderWithCache<EntityServiceGroups> loader = getLoader();
        // Runs for each result; next is null when loading failed, and the error is then read from
        // loader.getError().
        loader.start(getDisposer(), (ITaskResult<EntityServiceGroups>) next -> {
            hideErrorFullsize();

            boolean scroll = false;
            if (next != null) {
                errorStub.hide();

                hasServices = next.hasServices();
                hasOffers = next.hasOffers();
                // A selection made by the user or given by the builder wins over the response's
                // default.
                if (selectedGroupId == null) {
                    selectedGroupId = next.getDefaultGroupId();
                }

                // For the roaming group with the auto-roaming flag set, the early hideSkeleton is
                // skipped.
                if (!showRoaming(selectedGroupId, next.isAutoRoamingGoodbye())) {
                    hideSkeleton();
                }
                ptrSuccess();

                // A stub replaces all groups. The list is emptied in place or created so that
                // services becomes non-null, the switcher and list content are cleared, and the
                // stub is shown full-size.
                if (next.hasStub()) {
                    if (services != null) {
                        services.clear();
                    } else {
                        services = new ArrayList<>();
                    }
                    switcher.setItems(services);

                    list.content().clear();

                    EntityServiceStub stub = next.getStub();
                    // The button gets text only when both text and link exist; otherwise null is
                    // passed.
                    String buttonText = stub.hasTextButton() && stub.hasLinkButton() ? stub.getTextButton() : null;

                    errorStub.setInfo(stub.getTitle(), stub.getSubtitle(), buttonText, R.drawable.services_stub)
                            .setListener(() -> {
                                // The click forwards the stub's link, and does so only if the stub
                                // has a button and a stub listener was set.
                                if (stub.hasButton() && stubListener != null) {
                                    stubListener.value(stub.getLinkButton());
                                }
                            })
                            .show();
                    hideSkeleton();
                } else {
                    errorStub.hide();

                    services = next.getGroups();
                    // With no remembered group, position 0 is used; getGroupPosition's result is
                    // passed as it is, so a null reaches setupServices' no-selection branch.
                    setupServices(selectedGroupId != null ? next.getGroupPosition(selectedGroupId) : Integer.valueOf(0), next.getServicesCount());

                    scroll = true;
                }
            } else {
                hideSkeleton();

                // When ptrError returns false, the full error stub is shown only if no groups or
                // stub were ever received; a toast with the loader error follows in either case.
                if (!ptrError(loader.getError())) {
                    if (services == null) {
                        showErrorStub();
                    }
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            }

            // Reports true only after real groups were set up, and false after a stub or an error.
            if (enableScrollCallback != null) {
                enableScrollCallback.value(scroll);
            }
        });
    }

    /**
     * Sets the switcher items, decides whether the switcher is visible, selects a group or shows
     * an empty state, then reveals the list.
     */
    private void setupServices(Integer selectPosition, int servicesCount) {
        switcher.setItems(services);
        // Three groups with hideEmptySwitcher true and servicesCount 0 hide the switcher, and with
        // servicesCount 5 show it; a single group always hides it.
        showSwitcher(services.size() > 1 && (!hideEmptySwitcher() || servicesCount > 0));

        if (!services.isEmpty()) {
            if (selectPosition != null) {
                // Selecting fires the switcher listener, which records the id and lets the
                // subclass render the group.
                switcher.selectItemAt(selectPosition, true);
            } else {
                // The remembered group was not found, so the wrong-group text is shown and the
                // switcher selects nothing.
                list.emptyShow(getGroupEmptyText(null));
                switcher.skipSelection();
            }
        } else {
            list.content().show(getResString(R.string.services_empty));
        }

        hideSkeleton();
    }

    /**
     * Skeleton and recycler are swapped so that only one of them is visible.
     */
    protected void showSkeleton() {
        skeleton.show();
        gone(recycler);
    }

    protected void hideSkeleton() {
        skeleton.fadeOut();
        visible(recycler);
    }

    /**
     * The switcher is fixed against the recycler only while it is shown and detached when hidden.
     */
    protected void showSwitcher(boolean show) {
        visible(switcher, show);

        if (show) {
            switcher.setFixed(switcherScrollable);
        } else {
            switcher.setNotFixed();
        }
    }

    protected boolean isRoamingGroup(String selectedGroupId) {
        return "roaming".equals(selectedGroupId);
    }

    /**
     * True only for the "roaming" group when the response sets the auto-roaming flag.
     */
    protected boolean showRoaming(String selectedGroupId, boolean isAutoRoamingGoodbye) {
        return isRoamingGroup(selectedGroupId) && isAutoRoamingGoodbye;
    }

    /**
     * Repeating the current state does nothing. Entering search fades the search recycler in over
     * the pull-to-refresh area and resets results to the empty text chosen for a present query.
     */
    public void toggleSearch(boolean show) {
        if (inSearchMode == show) {
            return;
        }
        inSearchMode = show;

        if (inSearchMode) {
            KitAnimations.alphaShow(recyclerSearch);
            KitAnimations.alphaHide(ptrView);

            setSearchResult(null, true);
        } else {
            KitAnimations.alphaHide(recyclerSearch);
            KitAnimations.alphaShow(ptrView);
        }
    }

    /**
     * Missing or groupless results show an empty message, chosen by whether a query was typed.
     */
    public void setSearchResult(EntityServicesSearchGroups result, boolean hasSearchQuery) {
        if (result != null && result.hasGroups()) {
            search().setItems(result, null);
        } else {
            search().setItems(null, getResString(hasSearchQuery ? R.string.services_search_result_empty_query : R.string.services_search_result_empty));
        }
    }

    /**
     * Both checks report false while the full-size error is visible, even if earlier data had
     * content.
     */
    public boolean hasDataServices() {
        return !hasErrorFullsize() && hasServices;
    }

    public boolean hasDataOffers() {
        return !hasErrorFullsize() && hasOffers;
    }

    /**
     * The three hooks below default to false and are overridden by subclasses to change the
     * switcher's behaviour.
     */
    protected boolean centerSwitcher() {
        return false;
    }

    protected boolean showSwitcherDemo() {
        return false;
    }

    protected boolean hideEmptySwitcher() {
        return false;
    }

    /**
     * Builders collect settings, and build copies them into a block made by createBlock before
     * running init.
     */
    public abstract static class Builder<T extends BlockServicesBase> extends Block.BaseBlockBuilder<T> {

        private String selectedGroupId;
        private boolean useDefaultEmptyView;
        private IClickListener errorListener;
        private IValueListener<EntityService> serviceListener;
        private IValueListener<EntityPromoBanner> bannerListener;
        private IValueListener<Boolean> enableScrollCallback;
        private IValueListener<EntityNameId> offerListener;
        private IValueListener<EntityServicesOfferCategory> offerCategoryListener;
        private IClickListener topupListener;
        private IValueListener<String> alertListener, stubListener;
        private IClickListener roamingBannerListener, emptyClickListener;
        private Locators locators;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> selectedGroupId(String val) {
            selectedGroupId = val;
            return this;
        }

        public Builder<T> useDefaultEmptyView(boolean val) {
            useDefaultEmptyView = val;
            return this;
        }

        public Builder<T> serviceListener(IValueListener<EntityService> val) {
            serviceListener = val;
            return this;
        }

        public Builder<T> bannerListener(IValueListener<EntityPromoBanner> val) {
            bannerListener = val;
            return this;
        }

        public Builder<T> enableScrollCallback(IValueListener<Boolean> val) {
            enableScrollCallback = val;
            return this;
        }

        public Builder<T> offerListener(IValueListener<EntityNameId> val) {
            offerListener = val;
            return this;
        }

        public Builder<T> topupListener(IClickListener val) {
            topupListener = val;
            return this;
        }

        public Builder<T> alertListener(IValueListener<String> val) {
            alertListener = val;
            return this;
        }

        public Builder<T> roamingBannerListener(IClickListener val) {
            roamingBannerListener = val;
            return this;
        }

        public Builder<T> stubListener(IValueListener<String> val) {
            stubListener = val;
            return this;
        }

        public Builder<T> errorListener(IClickListener val) {
            errorListener = val;
            return this;
        }

        public Builder<T> emptyClickListener(IClickListener val) {
            emptyClickListener = val;
            return this;
        }

        public Builder<T> offerCategoryListener(IValueListener<EntityServicesOfferCategory> listener) {
            offerCategoryListener = listener;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        /**
         * serviceListener is the field checked as required.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(serviceListener);
        }

        @Override
        public T build() {
            // Runs the base builder's build before the block is created.
            super.build();

            T block = createBlock();

            block.selectedGroupId = selectedGroupId;
            block.useDefaultEmptyView = useDefaultEmptyView;
            block.enableScrollCallback = enableScrollCallback;
            block.offerListener = offerListener;
            block.serviceListener = serviceListener;
            block.bannerListener = bannerListener;
            block.topupListener = topupListener;
            block.alertListener = alertListener;
            block.roamingBannerListener = roamingBannerListener;
            block.stubListener = stubListener;
            block.errorListener = errorListener;
            block.emptyClickListener = emptyClickListener;
            block.offerCategoryListener = offerCategoryListener;
            block.locators = locators;

            // Runs last, because initViews reads the listeners and locators assigned just above.
            block.init();

            return block;
        }

        /**
         * Each subclass builder returns a new instance of its block type.
         */
        protected abstract T createBlock();
    }
}
