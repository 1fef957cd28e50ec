/*
 * Base screen that hosts a tab strip. init creates a nav bar only when none exists yet, then
 * builds a BlockTabs on this screen's view, group and tracker, with onTabSelected as its selection
 * callback and locatorsTabs as its locators. It then looks up the caption view and finally calls
 * createTabs, so subclasses add their pages through the addTab overloads. The tab helpers all
 * delegate to that BlockTabs, so they work only once init has built it.
 */
package ru.ralrovik.mlk.ui.screens.common;

import android.text.Spannable;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.common.BlockTab;
import ru.ralrovik.mlk.ui.blocks.common.BlockTabs;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenTabs<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    /**
     * Read once, when the tabs block is built in init, so a subclass must assign it before init
     * runs; a later assignment does not reach the built block.
     */
    protected BlockTabs.Locators locatorsTabs;

    private BlockTabs tabs;
    private TextView caption;

    @Override
    protected void init() {
        // Keeps a nav bar that already exists instead of creating another with getNavbarTitle.
        if (navBar == null) {
            initNavBar(getNavbarTitle());
        }

        tabs = new BlockTabs.Builder(activity, getView(), getGroup(), tracker)
                .selectedListener(this::onTabSelected)
                .locators(locatorsTabs)
                .build();

        caption = findView(R.id.caption);

        // Runs last, so that the tabs block and the caption exist when the subclass adds its
        // pages.
        createTabs();
    }

    protected void setNoSwipable() {
        tabs.setNoSwipable();
    }

    protected void addTab(BlockTab tabContent) {
        tabs.addTab(tabContent);
    }

    protected void addTab(BlockTab tabContent, BlockTabs.Locators locators) {
        tabs.addTab(tabContent, locators);
    }

    protected void addTab(BlockTab tabContent, boolean isCentered) {
        tabs.addTab(tabContent, isCentered);
    }

    protected void addTab(BlockTab tabContent, Integer titleId) {
        tabs.addTab(tabContent, titleId);
    }

    protected void addTab(BlockTab tabContent, Integer titleId, BlockTabs.Locators locators) {
        tabs.addTab(tabContent, titleId, locators);
    }

    protected void setSelectedTab(int position) {
        tabs.setSelectedTab(position);
    }

    protected void setSelectedTab(int position, boolean isClick) {
        tabs.setSelectedTab(position, isClick);
    }

    protected void setCaption(Spannable sequence) {
        // A null sequence hides the caption, but it is still passed on to the text helper.
        visible(caption, sequence != null);
        KitTextViewHelper.setHtmlText(getContext(), caption, sequence);
    }

    protected void hideSeparator() {
        tabs.hideSeparator();
    }

    protected int getPagesCount() {
        return tabs.getPagesCount();
    }

    /**
     * Empty default hook that the tabs block calls on selection; subclasses override it to react
     * to a tab change.
     */
    protected void onTabSelected(int position, String title, boolean isClick) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tabs;
    }

    @StringRes
    protected abstract int getNavbarTitle();

    protected abstract void createTabs();
}
