/*
 * Builds the family group settings screen: a menu whose items depend on the permissions of the
 * current family group, plus flows for deleting or leaving that group. Each flow locks the screen
 * and runs an action for the subscription group id. Its callback unlocks the screen before
 * branching on the result. Deletion first runs a check action. A clean check leads to a
 * confirmation dialog, while a list of conflicts leads to a conflicts modal that can delete
 * directly. A successful delete or leave shows a success popup that calls Navigation.backToStart.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.view.View;

import java.util.List;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.LoaderView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionFamily;
import ru.ralrovik.mlk.logic.actions.ActionFamilyConflicts;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupDeactivation;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupDeactivationCheck;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupLeave;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.ui.modals.ModalFamilyConflicts;

public class ScreenFamilyGroupSettings<T extends ScreenFamilyGroupSettings.Navigation> extends ScreenFamilyBase<T> {

    private LoaderView loaderView;
    private View content;
    /**
     * Locators for the conflicts modal, built in initLocatorsBlocks and passed to each
     * ModalFamilyConflicts this screen opens.
     */
    private ModalFamilyConflicts.Locators locatorsPopupConflicts;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_family_group_settings;
    }

    @Override
    protected void init() {
        super.init();

        initNavBar(R.string.screen_title_family_group_settings);

        loaderView = (LoaderView) findView(R.id.loader);
        content = findView(R.id.content);

        // The menu is built only here, from the group as it stands at init time.
        initMenu();
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // Replaces the nav bar locators set by the base class with this screen's back-button
        // locator.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_family_screen_groupmanagment_button_back);

        locatorsPopupConflicts = initLocatorsPopupConflicts();
    }

    /**
     * Runs the deactivation check before any confirmation. Success leads to the confirmation
     * dialog. A result with an error shows that error. A result with neither success nor error is
     * treated as carrying conflicts. A null result means the action itself produced nothing, so
     * the action's own error text is toasted, with errorUnavailable() given as the fallback.
     */
    private void deleteGroupCheck() {

        trackClick(R.string.tracker_click_family_delete_group);

        lockScreenNoDelay();

        ActionFamilyConflicts action = new ActionFamilyGroupDeactivationCheck().setSubscriptionGroupId(getSubscriptionGroupId());
        action.execute(getDisposer(), result -> {

            // Unlocking comes before any branch, so every outcome, including a null result,
            // releases the lock taken above.
            unlockScreen();
            if (result != null) {
                if (result.isSuccess) {
                    deleteGroupConfirmation();
                } else if (result.error != null) {
                    showPopupError(result.error);
                } else {
                    showConflictsPopup(result.conflicts);
                }
            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Reached only after a successful check. The delete button calls deleteGroup, and back closes
     * the dialog without deleting.
     */
    private void deleteGroupConfirmation() {
        new DialogMessage(activity, getGroup())
                .setText(R.string.family_group_settings_delete_group_popup_text)
                .setButtonLeft(R.string.uikit_old_button_cancellation)
                .setButtonRight(R.string.components_button_delete, this::deleteGroup)
                .closeByBack()
                .show();
    }

    /**
     * Deactivates the group. On success the popup's callback runs navigation.backToStart; any
     * other non-null result shows result.error in a popup.
     */
    private void deleteGroup() {
        lockScreenNoDelay();

        ActionFamily action = new ActionFamilyGroupDeactivation().setSubscriptionGroupId(getSubscriptionGroupId());
        action.execute(getDisposer(), result -> {

            unlockScreen();
            if (result != null) {
                if (result.isSuccess) {
                    showPopupSuccess(getString(R.string.family_group_settings_delete_group_success_text), navigation::backToStart);
                } else {
                    showPopupError(result.error);
                }
            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    private void leaveGroupConfirmation() {
        new DialogMessage(activity, getGroup())
                .setText(R.string.family_group_settings_leave_group_popup_title)
                .setButtonLeft(R.string.uikit_old_button_cancellation)
                .setButtonRight(R.string.uikit_old_button_yes, this::leaveGroup)
                .closeByBack()
                .show();
    }

    /**
     * Family-specific failures go to a popup and other failures go to a dialog. Both use
     * result.error; a null result toasts the action's error with errorUnavailable() as fallback.
     */
    private void leaveGroup() {
        lockScreenNoDelay();

        ActionFamily action = new ActionFamilyGroupLeave().setSubscriptionGroupId(getSubscriptionGroupId());
        action.execute(getDisposer(), result -> {

            unlockScreen();
            if (result != null) {

                if (result.isSuccess) {
                    showPopupSuccess(getString(R.string.family_group_settings_leave_group_success_text), navigation::backToStart);
                } else if (result.isFamilyError) {
                    showPopupError(result.error);
                } else {
                    showDialogError(result.error);
                }
            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    /**
     * The secondary delete button calls deleteGroup directly, so from this modal the user deletes
     * without the separate confirmation dialog. The cancel button has no action.
     */
    private void showConflictsPopup(List<String> conflicts) {

        new ModalFamilyConflicts(activity, getGroup(), locatorsPopupConflicts)
                .setTitle(R.string.family_group_settings_delete_group_popup_title)
                .setConflicts(conflicts)
                .setButton(R.string.uikit_old_button_cancel, null)
                .setButtonSecondary(R.string.components_button_delete, this::deleteGroup)
                .show();
    }

    private void initMenu() {
        // Content is shown before the null check, so a missing group leaves the content visible
        // with no menu built.
        showContent();

        EntityFamilyGroup group = entityGeneral.getFamilyGroup();
        if (group == null) return;

        BlockMenu menu = new BlockMenu(activity, getView(), getGroup(), tracker)
                .setSpaceHeight(R.dimen.uikit_old_item_spacing_6x);

        if (group.canDeclineInvitation()) {
            menu.addTitleItem(R.drawable.ic_menu_family_invitations, R.string.menu_family_group_settings_invitations,
                    () -> navigation.invitations(entityGeneral.getDeleteInvitationDescription().getText()),
                    new BlockMenuItemBase.Locators(R.id.locator_family_screen_groupmanagment_menu_managment_item_invitesviews));
        }

        if (group.canEditMember()) {

            menu.addTitleItem(R.drawable.ic_menu_attached_numbers, R.string.menu_family_group_settings_members_edit,
                    () -> navigation.members(entityGeneral.getManageMembersDescription().getText(),
                            entityGeneral.getNoUsersText()),
                    new BlockMenuItemBase.Locators(R.id.locator_family_screen_groupmanagment_menu_managment_item_memberssettings));
        }

        // This space separates the invitation and member-edit items from the rest. It is added
        // only when at least one of those two items was added, so the menu never starts with a
        // gap.
        if (group.canDeclineInvitation() || group.canEditMember()) {
            menu.addSpace();
        }

        if (group.canAddMember()) {
            menu.addTitleItem(R.drawable.ic_menu_family_add_member, R.string.menu_family_group_settings_members_add,
                    () -> navigation.addMember(), new BlockMenuItemBase.Locators(R.id.locator_family_screen_groupmanagment_menu_managment_item_addmember));
        }

        if (group.canDeleteMember()) {
            menu.addTitleItem(R.drawable.ic_menu_family_delete_member, R.string.menu_family_group_settings_members_delete,
                    () -> navigation.membersRemove(entityGeneral.getDeleteMemberDescription().getText()),
                    new BlockMenuItemBase.Locators(R.id.locator_family_screen_groupmanagment_menu_managment_item_deletemember));
        }

        // Delete and leave share one icon. Neither acts at once: delete starts with the check, and
        // leave starts with a confirmation dialog.
        if (group.canDeleteGroup()) {
            menu.addTitleItem(R.drawable.ic_menu_family_delete, R.string.menu_family_group_settings_delete_group,
                    this::deleteGroupCheck, new BlockMenuItemBase.Locators(R.id.locator_family_screen_groupmanagment_menu_managment_item_deletegroup));
        }

        if (group.canLeaveGroup()) {
            menu.addTitleItem(R.drawable.ic_menu_family_delete, R.string.menu_family_group_settings_leave_group,
                    this::leaveGroupConfirmation, new BlockMenuItemBase.Locators(R.id.locator_family_screen_groupmanagment_menu_managment_item_exitgroup));
        }
    }

    private void showContent() {
        gone(loaderView);
        visible(content);
    }

    /**
     * The String arguments carry description texts taken from entityGeneral. backToStart is used
     * after a successful delete or leave.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void backToStart();

        void invitations(String message);

        void members(String message, String empty);

        void addMember();

        void membersRemove(String message);
    }
}
