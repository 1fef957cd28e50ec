/*
 * Hosts a TabLayout bound to a pager whose pages are the views of BlockTab objects. Instances come
 * only from the Builder, which requires a selection listener, copies the options onto a new
 * instance and then runs init. addTab puts each page in the adapter, switches to scrollable mode
 * past three pages and routes the tab's title updates back to the adapter. The isManual flag is
 * shared by the tab listener, the tab click handlers and code-driven selection, so the selection
 * listener learns whether a change came from the user. Programmatic paths clear the flag, taps set
 * it, and each report sets it back to true.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.ITabSelectedListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTabs extends Block {

    private boolean isPagerHeightToMaxChild;
    private boolean isPagerDynamicHeight;
    private Locators locators;
    private ITabSelectedListener selectedListener;

    private TabLayout tabs;
    private CustomViewPager pager;
    private AdapterViewPager adapter;

    private TabLayout.OnTabSelectedListener tabListener;

    /**
     * Starts false, so the first report is flagged as not manual unless a tap set the flag first.
     */
    private boolean isManual;

    protected int getRootViewId() {
        return R.id.tabs;
    }

    private BlockTabs(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Views must exist before listeners are attached to the tabs, and locators only change the
     * root view id.
     */
    private BlockTabs init() {
        initViews();
        initListeners();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        tabs = findView(R.id.tablayout);

        pager = findView(R.id.pager);
        pager.setAdapter(adapter = new AdapterViewPager());

        // setupWithViewPager makes the TabLayout build its tabs from the adapter's pages and
        // titles, so tabs are never added to the TabLayout directly.
        tabs.setupWithViewPager(pager);
        pager.setExpandToMaxChildHeight(isPagerHeightToMaxChild);
        pager.setDynamicHeight(isPagerDynamicHeight);
    }

    private void initListeners() {
        tabs.addOnTabSelectedListener(tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With exactly one page nothing is reported and isManual is not reset.
                if (adapter.getCount() != 1) {
                    selectedListener.onTabSelected(tab.getPosition(), tab.getText().toString(), isManual);
                    // After a report the flag returns to true, so a later change with no
                    // programmatic call before it counts as manual.
                    isManual = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    private void initLocators() {
        if (locators.idTabsContent != null) {
            getView().setId(locators.idTabsContent);
        }
    }

    public BlockTabs setNoSwipable() {
        pager.setSwipeEnabled(false);
        return this;
    }

    /**
     * The listener is detached while the adapter is replaced, so selection changes caused by the
     * swap are not reported, and is then attached again.
     */
    public BlockTabs clear() {
        tabs.removeAllTabs();

        if (tabListener != null) {
            tabs.removeOnTabSelectedListener(tabListener);
        }

        pager.setAdapter(adapter = new AdapterViewPager());

        if (tabListener != null) {
            tabs.addOnTabSelectedListener(tabListener);
        }
        return this;
    }

    public BlockTabs addTab(BlockTab blockTab) {
        return addTab(blockTab, null, null);
    }

    public BlockTabs addTab(BlockTab blockTab, Locators locators) {
        return addTab(blockTab, null, locators);
    }

    public BlockTabs addTab(BlockTab blockTab, Integer idx) {
        return addTab(blockTab, idx, null);
    }

    public BlockTabs addTab(BlockTab blockTab, Integer idx, Locators locators) {
        // This is the position an appended page takes, captured before addPage changes the count.
        // For example, with two pages already present it is 2.
        int realIdx = adapter.getCount();
        adapter.addPage(blockTab.getView(), getResString(blockTab.tabTitle()), idx);

        // A fourth page switches the tabs to scrollable mode. Nothing here switches them back, not
        // even clear.
        if (adapter.getCount() > 3) {
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // A retitle targets idx when one was given, otherwise the appended position. isManual is
        // cleared first, so any selection report the retitle causes is marked as not manual.
        blockTab.setTitleListener(title -> {
            if (tabListener != null) {
                isManual = false;
            }

            adapter.setPageTitle(idx != null ? idx : realIdx, title);
        });

        // The tab view is the child, at the page's adapter position, of the TabLayout's first
        // child. If no view is found there, no id is set.
        if (locators != null && locators.idTabView != null) {
            int position = adapter.getItemPosition(blockTab.getView());
            View view = ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
            if (view != null) {
                view.setId(locators.idTabView);
            }
        }

        // Every tab, not only the new one, gets a click handler that marks the next selection as
        // manual.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).view.setOnClickListener(view -> {
                isManual = true;
            });
        }


        return this;
    }

    public BlockTabs addTab(BlockTab blockTab, boolean isSelected) {
        addTab(blockTab, isSelected, null);

        return this;
    }

    public BlockTabs addTab(BlockTab blockTab, boolean isSelected, Locators locators) {
        // A null index appends the page, so the new page is the last one and is selected at count
        // minus one.
        addTab(blockTab, null, locators);
        if (isSelected) {
            setSelectedTab(adapter.getCount() - 1);
        }

        return this;
    }

    /**
     * The flag is cleared only once the listener exists. An index out of range gives a null tab,
     * and then nothing is selected.
     */
    public BlockTabs setSelectedTab(int tabIdx) {
        if (tabListener != null) {
            isManual = false;
        }

        TabLayout.Tab tab = tabs.getTabAt(tabIdx);

        if (tab != null) {
            tab.select();
        }

        return this;
    }

    public BlockTabs setSelectedTab(int tabIdx, boolean isAnimation) {
        // The animation setting stays on the pager and also applies to later selections.
        pager.enableAnimation(isAnimation);
        return setSelectedTab(tabIdx);
    }

    public BlockTabs hideSeparator() {
        gone(findView(R.id.separator));
        return this;
    }

    /**
     * Optional view ids. idTabView goes on a tab's view in addTab, and idTabsContent replaces the
     * block's root id during init.
     */
    public static class Locators {
        final Integer idTabView;
        final Integer idTabsContent;

        public Locators(Integer idTabView) {
            this(idTabView, null);
        }

        public Locators(Integer idTabView, Integer idTabsContent) {
            this.idTabView = idTabView;
            this.idTabsContent = idTabsContent;
        }

    }

    public int getPagesCount() {
        return adapter.getCount();
    }

    public final static class Builder extends BaseBlockBuilder<BlockTabs> {

        private boolean pagerHeightToMaxChild;
        private boolean pagerDynamicHeight;
        private Locators locators;
        private ITabSelectedListener selectedListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder selectedListener(ITabSelectedListener selectedListener) {
            this.selectedListener = selectedListener;
            return this;
        }

        public Builder pagerHeightToMaxChild(boolean pagerHeightToMaxChild) {
            this.pagerHeightToMaxChild = pagerHeightToMaxChild;
            return this;
        }

        public Builder pagerDynamicHeight(boolean pagerDynamicHeight) {
            this.pagerDynamicHeight = pagerDynamicHeight;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // selectedListener is the required field, and onTabSelected calls it without a null
            // check.
            return checkRequiredFields(selectedListener);
        }

        @Override
        public BlockTabs build() {
            super.build();

            BlockTabs blockTabs = new BlockTabs(activity, view, group, tracker);
            blockTabs.selectedListener = selectedListener;
            blockTabs.isPagerHeightToMaxChild = pagerHeightToMaxChild;
            blockTabs.isPagerDynamicHeight = pagerDynamicHeight;
            blockTabs.locators = locators;

            // All fields are assigned before init, so initViews and initLocators see the chosen
            // options.
            return blockTabs.init();
        }
    }
}
