/*
 * Shows the management screen for a family group: on init it shows a preloader, loads group info,
 * and then either builds menu rows and a delete button from the returned permissions or shows a
 * full-size error block with a retry. The subscription group id from the loaded data is kept in a
 * field and reused by the add-member and delete flows. Each row or button click first records a
 * tracker event and then navigates or starts work. The add-member and delete flows lock the
 * screen, run a loader or action, unlock it in the callback, and then navigate or show a toast.
 * The injected fields must be set through setDependencyProvider before init runs.
 */
package ru.quararo.megafamily.ui.screens;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.screens.group.ScreenMegaFamilyGroupManagementComponent;
import ru.quararo.megafamily.di.ui.screens.group.ScreenMegaFamilyGroupManagementDependencyProvider;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyGroupDelete;
import ru.quararo.megafamily.logic.entities.devicesinfo.EntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoPermissions;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityArrow;

/**
 * The type argument binds the base screen's navigation to the Navigation interface below, so calls
 * such as navigation.watchInvitations() need no casts.
 */
public class ScreenMegaFamilyGroupManagement extends ScreenMegaFamilyBase<ScreenMegaFamilyGroupManagement.Navigation> {

    /**
     * Drives the whole screen content through its start callback, and the error block's retry
     * calls refresh() on it.
     */
    @Inject
    protected LoaderMegaFamilyGroupInfo loader;
    @Inject
    protected LoaderMegaFamilyDevicesInfo loaderDevicesInfo;
    @Inject
    protected ActionMegaFamilyGroupDelete actionGroupDelete;
    @Inject
    protected StatusBarColorProviderApi statusBarColorProvider;

    private RowGroup rowsView;
    private Button buttonView;
    private DialogMessage dialogDeleteView;
    private Preloader preloaderView;
    private BlockErrorFullsize errorFullsizeView;

    /**
     * Set only on a successful group-info load, in the same branch that builds the rows and button
     * that read it, so their clicks see the id from the latest successful load.
     */
    private String groupSubscriptionId;

    /**
     * The host implements this; both showScreenResult calls here pass backToStartScreen as the
     * result button's action.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void aboutService();
        void watchInvitations();
        void addMember(EntityMegaFamilyDevicesInfo data, String subscriptionGroupId);
        void showScreenResult(boolean isSuccess, String topic, String title, String message,
                              String textButton, TrackerApi tracker, KitClickListener action);
        void backToStartScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.megafamily_screen_group_management;
    }

    @Override
    protected void getStatusBarColor(KitValueListener<StatusBarColorController> statusBarListener) {
        statusBarColorProvider.colorDefault(getScreenTag(), getDisposer(), statusBarListener);
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), getString(R.string.megafamily_group_management_screen_title));
        initViews();
        initLoaderData();
    }

    private void initViews() {
        rowsView = findView(R.id.rows);
        buttonView = findView(R.id.button);
        preloaderView = findView(R.id.loader);
    }

    /**
     * The preloader is shown before start and hidden first thing in the callback, so it goes away
     * on success and on failure.
     */
    private void initLoaderData() {
        visible(preloaderView);
        loader.setSubscriber(getTag()).start(getDisposer(), data -> {
            gone(preloaderView);
            // A null result means the load failed; on success any error block left from an earlier
            // failed attempt is hidden.
            if (data != null) {
                groupSubscriptionId = data.getSubscriptionGroupId();
                hideErrorFullsize();
                initData(data.getPermissions());
            } else {
                // The retry listener asks the loader to refresh, and R.id.container is handed to
                // the error block as its container id.
                showErrorFullsize(R.id.container, () -> loader.refresh());
            }
        });
    }

    private void initData(EntityMegaFamilyGroupsInfoPermissions permissions) {
        initRows(permissions);
        initButton(permissions.isDeleteGroupEnabled());
    }

    private void initRows(EntityMegaFamilyGroupsInfoPermissions permissions) {
        // Clearing first keeps rows from piling up if this callback runs again after a refresh.
        rowsView.clear();

        // For example, with decline and add-member both permitted there are three rows
        // (invitations, add number, about service), and with neither permitted only "about
        // service" remains.
        if (permissions.isDeclineInvitationEnabled()) {
            rowsView.addRow(new RowEntityArrow(getString(R.string.megafamily_group_management_menu_view_invitations), R.drawable.uikit_ic_mail_24), () -> {
                trackClick(getString(R.string.megafamily_tracker_click_group_management_watch_invitations));
                navigation.watchInvitations();
            });
        }

        if (permissions.isAddMemberEnabled()) {
            rowsView.addRow(new RowEntityArrow(getString(R.string.megafamily_group_management_menu_add_number), R.drawable.uikit_ic_sim_card_32), () -> {
                trackClick(getString(R.string.megafamily_tracker_click_group_management_add_number));
                // The screen is locked before the device-info request and unlocked first thing in
                // the callback on both outcomes, so a failure does not leave it locked.
                lockScreenNoDelay();
                loaderDevicesInfo.start(getDisposer(), data -> {
                    unlockScreen();
                    if (data != null) {
                        navigation.addMember(data, groupSubscriptionId);
                    } else {
                        // Passes the loader's error together with errorUnavailable() as the
                        // alternative text.
                        toastNoEmpty(loaderDevicesInfo.getError(), errorUnavailable());
                    }
                });
            });
        }

        // Added unconditionally, so this row is always present and always last.
        rowsView.addRow(new RowEntityArrow(getString(R.string.megafamily_group_management_menu_about_service), R.drawable.uikit_ic_info_invert_24), () -> {
            trackClick(getString(R.string.megafamily_tracker_click_group_management_about_service));
            navigation.aboutService();
        });
    }

    private void initButton(boolean isDelete) {
        visible(buttonView, isDelete);
        // When deletion is not permitted the listener is set to null, so a listener left from an
        // earlier load with deletion enabled cannot fire on the hidden button.
        buttonView.setOnClickListener(isDelete ? v -> {
            trackClick(getString(R.string.megafamily_tracker_click_group_management_delete));
            showPopupDeleteGroup();
        } : null);
    }

    private void showPopupDeleteGroup() {
        // The dialog is built on the first tap and then reused; the cancel lambda reads the field,
        // which has been assigned by the time the button is pressed.
        if (dialogDeleteView == null) {
            dialogDeleteView = new DialogMessage(activity, getGroup())
                    .setTitle(R.string.megafamily_group_management_delete_title)
                    .setText(R.string.megafamily_group_management_delete_text)
                    .setButtonLeft(R.string.megafamily_group_management_delete_cancel, () -> dialogDeleteView.hide())
                    .setButtonRight(R.string.megafamily_group_management_delete_delete, () -> {
                        // The lock taken here is released in the actionGroupDelete callback.
                        lockScreenNoDelay();
                        actionGroupDelete(groupSubscriptionId);
                    });
        }

        dialogDeleteView.show();
    }

    private void showErrorFullsize(int contId, KitClickListener listener) {
        // The block is created once; each call replaces its refresh listener before showing it.
        if (errorFullsizeView == null) {
            errorFullsizeView = new BlockErrorFullsize(activity, getView(), getGroup(), contId, tracker);
        }

        errorFullsizeView
                .setRefreshListenerKit(listener)
                .show();
    }

    private void actionGroupDelete(String subscriptionGroupId) {
        actionGroupDelete.setSubscriptionGroupId(subscriptionGroupId).execute(getDisposer(), s -> {
            unlockScreen();
            // A non-null message or an action error means failure: "Limit reached" opens the
            // failure result screen with that text, while "" or null with hasError() shows a toast
            // instead. Only a null result with no error reaches the success branch.
            if (s != null || actionGroupDelete.hasError()) {
                if (!TextUtils.isEmpty(s)) {
                    navigation.showScreenResult(false, getString(R.string.megafamily_group_result_screen_name),
                            null, s, getString(R.string.megafamily_button_understand), tracker, () -> navigation.backToStartScreen());
                } else {
                    toastNoEmpty(actionGroupDelete.getError(), getString(R.string.megafamily_error_unavailable));
                }
            } else {
                navigation.showScreenResult(true, getString(R.string.megafamily_group_result_screen_name),
                        getString(R.string.megafamily_group_delete_result_success_title),
                        getString(R.string.megafamily_group_delete_result_success_text),
                        getString(R.string.megafamily_button_great), tracker, () -> navigation.backToStartScreen());
            }
        });
    }

    /**
     * Must run before init, because init and the click handlers dereference the injected loaders,
     * action and provider; it returns this so calls can be chained.
     */
    public ScreenMegaFamilyGroupManagement setDependencyProvider(ScreenMegaFamilyGroupManagementDependencyProvider provider) {
        ScreenMegaFamilyGroupManagementComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenMegaFamilyGroupManagement setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }
}
