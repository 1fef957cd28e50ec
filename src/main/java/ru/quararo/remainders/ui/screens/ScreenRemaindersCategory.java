/*
 * Screen listing the remainders of one category. It is set up through chained setters before it is
 * shown, and setDependencyProvider fills the four injected fields. init sets the nav bar title,
 * skeleton and adapter, picks the account type and starts the loader, then wires pull-to-refresh
 * to the same loader. Results arrive in the callback given in initData: a result fills the
 * adapter, and a null one shows an error. wasLoaded and categoryName carry state between results,
 * so tracking and the menu happen only once, on the first success.
 */
package ru.quararo.remainders.ui.screens;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.R;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.ui.screens.category.ScreenRemaindersCategoryComponent;
import ru.quararo.remainders.logic.entities.category.EntityRemaindersCategoryGroup;
import ru.quararo.remainders.logic.entities.category.EntityRemaindersCategoryItem;
import ru.quararo.remainders.logic.loader.LoaderRemaindersCategory;
import ru.quararo.remainders.logic.selectors.SelectorRemainders;
import ru.quararo.remainders.ui.blocks.BlockRemaindersPackageGroup;
import ru.quararo.remainders.ui.blocks.BlockRemaindersPackageItem;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;

/**
 * Remainders of one category (calls, internet, messages): expandable package groups, then a menu
 * to the detalization, the money box, the packages and the spending.
 */
public class ScreenRemaindersCategory extends ScreenFeature<ScreenRemaindersCategory.Navigation> {

    /**
     * Configured and started in initData; loader::refresh is both the retry for the full-size
     * error and the pull-to-refresh action.
     */
    @Inject
    protected LoaderRemaindersCategory loader;
    @Inject
    protected PersonalAccountApi personalAccountApi;
    @Inject
    protected FeatureProfileDataApi profileApi;
    @Inject
    protected FeatureTrackerDataApi tracker;

    private RecyclerView recycler;
    private AdapterRecyclerExpandable<EntityRemaindersCategoryGroup, EntityRemaindersCategoryItem> adapter;
    private View empty;
    private BlockSkeleton skeleton;

    /**
     * Set on the first non-null result and never cleared. It limits tracking and the menu to one
     * run and decides whether a failure shows the full-size error.
     */
    private boolean wasLoaded = false;
    /**
     * Copied from each successful result; trackEntity skips tracking while it is null.
     */
    private String categoryName;

    private String title;
    /**
     * Boxed so that null means no resource title was given.
     */
    private Integer titleId;
    private String category;
    private String servicesGroupId;
    /**
     * False by default, so without showCorporateData(true) the screen always loads with a
     * non-personal account type.
     */
    private boolean showCorporateData;

    public ScreenRemaindersCategory setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScreenRemaindersCategory setTitle(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public ScreenRemaindersCategory setCategory(String category) {
        this.category = category;
        return this;
    }

    public ScreenRemaindersCategory setServicesGroup(String servicesGroup) {
        this.servicesGroupId = servicesGroup;
        return this;
    }

    /**
     * With true, a corporate number whose personal account is activated sees the remainders of
     * its personal account.
     */
    public ScreenRemaindersCategory showCorporateData(boolean showCorporateData) {
        this.showCorporateData = showCorporateData;
        return this;
    }

    /**
     * init reads loader and profileApi, so this must run before the screen is initialised, or
     * those fields are null when init reads them.
     */
    public ScreenRemaindersCategory setDependencyProvider(RemaindersDependencyProvider dependencyProvider) {
        ScreenRemaindersCategoryComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenRemaindersCategory setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remainders_screen_category;
    }

    @Override
    protected void init() {
        // A resource title wins over a string title.
        if (titleId != null) {
            initNavBar(titleId);
        } else {
            initNavBar(title);
        }

        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        initRecycler();
        // Only a B2B profile with the flag set waits for the asynchronous status check, and a null
        // answer counts as not activated. For example, the flag set on a non-B2B profile goes
        // straight to initData(false).
        if (showCorporateData && profileApi.isSegmentB2b()) {
            personalAccountApi.personalAccountCheckStatus(getDisposer(), info -> initData(info != null && info.isPersAccActivated()));
        } else {
            initData(false);
        }
        // Pull-to-refresh is wired after loading starts, and it reruns the same loader.
        initPtr();
    }

    private void initRecycler() {
        empty = findView(R.id.empty);
        recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        // Groups and children use separate layouts and holders; the two strings are the expanded
        // and collapsed labels for the group indicator.
        adapter = new AdapterRecyclerExpandable<EntityRemaindersCategoryGroup, EntityRemaindersCategoryItem>(
                R.layout.remainders_item_category_group,
                GroupViewHolder::new,
                R.layout.remainders_item_category_item,
                ItemViewHolder::new,
                null)
                .setExpandStateIndicators(getString(R.string.remainders_expenses_categories_expanded), getString(R.string.remainders_expenses_categories_collapsed));
        recycler.setAdapter(adapter);
    }

    /**
     * Called once, on the first success. Items appear in the order detalization, money box,
     * packages, spending, and only spending is unconditional. For example, category MESSAGE with
     * no money box and a null servicesGroupId gives the SMS detalization item and spending.
     */
    private void initMenu(boolean hasMoneyBox) {
        BlockMenu menu = new BlockMenu(activity, getView(), getGroup(), tracker);

        // Only calls and messages have a detalization.
        if ("VOICE".equals(category) || "MESSAGE".equals(category)) {
            menu.addTitleItem(R.drawable.remainders_ic_menu_spending, "VOICE".equals(category)
                    ? R.string.remainders_menu_detalization_voice : R.string.remainders_menu_detalization_sms, () -> navigation.detalization(category));
        }
        if (hasMoneyBox) {
            // Shown only when the first successful result reports a money box; later results do
            // not rebuild the menu.
            menu.addTitleItem(R.drawable.remainders_ic_menu_my_services, R.string.remainders_menu_money_box, navigation::moneyBox);
        }
        // The packages item needs the services group its click opens.
        if (servicesGroupId != null) {
            menu.addTitleItem(R.drawable.remainders_ic_menu_my_services, R.string.remainders_menu_packages, () -> navigation.packages(servicesGroupId));
        }
        menu.addTitleItem(R.drawable.remainders_ic_menu_spending, R.string.remainders_menu_spending, navigation::spending);
    }

    private void initData(boolean personalAccount) {
        // Category and account type are set before start, so the first load uses them.
        loader.setCategory(category)
                .setAccountTypePersonal(personalAccount)
                .start(getDisposer(), result -> {
                    // Runs for success and failure alike, so the skeleton fades and an earlier
                    // full-size error is cleared on every result.
                    hideErrorFullsize();
                    skeleton.fadeOut();

                    if (result != null) {
                        // Set before trackEntity, which reads it.
                        categoryName = result.categoryName;
                        if (!wasLoaded) {
                            trackEntity();
                            initMenu(result.hasMoneyBox);
                        }
                        wasLoaded = true;

                        // Each pair becomes one expandable group, with first as the header and
                        // second as its children, in the loader's order.
                        List<AdapterRecyclerExpandable.Group<EntityRemaindersCategoryGroup, EntityRemaindersCategoryItem>> groups = new ArrayList<>();
                        for (Pair<EntityRemaindersCategoryGroup, List<EntityRemaindersCategoryItem>> item : result.items) {
                            groups.add(new AdapterRecyclerExpandable.Group<>(item.first, item.second));
                        }
                        adapter.setItems(groups);
                        // The empty view shows when there are no groups; the recycler is made
                        // visible either way.
                        visible(empty, groups.isEmpty());
                        visible(recycler);

                        ptrSuccess();
                    } else {
                        // The full-size error only while nothing has loaded; later failures keep
                        // the content and go to the pull-to-refresh or a toast.
                        if (!wasLoaded) {
                            showErrorFullsize(R.id.content, loader::refresh, tracker);
                        }
                        // If ptrError returns false, the error goes to toastNoEmpty together with
                        // errorUnavailable().
                        if (!ptrError(loader.getError())) {
                            toastNoEmpty(loader.getError(), errorUnavailable());
                        }
                    }
                });
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private void trackEntity() {
        // The tracker id comes from the category; a category without one, or a result without a
        // name, is not tracked.
        Integer trackEntityId = SelectorRemainders.getTrackerEntityId(category);
        if (trackEntityId != null && categoryName != null) {
            tracker.trackEntity(getString(trackEntityId), categoryName, getString(R.string.remainders_tracker_entity_type));
        }
    }

    /**
     * Binds a group row by building a BlockRemaindersPackageGroup over the recycled view on each
     * bind. Rate-plan groups open the tariff, and the null listener clears that click for other
     * groups.
     */
    private class GroupViewHolder extends AdapterRecyclerExpandable.GroupHolder<EntityRemaindersCategoryGroup> {

        GroupViewHolder(View itemView) {
            super(itemView);
            // Assigns this layout's pointer and expand-state views to the inherited GroupHolder
            // fields.
            pointerRight = itemView.findViewById(R.id.pointer);
            tvExpandIndicator = (TextView) itemView.findViewById(R.id.expand_state);
        }

        @Override
        public void bind(EntityRemaindersCategoryGroup group) {
            new BlockRemaindersPackageGroup(activity, view, getGroup()).setInfo(group);
            view.setOnClickListener(group.isRatePlan() ? v -> navigation.tariff() : null);
        }
    }

    private class ItemViewHolder extends AdapterRecyclerExpandable.ChildHolder<EntityRemaindersCategoryItem> {

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(EntityRemaindersCategoryItem item) {
            new BlockRemaindersPackageItem(activity, view, getGroup()).setInfo(item);
            // Reset for items that are no rate plan, so a recycled view keeps no tariff click.
            view.setOnClickListener(item.isRatePlan() ? v -> navigation.tariff() : null);
        }
    }

    /**
     * Implemented by the host: tariff is opened from rate-plan rows, detalization gets the
     * screen's category, and packages gets the services group id.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void tariff();

        void spending();

        void moneyBox();

        void detalization(String category);

        void packages(String servicesGroupId);
    }
}
