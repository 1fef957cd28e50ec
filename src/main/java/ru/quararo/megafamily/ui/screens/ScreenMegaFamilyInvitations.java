/*
 * Shows a group's pending and archived invitations in two tabs, and lets the user revoke a pending
 * one or resend an inactive one. After injection, init sets up the nav bar and views, then starts
 * the group-info loader. Each delivery either rebuilds both tabs from the active and inactive
 * member lists or shows a full-size error with a retry. Each row's ViewHolder opens one of two
 * popups that are created lazily on the screen and shared by all rows, so row-specific listeners
 * are rebound on every open. Revoke passes through a confirmation dialog, and both revoke and
 * resend end with a result screen from the Navigation host or a toast.
 */
package ru.quararo.megafamily.ui.screens;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.screens.invitations.ScreenMegaFamilyInvitationsComponent;
import ru.quararo.megafamily.di.ui.screens.invitations.ScreenMegaFamilyInvitationsDependencyProvider;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyInvitationRevoke;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyMemberAdd;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoMember;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyInviteLocatorsInjector;
import ru.quararo.megafamily.ui.popups.PopupMegaFamilyInactiveInvitation;
import ru.quararo.megafamily.ui.popups.PopupMegaFamilyInvite;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.badge_timer.BadgeTimer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.uikit_2_0.tabs.Tabs;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenMegaFamilyInvitations extends ScreenMegaFamilyBase<ScreenMegaFamilyInvitations.Navigation> {

    /**
     * Subscriber id passed to the loader in initLoaderData.
     */
    private static final String TAG = "ScreenMegaFamilyInvitations";

    @Inject protected LoaderMegaFamilyGroupInfo loader;
    @Inject protected ActionMegaFamilyInvitationRevoke actionInvitationRevoke;
    @Inject protected ActionMegaFamilyMemberAdd actionInvitationInvite;

    @Inject protected ImagesApi imagesApi;
    @Inject protected StatusBarColorProviderApi statusBarColorProvider;
    @Inject protected PopupMegaFamilyInviteLocatorsInjector popupMegaFamilyInviteLocators;

    private Preloader loaderView;
    private Tabs tabsView;
    private BlockErrorFullsize errorFullsizeView;

    /**
     * Group id taken from the last non-null loader result and sent with both the revoke and the
     * resend request; it stays null until the first successful load.
     */
    private String groupSubscriptionId;

    /**
     * The three dialogs below belong to the screen, not to a row, so every ViewHolder reuses the
     * same instance once it is built.
     */
    private PopupMegaFamilyInvite popupInviteView;
    private DialogMessage dialogInviteRevokeConfirmationView;
    private PopupMegaFamilyInactiveInvitation popupInactiveInvitationView;

    public ScreenMegaFamilyInvitations setDependencyProvider(ScreenMegaFamilyInvitationsDependencyProvider dependencyProvider) {
        ScreenMegaFamilyInvitationsComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenMegaFamilyInvitations setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.megafamily_screen_invitations;
    }

    @Override
    protected void getStatusBarColor(KitValueListener<StatusBarColorController> listener) {
        statusBarColorProvider.colorDefault(getScreenTag(), getDisposer(), listener);
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), getString(R.string.megafamily_invitations_screen_title));

        // Views are looked up before the loader starts because its callback uses loaderView and
        // tabsView.
        initViews();
        initLoaderData();
    }

    /**
     * Shows the preloader and subscribes to the group-info loader, and each result hides the
     * preloader again. A non-null result stores the group id, clears any earlier error and
     * rebuilds the tabs. A null result shows the full-size error over R.id.container, whose retry
     * calls loader.refresh().
     */
    private void initLoaderData() {
        visible(loaderView);

        loader
                .setSubscriber(TAG)
                .start(getDisposer(), data -> {
                    gone(loaderView);

                    if (data != null) {
                        groupSubscriptionId = data.getSubscriptionGroupId();
                        hideErrorFullsize();
                        initData(data.getActiveInvitations(), data.getInactiveInvitations());
                    } else {
                        showErrorFullsize(R.id.container, () -> loader.refresh());
                    }
                });
    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        tabsView = findView(R.id.tabs);
    }

    private void initData(List<EntityMegaFamilyGroupsInfoMember> activeInvitations, List<EntityMegaFamilyGroupsInfoMember> inactiveInvitations) {
        // Removes existing tabs first, so a later delivery replaces the lists instead of adding a
        // second pair of tabs.
        tabsView.clear(false);
        // Tab order is fixed: index 0 holds active invitations and index 1 the archive.
        tabsView.addTab(initInvitationsView(activeInvitations), R.string.megafamily_invitations_active);
        tabsView.addTab(initInvitationsView(inactiveInvitations), R.string.megafamily_invitations_archive);
        // Only selections reported with click true are tracked, using the tab's string resource as
        // the label.
        tabsView.setSelectedListener((index, xmlRes, click) -> { if (click) trackClick(xmlRes); });
    }

    /**
     * An empty list gets a placeholder layout instead of an empty ListKit; otherwise each entity
     * is bound through a new ViewHolder on the item layout.
     */
    private View initInvitationsView(List<EntityMegaFamilyGroupsInfoMember> itemsList) {
        if (UtilCollections.isEmpty(itemsList)) {
            return inflate(R.layout.megafamily_view_empty_invitations, null);
        } else {
            ListKit result = (ListKit) inflate(R.layout.megafamily_view_invitations, null);
            result.setItems(R.layout.megafamily_view_invitations_item, ViewHolder::new, itemsList);
            return result;
        }
    }

    /**
     * Inner class so it can reach the screen's shared popups, injected APIs and tracker. The
     * holder keeps the bound item, so its click handlers act on the member shown when the tap
     * happens.
     */
    private class ViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityMegaFamilyGroupsInfoMember> {

        private EntityMegaFamilyGroupsInfoMember item;
        private ImageView iconView;
        private Label nameView;
        private Label phoneView;
        private BadgeTimer badgeTimerView;
        private ImageView pointerView;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            phoneView = itemView.findViewById(R.id.phone);
            badgeTimerView = itemView.findViewById(R.id.badge_timer);
            pointerView = itemView.findViewById(R.id.pointer);
        }

        @Override
        public void init(EntityMegaFamilyGroupsInfoMember item) {
            this.item = item;

            imagesApi.url(iconView, item.getStatus().getCurrentStatus().getIconUrl(), true, null);
            KitTextViewHelper.setTextOrGone(nameView, item.getName());
            // Without a number, null is passed and the phone label is hidden.
            KitTextViewHelper.setTextOrGone(phoneView, item.hasMsisdn() ? item.getMsisdn().formattedFull() : null);

            // The timer badge and the arrow pointer never show together. A waiting invitation with
            // time left shows the badge, and every other case, including a waiting one with no
            // time left, shows the pointer.
            boolean isBadgeTimerVisible = item.getStatus().getCurrentStatus().isWaiting() && item.getStatus().hasInviteTimeRemaining();
            if (isBadgeTimerVisible) {
                badgeTimerView.showStatic(format(item.getStatus().getInviteTimeRemaining()));
            }
            visible(badgeTimerView, isBadgeTimerVisible);
            visible(pointerView, !isBadgeTimerVisible);

            // Each tap is tracked first, then routed by the item's active flag to the invite popup
            // or to the inactive-invitation popup.
            view.setOnClickListener(v -> {
                trackClick(getString(R.string.megafamily_tracker_click_invitations_item));
                if (item.isActiveInvintation()) handleOnActiveClick();
                else handleOnInactiveClick();
            });
        }

        /**
         * The popup is built on the first tap and reused later. The reason and the resend action
         * are set again on every open.
         */
        private void handleOnInactiveClick() { //Обрабатываем клик на неактивное приглашение
            if (popupInactiveInvitationView == null) {
                popupInactiveInvitationView = new PopupMegaFamilyInactiveInvitation(activity, tracker);
            }
            popupInactiveInvitationView
                    .setReason(item.getStatus().getCurrentStatus().getReasonName())
                    .setResendInvitationClick(() -> resendInvitationInvite(item.getMsisdn().cleanBase(), item.getName()));
            popupInactiveInvitationView.show();
        }

        /**
         * The popup and its close listener are built once. The revoke and dismiss listeners and
         * the status data are set again on every open.
         */
        private void handleOnActiveClick() { //Обрабатываем клик на активное приглашение
            if (popupInviteView == null) {
                popupInviteView = new PopupMegaFamilyInvite(activity, popupMegaFamilyInviteLocators);
                // Tapping close and dismissing the popup both record the same tracker label.
                popupInviteView
                        .setCloseClickListener(() -> trackClick(getString(R.string.megafamily_tracker_click_invitations_active_close)));
            }
            popupInviteView
                    .setRevokeClickListener(() -> {
                        // Without a number there is nothing to revoke, so the tap does nothing and
                        // sends no tracking.
                        if (item.hasMsisdn()) {
                            tracker.trackClick(getString(R.string.megafamily_tracker_click_invite_cancel));
                            revokeInvitationInvite(item.getMsisdn());
                        }
                    });
            popupInviteView
                    .setOnDismissListener(dialog -> tracker.trackClick(getString(R.string.megafamily_tracker_click_invitations_active_close)));
            popupInviteView
                    .setData(item.getStatus())
                    .show();
        }

        /**
         * The dialog's fixed texts are set once. The confirm button is rebound on every call so it
         * revokes the number passed in now rather than the first one. The invite popup is hidden
         * before the confirmation appears, so only one dialog is on screen.
         */
        private void revokeInvitationInvite(EntityMsisdn subscriptionNumber) { //Отзыв приглашения
            if (dialogInviteRevokeConfirmationView == null) {
                dialogInviteRevokeConfirmationView = new DialogMessage(activity, getGroup())
                        .setTitle(R.string.megafamily_invitation_revoke_confirmation_title)
                        .setText(R.string.megafamily_invitation_revoke_confirmation_text)
                        .setButtonLeft(R.string.megafamily_invitation_revoke_confirmation_no);
            }
            dialogInviteRevokeConfirmationView
                    .setButtonRight(R.string.megafamily_invitation_revoke_confirmation_ok, () -> executeInvitationRevoke(subscriptionNumber));
            popupInviteView.hide();
            dialogInviteRevokeConfirmationView.show();
        }

        private void executeInvitationRevoke(EntityMsisdn subscriptionNumber) {
            // Blocks input while the request runs; the callback unlocks first, so every outcome
            // releases the screen.
            lockScreenNoDelay();
            actionInvitationRevoke
                    .setSubscriptionGroupId(groupSubscriptionId)
                    .setMemberMsisdn(subscriptionNumber.cleanBase())
                    .execute(getDisposer(), error -> {
                        unlockScreen();
                        // Failure is either a non-null callback value or the action's own error
                        // flag. A non-empty message opens a failure result screen with that text;
                        // otherwise a toast is shown from the action's error, with the generic
                        // unavailable string as fallback.
                        if (error != null || actionInvitationRevoke.hasError()) {
                            if (!TextUtils.isEmpty(error)) {
                                navigation.showScreenResult(
                                        false,
                                        getString(R.string.megafamily_group_result_screen_name),
                                        getString(R.string.megafamily_invitation_revoke_result_unsuccess_title),
                                        error,
                                        getString(R.string.megafamily_invitation_revoke_result_unsuccess_button),
                                        tracker,
                                        () -> navigation.backScreen());
                            } else {
                                toastNoEmpty(actionInvitationRevoke.getError(), getString(R.string.megafamily_error_unavailable));
                            }
                        } else {
                            // On success the result screen's button steps back one screen.
                            navigation.showScreenResult(
                                    true,
                                    getString(R.string.megafamily_group_result_screen_name),
                                    getString(R.string.megafamily_invitation_revoke_success_title),
                                    getString(R.string.megafamily_invitation_revoke_success_text),
                                    getString(R.string.megafamily_invitation_result_success_button),
                                    tracker,
                                    () -> navigation.backScreen());
                        }
                    });

        }
    }

    /**
     * Reached only from the inactive-invitation popup's resend button, so
     * popupInactiveInvitationView is already built here. The popup stays locked while the request
     * runs and is unlocked and hidden when it answers.
     */
    private void resendInvitationInvite(String subscriptionNumber, String name) { //Повторное приглашение
        popupInactiveInvitationView.lock(true);
        actionInvitationInvite
                .setData(subscriptionNumber, name, groupSubscriptionId)
                .execute(getDisposer(), error -> {
                    popupInactiveInvitationView.lock(false);
                    popupInactiveInvitationView.hide();
                    // Success is read from the callback value's success flag, and a null value or
                    // a false flag both end in the toast. Example: a value with success true opens
                    // a result screen whose button returns to the start screen rather than one
                    // step back.
                    if (error != null && error.success) {
                        navigation.showScreenResult(
                                true,
                                getString(R.string.megafamily_screen_add_number_navbar_title),
                                getString(R.string.megafamily_invitation_popup_button_invite_again_success_title),
                                getString(R.string.megafamily_invitation_popup_button_invite_again_success_text),
                                getString(R.string.megafamily_invitation_result_success_button),
                                tracker,
                                () -> navigation.backToStartScreen());
                    } else {
                        toastNoEmpty(actionInvitationInvite.getError(), getString(R.string.megafamily_error_unavailable));
                    }
                });
    }

    /**
     * The error block is built once against this screen's root view; the retry listener is
     * replaced on each call so it runs the latest refresh action.
     */
    private void showErrorFullsize(int container, KitClickListener refreshListener) {
        if (errorFullsizeView == null) {
            errorFullsizeView = new BlockErrorFullsize(activity, this.getView(), getGroup(), container, tracker);
        }

        errorFullsizeView
                .setRefreshListenerKit(refreshListener)
                .show();
    }

    /**
     * Callbacks the host supplies: backScreen closes the result after a revoke, backToStartScreen
     * closes it after a resend, and showScreenResult displays a success or failure result screen
     * with its button action.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void backScreen();
        void backToStartScreen();
        void showScreenResult(boolean success, String navigationTitle, String title, String text, String buttonText, TrackerApi trackerApi, KitClickListener buttonClick);
    }

}
