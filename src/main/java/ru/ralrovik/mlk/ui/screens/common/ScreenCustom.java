/*
 * Generic screen that shows a ContentView configured entirely by an Options object, plus a nav bar
 * whose title and back button come from the same Options. setOptions must be called before init,
 * which reads options without a null check. Options also forces the primary button's isSameScreen
 * flag to false, whatever the caller passes.
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCustom<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private Options options;

    private void initNavbar() {
        NavBar navBar = findView(R.id.navbar);
        // A title resource, when set, wins over a plain string title; with neither set, the string
        // branch passes null.
        initNavBar(navBar, options.navBarTitleRes != null ? getString(options.navBarTitleRes) : options.navBarTitle);
        if (!options.showBackButton) {
            navBar.hideButtonsLeft();
        }
    }

    private void initViews() {
        ContentView contentView = findView(R.id.content_view);
        contentView.setOptions(options).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_custom;
    }

    @Override
    protected void init() {
        initNavbar();
        initViews();
    }

    @Override
    public boolean onActivityBackPressed() {
        // Navigation gets the first chance, and the default handling runs only if back() returns
        // false.
        return navigation.back() || super.onActivityBackPressed();
    }

    public ScreenCustom<T> setOptions(Options options) {
        this.options = options;
        return this;
    }

    public static class Options extends ContentViewOptions {
        private String navBarTitle;
        /**
         * Integer rather than int, so null can mean no resource title was given.
         */
        private Integer navBarTitleRes;
        /**
         * Defaults to true, so the back button stays unless setShowBackButton(false) is called.
         */
        private boolean showBackButton = true;

        public Options setNavBarTitle(int navBarTitleRes) {
            this.navBarTitleRes = navBarTitleRes;
            return this;
        }

        public Options setNavBarTitle(String navBarTitle) {
            this.navBarTitle = navBarTitle;
            return this;
        }
        /**
         * Both short forms go through the overriding three-argument versions, so they also end up
         * passing false.
         */
        public Options setPrimaryButton(int textRes, KitClickListener onClickListener) {
            return setPrimaryButton(textRes, onClickListener, false);
        }

        // The primary button is always set up without progress on this screen
        @Override
        public Options setPrimaryButton(int textRes, KitClickListener onClickListener, boolean isSameScreen) {
            super.setPrimaryButton(textRes, onClickListener, false);
            return this;
        }


        public Options setPrimaryButton(String text, KitClickListener onClickListener) {
            return setPrimaryButton(text, onClickListener, false);
        }

        @Override
        public Options setPrimaryButton(String text, KitClickListener onClickListener, boolean isSameScreen) {
            super.setPrimaryButton(text, onClickListener, false);
            return this;
        }

        public Options setShowBackButton(boolean showBackButton) {
            this.showBackButton = showBackButton;
            return this;
        }

    }
}
