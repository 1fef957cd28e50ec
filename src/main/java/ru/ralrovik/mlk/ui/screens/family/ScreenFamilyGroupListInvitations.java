/*
 * Lists the pending invitations of a family group and lets the user withdraw one. It reuses the
 * shared group list screen and supplies four things: the invitations of the loaded group as rows,
 * a holder that turns each row's icon into a remove button, and this screen's own title and
 * back-button and list locators. Tapping the icon records a click and opens a confirmation dialog.
 * Only the "yes" answer hands the invited number and the current group id to the inherited
 * revokeInvitation.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.view.View;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;

public class ScreenFamilyGroupListInvitations<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenFamilyGroupList<T> {

    @Override
    protected void init() {
        super.init();

        initNavBar(R.string.screen_title_family_group_invitations);
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // This is assigned after the super call, so this screen's back-button id replaces whatever
        // the parent set.
        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_family_screen_invites_button_back
        );
    }

    /**
     * Cancel and the back key only close the dialog. The lambda captures msisdn, so the revoke
     * targets the row that was tapped, and it passes null as the third argument.
     */
    private void showConfirmation(String name, String msisdn) {
        new DialogMessage(activity, getGroup())
                .setText(getString(R.string.family_group_member_delete_confirmation, name))
                .setTextColor(R.color.uikit_old_black_light)
                .setButtonLeft(R.string.uikit_old_button_cancellation)
                .setButtonRight(R.string.uikit_old_button_yes, () -> revokeInvitation(msisdn, subscriptionGroupId, null))
                .closeByBack()
                .show();
    }

    @Override
    public List<EntityFamilyGroupMember> getItems(EntityFamilyGroup data) {
        return data.getInvitations();
    }

    @Override
    public AdapterRecyclerBase.Creator<EntityFamilyGroupMember> getHolder() {
        return InvitationHolder::new;
    }

    @Override
    public int getLocatorIdRecycler() {
        return R.id.locator_family_screen_invites_list_potentialmembers;
    }

    @Override
    public int getNoticeIcon() {
        return R.drawable.ic_family_invitation_notice_icon;
    }

    private class InvitationHolder extends MemberBaseHolder {

        public InvitationHolder(View view) {
            super(view);

            // Gives the icon the delete-button locator id, and every row's icon gets the same id.
            icon.setId(R.id.locator_family_screen_invites_list_potentialmembers_button_delete);
        }

        @Override
        public void init(EntityFamilyGroupMember item) {
            super.init(item);

            setIcon(R.drawable.ic_family_invitation_remove);

            // The listener is set again on each bind and replaces the previous one, so a recycled
            // row always acts on its current item.
            icon.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_family_remove_invitation);
                showConfirmation(item.getDisplayName(), item.getMsisdn());
            });
        }
    }
}
