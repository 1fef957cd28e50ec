/*
 * Runs the main screen's top bar: it shows the active phone number, opens a multi-account popup
 * and has notification centre and support buttons. The Builder sets the listeners and navigation
 * on the block before init(provider). init injects through a component built from the provider,
 * shows the profile's active phone, creates the popup with the before/after change listeners, and
 * wires both buttons, which start hidden. setNumbers later shows either the current account's
 * number from a multi-account or the profile's active phone. setClickNumbersListener decides what
 * a touch on the phone area does.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount;
import ru.quararo.multiacc.api.ui.popups.PopupMultiacc;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarComponent;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockMainStatusBar extends Block {

    @Inject
    protected FeatureProfileDataApi profileDataApi;
    @Inject
    protected FeatureMultiaccPresentationApi featureMultiacc;

    private Navigation navigation;
    private View phoneContainerView;
    private Label tvPhone;
    private ImageView phoneIconView;
    private KitEventListener numberChangeAfterListener;
    private KitEventListener numberChangeBeforeListener;
    private KitClickListener listenerNumbersClick;
    private PopupMultiacc popup;

    private View buttonNotifyCenter;
    private View buttonSupport;

    private BlockMainStatusBar(Activity activity, View view, Group permissionGroup, TrackerApi tracker) {
        super(activity, view, permissionGroup, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_status_bar;
    }

    //------------------------- Init -------------------------------------------------------------------------------------//

    public BlockMainStatusBar init(BlockMainStatusBarDependencyProvider provider) {
        // Injection has to happen first, because the calls that follow use profileDataApi and
        // featureMultiacc.
        BlockMainStatusBarComponent.create(provider).inject(this);

        // initPhone looks up the phone container and label itself when they are still null, so the
        // container check below only matters if that lookup left it unset.
        initPhone(profileDataApi.getPhoneActive());

        if (phoneContainerView == null) {
            phoneContainerView = findView(R.id.phone_container);
        }
        if (phoneIconView == null) {
            phoneIconView = findView(R.id.phone_icon);
        }

        initProfileChange();
        initButtons();

        return this;
    }

    private void initButtons() {
        buttonNotifyCenter = findView(R.id.notify_center);
        // Each button tracks its click and then calls the Navigation set by the Builder.
        buttonNotifyCenter.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_navigation_notify_center);
            navigation.notifyCenter();
        });
        // Both buttons start hidden; the caller reveals them with the two visibility setters.
        setNotifyCenterVisibility(false);

        buttonSupport = findView(R.id.support);
        buttonSupport.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_navigation_support);
            navigation.chat();
        });
        setSupportVisibility(false);
    }

    //------------------------- Phone ------------------------------------------------------------------------------------//

    private void initPhone(EntityMsisdn msisdn) {
        if (phoneContainerView == null) {
            phoneContainerView = findView(R.id.phone_container);
        }
        if (tvPhone == null) {
            // The label is searched inside the phone container, not across the whole block.
            tvPhone = phoneContainerView.findViewById(R.id.phone);
        }
        // A null msisdn clears the label.
        tvPhone.setText(msisdn != null ? msisdn.formattedFull() : null);
    }

    private void initPhoneClick(KitClickListener listener) {
        // Fires on touch-down rather than on release. Returning true consumes every event on the
        // container, even when listener is null.
        phoneContainerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (listener != null) {
                    trackClick(R.string.tracker_click_navigation_multiacc);
                    listener.click();
                }
            }
            return true;
        });
    }

    private void initProfileChange() {
        // The popup is tied to the block's disposer. The change listeners are those the Builder
        // copied onto the block, and either one may be null if it was not set.
        popup = featureMultiacc.getPopup(activity, getDisposer());
        popup.setNumberChangeBeforeListener(numberChangeBeforeListener)
                .setNumberChangeAfterListener(numberChangeAfterListener);
    }

    public interface Navigation {
        void notifyCenter();

        void chat();
    }

    //------------------------- API - General ----------------------------------------------------------------------------//

    public BlockMainStatusBar setBackground(int res) {
        getView().setBackgroundResource(res);
        return this;
    }

    public BlockMainStatusBar setNumbers(EntityMultiAccount multiAccount) {
        if (multiAccount != null) {
            // Uses the account the multi-account marks as current; a null multi-account falls back
            // to the profile's active phone.
            initPhone(multiAccount.getCurrent().getMsisdn());
        } else {
            initPhone(profileDataApi.getPhoneActive());
        }
        return this;
    }

    public void clearNumbers() {
        setNumbers(null);
    }

    public void showMultiaccSelect(boolean show) {
        if (show) {
            visible(phoneIconView);
        } else {
            gone(phoneIconView);
        }
    }

    public void showNumbers(boolean showAftoselect, boolean canChoseMultiACC) {
        if (popup != null) {
            // The popup offset is the block height minus the system status bar height; for
            // example, a 200 px block under a 60 px status bar gives 140. Nothing happens before
            // init has created the popup.
            popup.show(getView().getHeight() - KitStatusBarHelper.getHeight(activity), showAftoselect, canChoseMultiACC);
        }
    }

    /**
     * Each call replaces the container's touch listener, so only the last listener given is
     * active.
     */
    public BlockMainStatusBar setClickNumbersListener(KitClickListener listener) {
        listenerNumbersClick = listener;
        initPhoneClick(listener);
        return this;
    }

    public void setNotifyCenterVisibility(boolean visible) {
        // Both setters go through the base block's visible helper.
        visible(buttonNotifyCenter, visible);
    }

    public void setSupportVisibility(boolean visible) {
        visible(buttonSupport, visible);
    }

    //------------------------- Builder ----------------------------------------------------------------------------------//

    public static final class Builder extends BaseBlockBuilder<BlockMainStatusBar> {

        private BlockMainStatusBarDependencyProvider provider;
        private KitEventListener numberChangeBeforeListener;
        private KitEventListener numberChangeAfterListener;
        private Navigation navigation;

        public Builder(Activity activity, View view, Group permissionGroup, TrackerApi tracker) {
            super(activity, view, permissionGroup, tracker);
        }

        public BlockMainStatusBar.Builder dependencyProvider(BlockMainStatusBarDependencyProvider provider) {
            this.provider = provider;
            return this;
        }

        public BlockMainStatusBar.Builder numberChangeBeforeListener(KitEventListener numberChangeBeforeListener) {
            this.numberChangeBeforeListener = numberChangeBeforeListener;
            return this;
        }

        public BlockMainStatusBar.Builder numberChangeAfterListener(KitEventListener numberChangeAfterListener) {
            this.numberChangeAfterListener = numberChangeAfterListener;
            return this;
        }

        public BlockMainStatusBar.Builder setNavigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public BlockMainStatusBar build() {
            super.build();

            BlockMainStatusBar block = new BlockMainStatusBar(activity, view, group, tracker);
            // Copied onto the block before init, because initProfileChange hands these listeners
            // to the popup during init.
            block.numberChangeBeforeListener = numberChangeBeforeListener;
            block.numberChangeAfterListener = numberChangeAfterListener;
            block.navigation = navigation;

            return block.init(provider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the dependency provider goes through the required-field check; the listeners
            // and navigation may be left unset.
            return checkRequiredFields(provider);
        }
    }
}
