/*
 * Base for tabbed screens. Init makes sure a nav bar exists, builds a BlockTabs wired to
 * onTabSelected and locatorsTabs, finds the caption view, and then calls createTabs so the
 * subclass can add its tabs. The addTab overloads and the other helpers delegate to that
 * BlockTabs, so they only work once init has built it. locatorsTabs must be set before init to
 * take effect.
 */
package ru.quararo.components.ui.screens.common;

import android.text.Spannable;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.quararo.components.R;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.quararo.components.ui.blocks.common.BlockTabs;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public abstract class ScreenTabs<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenFeature<T> {

    private BlockTabs tabs;
    private TextView caption;
    /**
     * Read once in init, when the tabs are built.
     */
    protected BlockTabs.Locators locatorsTabs;

    protected void addTab(BlockTab tab) {
        tabs.addTab(tab);
    }

    protected void addTab(BlockTab tab, Integer position) {
        tabs.addTab(tab, position);
    }

    protected void addTab(BlockTab tab, Integer position, BlockTabs.Locators locators) {
        tabs.addTab(tab, position, locators);
    }

    protected void addTab(BlockTab tab, BlockTabs.Locators locators) {
        tabs.addTab(tab, locators);
    }

    protected void addTab(BlockTab tab, boolean refresh) {
        tabs.addTab(tab, refresh);
    }

    protected abstract void createTabs();

    @Nullable protected BlockNavBar.Locators getBlockNavBarLocators() {
        return null;
    }

    @Override protected int getLayoutId() {
        return R.layout.components_screen_tabs;
    }

    @StringRes protected abstract int getNavbarTitle();

    protected int getPagesCount() {
        return tabs.getPagesCount();
    }

    protected void hideSeparator() {
        tabs.hideSeparator();
    }

    /**
     * Subclasses that override init must call super, because the tabs and the caption are created
     * here.
     */
    @CallSuper @Override protected void init() {
        // The nav bar is created only when none exists yet; otherwise the existing one is kept.
        if (navBar == null) {
            initNavBar(getString(getNavbarTitle()), getBlockNavBarLocators());
        }

        tabs = new BlockTabs.Builder(activity, getView(), getGroup(), null)
                .selectedListener(this::onTabSelected)
                .locators(locatorsTabs)
                .build();

        caption = (TextView) findView(R.id.caption);

        // Called last, so every addTab call inside createTabs finds the tabs already built.
        createTabs();
    }

    /**
     * Empty hook for subclasses, reached through the selected listener passed to BlockTabs.
     */
    protected void onTabSelected(int position, String title, boolean fromUser) {

    }

    protected void setCaption(Spannable captionText) {
        // A null caption hides the view; the text is still passed to setHtmlText afterwards.
        visible(caption, captionText != null);
        KitTextViewHelper.setHtmlText(getContext(), caption, captionText);
    }

    protected void setNoSwipable() {
        tabs.setNoSwipable();
    }

    protected void setSelectedTab(int selectedTab) {
        tabs.setSelectedTab(selectedTab);
    }

    protected void setSelectedTab(int selectedTab, boolean fromUser) {
        tabs.setSelectedTab(selectedTab, fromUser);
    }

    public ScreenTabs<T> setStatusBarColorProvider(StatusBarColorProviderApi statusBarColorProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        return this;
    }
}
