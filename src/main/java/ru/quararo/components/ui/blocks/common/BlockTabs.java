/*
 * Hosts BlockTab pages in a pager linked to a TabLayout and is created through Builder, which
 * copies its settings into a new block before init() creates the pager and attaches the selection
 * listener. Each selection is reported to selectedListener with the position, the tab text and an
 * isManual flag. Code that selects a tab or updates a title clears the flag first, while tab
 * clicks and every reported selection set it back to true. Selections are not reported while the
 * adapter holds a single page. Locators can assign ids to the block's root and to single tab
 * views.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.ITabSelectedListener;

public class BlockTabs extends BlockFeature {

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockTabs> {

        private ITabSelectedListener selectedListener;
        private boolean pagerHeightToMaxChild;
        private boolean pagerDynamicHeight;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group);
        }

        @Override
        public BlockTabs build() {
            super.build();

            BlockTabs block = new BlockTabs(activity, view, group);
            block.selectedListener = selectedListener;
            // Pager height flags are copied before init(), which applies them in initViews().
            block.isPagerHeightToMaxChild = pagerHeightToMaxChild;
            block.isPagerDynamicHeight = pagerDynamicHeight;
            block.locators = locators;
            block.init();

            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes selectedListener to the base check; onTabSelected calls it with no null
            // check.
            return checkRequiredFields(selectedListener);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder pagerDynamicHeight(boolean pagerDynamicHeight) {
            this.pagerDynamicHeight = pagerDynamicHeight;
            return this;
        }

        public Builder pagerHeightToMaxChild(boolean pagerHeightToMaxChild) {
            this.pagerHeightToMaxChild = pagerHeightToMaxChild;
            return this;
        }

        public Builder selectedListener(ITabSelectedListener selectedListener){
            this.selectedListener = selectedListener;
            return this;
        }
    }

    private TabLayout tabs;
    private TabLayout.OnTabSelectedListener tabListener;
    private CustomViewPager pager;
    private AdapterViewPager adapter;
    private ITabSelectedListener selectedListener;
    private boolean isManual;
    private boolean isPagerHeightToMaxChild, isPagerDynamicHeight;
    private Locators locators;

    private BlockTabs(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    private BlockTabs init() {
        initViews();
        initListeners();

        if (locators != null) initLocators();

        return this;
    }

    private void initListeners() {
        tabs.addOnTabSelectedListener(tabListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With one page there is nothing to switch between, so no event is sent and the
                // isManual flag is left unchanged.
                if (adapter.getCount() == 1) return;

                selectedListener.onTabSelected(tab.getPosition(), tab.getText().toString(), isManual);
                // Resets the flag so the next selection counts as manual unless code clears it
                // again first.
                isManual = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initLocators() {
        if (locators.idTabsContent != null) getView().setId(locators.idTabsContent);
    }

    private void initViews() {
        tabs = findView(R.id.tablayout);
        pager = findView(R.id.pager);
        pager.setAdapter(adapter = new AdapterViewPager());
        // Links the tabs to the pager so that tab entries follow the adapter's pages.
        tabs.setupWithViewPager(pager);
        pager.setExpandToMaxChildHeight(isPagerHeightToMaxChild);
        pager.setDynamicHeight(isPagerDynamicHeight);
    }

    public BlockTabs addTab(BlockTab tabBlock) {
        return addTab(tabBlock, null, null);
    }

    public BlockTabs addTab(BlockTab tabBlock, Integer position) {
        return addTab(tabBlock, position, null);
    }

    public BlockTabs addTab(BlockTab tabBlock, Integer position, Locators locators) {
        adapter.addPage(tabBlock.getView(), getResString(tabBlock.tabTitle()), position);

        // Four or more pages switch the strip to scrollable mode; up to three keep the default
        // mode.
        if (adapter.getCount() > 3) tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        tabBlock.setTitleListener(title -> {
            // If updating the title fires a selection, that selection is reported with isManual
            // false.
            if (tabListener != null) isManual = false;
            // The page's current index is looked up, since later inserts may have shifted it.
            adapter.setPageTitle(adapter.getItemPosition(tabBlock.getView()), title);
        });

        if (locators != null && locators.idTabView != null) {
            // pos is the page's index in the adapter and is used as the index of its tab view
            // inside the strip.
            int pos = adapter.getItemPosition(tabBlock.getView());

            // The first child of TabLayout is the strip holding the tab views
            ViewGroup viewGroup = (ViewGroup) tabs.getChildAt(0);
            View tab = viewGroup.getChildAt(pos);
            if (tab != null) {
                tab.setId(locators.idTabView);
            }
        }

        // Covers every current tab, not only the new one, so each tab present after this call
        // marks a click as manual.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).view.setOnClickListener(v -> isManual = true);
        }

        return this;
    }

    public BlockTabs addTab(BlockTab tabBlock, Locators locators) {
        return addTab(tabBlock, null, locators);
    }

    public BlockTabs addTab(BlockTab tabBlock, boolean selected) {
        addTab(tabBlock, selected, null);
        return this;
    }

    public BlockTabs addTab(BlockTab tabBlock, boolean selected, Locators locators) {
        // The cast picks the Integer-position overload and passes no position.
        addTab(tabBlock, (Integer) null, locators);
        // Selects the page at the last index.
        if (selected) setSelectedTab(adapter.getCount() - 1);
        return this;
    }

    public BlockTabs clear() {
        tabs.removeAllTabs();
        // Once the listener is detached, later selections no longer reach selectedListener.
        if (tabListener != null) tabs.removeOnTabSelectedListener(tabListener);
        return this;
    }

    public int getPagesCount() {
        return adapter.getCount();
    }

    @Override
    protected int getRootViewId() {
        return R.id.tabs;
    }

    public BlockTabs hideSeparator() {
        gone(findView(R.id.separator));
        return this;
    }

    public BlockTabs setNoSwipable() {
        pager.setSwipeEnabled(false);
        return this;
    }

    public BlockTabs setSelectedTab(int selectedTab) {
        // Marks the coming selection as programmatic; an index that has no tab selects nothing.
        if (tabListener != null) isManual = false;
        TabLayout.Tab tab = tabs.getTabAt(selectedTab);
        if (tab != null) {
            tab.select();
        }
        return this;
    }

    public BlockTabs setSelectedTab(int selectedTab, boolean touchAnimation) {
        // The animation setting is applied before the selection, so it affects this switch.
        pager.enableAnimation(touchAnimation);
        return setSelectedTab(selectedTab);
    }

    public static class Locators {

        /**
         * Id given to a single tab view in addTab; null leaves that view unchanged.
         */
        final Integer idTabView;
        /**
         * Id given to the block's root view by the builder's locators; null leaves the root
         * unchanged.
         */
        final Integer idTabsContent;

        public Locators(Integer idTabView) {
            this(idTabView, null);
        }

        public Locators(Integer idTabView, Integer idTabsContent) {
            this.idTabView = idTabView;
            this.idTabsContent = idTabsContent;
        }
    }
}
