/*
 * Runs a search bar that switches between an idle mode and a search mode, passing typed text to a
 * search listener and each mode change to a state listener. Instances come only from the Builder,
 * which copies locators and both listeners onto a new block and runs init. Init looks up the
 * views, wires the cancel button, the search icon and the edit field, and subscribes to the app
 * config, whose arrival picks the VIP, exclusive or default background and icon. Every mode change
 * goes through updateSearchView, which drops requests made within 500 ms of the last accepted
 * change. While searching, the search icon acts as the clear button.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class BlockServicesSearchNavBar extends Block {

    /**
     * Minimum gap in milliseconds between accepted mode changes. A change at t=1000 followed by a
     * request at t=1400 gives 400 <= 500, so the request is dropped.
     */
    private static final int CHANGE_MODE_DURATION = 500;

    private TextView cancel;
    private ImageView searchIcon;

    private CustomEditText edit;

    /**
     * Icon paddings and right margins for the idle and search states, read once in initViews and
     * applied by initIcon according to inSearchMode.
     */
    private int iconSearchPadding;
    private int iconClosePadding;

    private int iconSearchMargin;
    private int iconCloseMargin;

    private IValueListener<String> searchListener;
    private IValueListener<Boolean> searchStateListener;

    /**
     * Written only by updateSearchView; the click, touch and icon code read it to decide between
     * entering search and clearing text.
     */
    private boolean inSearchMode = false;
    private View search;

    /**
     * Starts at 0, so the first mode change is never throttled because the current time is far
     * past the window.
     */
    private long lastChangeModeTime;

    private Locators locators;
    /**
     * Stays null until LoaderConfig delivers, and getSearchBg and getIcon treat null as the
     * default look.
     */
    DataEntityAppConfig config;

    private BlockServicesSearchNavBar(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Collects the listeners and locators before the private constructor runs, so a block is never
     * handed out before init has wired its views.
     */
    public static class Builder extends BaseBlockBuilder<BlockServicesSearchNavBar> {

        private IValueListener<String> searchListener;
        private IValueListener<Boolean> searchStateListener;

        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder setSearchListener(IValueListener<String> searchListener) {
            this.searchListener = searchListener;
            return this;
        }

        public Builder setSearchStateListener(IValueListener<Boolean> searchStateListener) {
            this.searchStateListener = searchStateListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        /**
         * Names locators and both listeners as the fields the base builder checks.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(
                    locators,
                    searchListener,
                    searchStateListener);
        }

        public BlockServicesSearchNavBar build() {

            // The base build runs before the block is created, and init is the last step, so the
            // caller receives a fully wired block.
            super.build();

            BlockServicesSearchNavBar block = new BlockServicesSearchNavBar(activity, view, group, tracker);
            block.searchListener = searchListener;
            block.searchStateListener = searchStateListener;
            block.locators = locators;
            return block.init();
        }
    }

    /**
     * Leaves search mode and clears focus. It returns true when the cancel button was visible and
     * the change was accepted, and also when the request fell inside the throttle window and
     * changed nothing.
     */
    public boolean close() {
        boolean hasSearch = updateSearchView(false);
        edit.clearFocus();
        return hasSearch;
    }

    public View getSearchIcon() {
        return searchIcon;
    }

    public View getSearchView() {
        return search;
    }

    public boolean isSearchMode() {
        return inSearchMode;
    }

    /**
     * Views must be bound before the config subscription starts, because its callback touches
     * search and searchIcon.
     */
    private BlockServicesSearchNavBar init() {

        initViews();

        if (locators != null) {
            initLocatorsViews();
        }

        // The subscription is tied to the block's disposer. Each delivered config repaints the
        // background and restyles the icon for the current mode.
        new LoaderConfig()
                .setSubscriber(getTag())
                .start(getDisposer(), dataEntity -> {
                    config = dataEntity;
                    search.setBackgroundResource(getSearchBg());
                    initIcon();
                });
        return this;
    }

    private void initViews() {

        iconSearchPadding = getResDimenPixels(R.dimen.services_search_icon);
        iconClosePadding = getResDimenPixels(R.dimen.services_search_icon_close);
        iconSearchMargin = getResDimenPixels(R.dimen.services_search_icon_margin);
        iconCloseMargin = getResDimenPixels(R.dimen.services_search_icon_close_margin);

        initEdit();

        search = findView(R.id.search);

        // Recolours the block's root view whenever the default status bar colour is delivered.
        StatusBarColor.colorDefault(getTag(StatusBarColor.class), getDisposer(), color -> getView().setBackgroundResource(color.color()));

        cancel = findView(R.id.cancel);
        // Cancel is tracked and then leaves search mode through the same throttled path as close.
        cancel.setOnClickListener(view -> {
            trackClick(cancel);
            updateSearchView(false);
        });

        searchIcon = findView(R.id.search_icon);
        // The same icon clears the text in search mode and enters search mode when idle.
        searchIcon.setOnClickListener(v -> {
            if (inSearchMode) {
                edit.clear();
            } else
                onSearchClicked();
        });
    }

    /**
     * Runs after initViews, so the fields already hold the views whose ids are replaced here.
     */
    private void initLocatorsViews() {

        cancel.setId(locators.idButtonClose);
        edit.setId(locators.idEditSearch);
        searchIcon.setId(locators.idButtonClear);
    }

    private void initEdit() {
        edit = findView(R.id.edit);
        // DONE sends the current text once more and hides the keyboard. Returning true consumes
        // the action, while other actions return false and keep their default handling.
        edit.setOnEditorActionListener((view, actionCode, event) -> {
            if (actionCode == EditorInfo.IME_ACTION_DONE) {
                if (searchListener != null) {
                    searchListener.value(edit.getValue());
                }
                keyboardHide(edit);

                return true;
            }

            return false;
        });
        // The first touch while idle enters search mode. Returning false lets the field still take
        // focus and place the cursor.
        edit.setOnTouchListener((view, motionEvent) -> {
            if (!inSearchMode)
                onSearchClicked();

            return false;
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The icon is shown only while there is text, and every change, keystroke by
            // keystroke, is forwarded to the search listener.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                visible(searchIcon, !TextUtils.isEmpty(s));
                if (searchListener != null) {
                    searchListener.value(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Image, background, padding and right margin all follow inSearchMode, so this must run after
     * the flag is updated.
     */
    private void initIcon() {
        searchIcon.setImageResource(getIcon(config));
        searchIcon.setBackgroundResource(inSearchMode ? R.drawable.services_search_circle_gray : R.drawable.services_search_circle);
        KitViewHelper.setPaddings(searchIcon, KitViewHelper.Offsets.all(inSearchMode ? iconClosePadding : iconSearchPadding));
        KitViewHelper.setLpMarginWrap(searchIcon, KitViewHelper.Offsets.right(inSearchMode ? iconCloseMargin : iconSearchMargin));
    }

    private void onSearchClicked() {
        trackClick(R.string.tracker_click_services_search);
        updateSearchView(true);
    }

    /**
     * VIP is checked before exclusive. Both apply only when the config enables the VIP program;
     * otherwise the default background is used.
     */
    private int getSearchBg() {
        if (config != null && config.showMoreVipProgram()) {
            if (ControllerProfile.isActiveStatusVip()) {
                return R.drawable.services_search_vip_bg;
            } else if (ControllerProfile.isActiveStatusExclusive()) {
                return R.drawable.services_search_exclusive_bg;
            }
        }
        return R.drawable.services_search_default_bg;
    }

    /**
     * In search mode the clear icon is returned whatever the config or profile status.
     */
    private int getIcon(DataEntityAppConfig config) {
        if (inSearchMode) return R.drawable.ic_clear_white;
        int icon = R.drawable.services_search_default;
        if (config != null && config.showMoreVipProgram()) {
            if (ControllerProfile.isActiveStatusVip()) {
                icon = R.drawable.services_search_vip;
            } else if (ControllerProfile.isActiveStatusExclusive()) {
                icon = R.drawable.services_search_exclusive;
            }
        }
        return icon;
    }

    /**
     * Applies a mode change. It returns true when leaving search mode while the cancel button was
     * showing, and also when the call was throttled.
     */
    private boolean updateSearchView(boolean inSearch) {

        long timeNow = System.currentTimeMillis();

        // The comparison is inclusive, so a request exactly 500 ms after the last accepted one is
        // still dropped.
        if ((timeNow - lastChangeModeTime) <= CHANGE_MODE_DURATION) {
            return true;
        }
        lastChangeModeTime = timeNow;

        inSearchMode = inSearch;

        // Read before the animations run, so it reflects whether cancel was visible before this
        // change.
        boolean isShowing = isVisible(cancel);

        if (inSearch) {
            edit.requestFocus();
            keyboardShow(edit);

            // When entering search mode, the icon is restyled through the callback given to
            // alphaHide. When leaving, initIcon runs directly after the show animation starts.
            KitAnimations.alphaHide(searchIcon, this::initIcon);
            KitAnimations.expandHrz(cancel);
        } else {
            edit.clear();
            keyboardHide(edit);
            edit.clearFocus();

            KitAnimations.alphaShow(searchIcon);
            KitAnimations.collapseHrz(cancel);

            initIcon();
        }

        // The hint and left drawable swap places: the hint shows only when idle, and the gray
        // search drawable shows only while searching.
        edit.setHint(inSearch ? "" : getResString(R.string.services_search_hint));
        edit.setDrawableLeft(inSearch ? getResDrawable(R.drawable.services_search_gray) : null);

        if (searchStateListener != null) {
            searchStateListener.value(inSearch);
        }

        // Example: leaving search while cancel is visible gives true && true = true; entering
        // search always gives false.
        return isShowing && !inSearch;
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_search_navbar;
    }

    /**
     * View ids that initLocatorsViews assigns to the edit field, the clear icon and the cancel
     * button.
     */
    public static class Locators {
        final int idEditSearch;
        final int idButtonClear;
        final int idButtonClose;

        public Locators(int idEditSearch, int idButtonClear, int idButtonClose) {
            this.idEditSearch = idEditSearch;
            this.idButtonClear = idButtonClear;
            this.idButtonClose = idButtonClose;
        }
    }
}
