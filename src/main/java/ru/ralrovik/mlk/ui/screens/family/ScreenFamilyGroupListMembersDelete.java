/*
 * Lists family group members so the user can remove one. Tapping a row records a click and opens a
 * confirmation dialog. Confirming records a second click and sends a delete request for that
 * member's number in the current group. The screen is locked while the request runs. The reply is
 * then shown in one of four ways: a success popup naming the member, a popup for family errors, a
 * dialog for other errors, or a toast when no result came back.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.view.View;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionFamily;
import ru.ralrovik.mlk.logic.actions.ActionFamilyGroupMemberDelete;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;

public class ScreenFamilyGroupListMembersDelete<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenFamilyGroupList<T> {

    @Override
    protected void init() {
        super.init();

        initNavBar(R.string.screen_title_family_group_members_delete);
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // Set after the super call so this screen's back-button id overrides the parent's value.
        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_family_screen_membersdelete_button_back
        );
    }

    private void removeMember(String name, String msisdn) {
        // The screen is locked before the request and unlocked first thing in the callback, on
        // every outcome, so no second delete can be started meanwhile.
        lockScreen();

        ActionFamily action = new ActionFamilyGroupMemberDelete()
                .setMsisdn(msisdn)
                .setSubscriptionGroupId(subscriptionGroupId);
        action.execute(getDisposer(), resultItem -> {
            unlockScreen();

            // A null result means no answer came back. In that case toastNoEmpty gets the action's
            // own error, with errorUnavailable() as the alternative.
            if (resultItem != null) {
                if (resultItem.isSuccess) {
                    showPopupSuccess(getString(R.string.family_group_result_popup_delete_member_text, name));
                } else if (resultItem.isFamilyError) {
                    showPopupError(resultItem.error);
                } else {
                    showDialogError(resultItem.error);
                }

            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    private void showConfirmation(String name, String msisdn) {
        new DialogMessage(activity, getGroup())
                .setText(getString(R.string.family_group_member_delete_confirmation, name))
                .setTextColor(R.color.uikit_old_black_light)
                .setButtonLeft(R.string.uikit_old_button_cancellation)
                .setButtonRight(R.string.uikit_old_button_yes, () -> {
                    // This tracks the confirmed delete separately from the row tap tracked in the
                    // holder. Cancel tracks nothing here.
                    trackClick(R.string.tracker_click_family_delete_member);
                    removeMember(name, msisdn);
                })
                .closeByBack()
                .show();
    }

    @Override
    public List<EntityFamilyGroupMember> getItems(EntityFamilyGroup data) {
        return data.getMembers();
    }

    @Override
    public AdapterRecyclerBase.Creator<EntityFamilyGroupMember> getHolder() {
        return MemberHolder::new;
    }

    @Override
    public int getLocatorIdRecycler() {
        return R.id.locator_family_screen_membersdelete_list_members;
    }

    @Override
    public int getNoticeIcon() {
        return R.drawable.ic_family_members_remove_notice_icon;
    }

    private class MemberHolder extends MemberBaseHolder {

        public MemberHolder(View view) {
            super(view);
        }

        @Override
        public void init(EntityFamilyGroupMember item) {
            super.init(item);

            setIcon(R.drawable.uikit_old_ic_arrow_right);

            // The listener is reset on each bind, so a recycled row confirms removal of its
            // current member.
            itemView.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_family_remove_member);
                showConfirmation(item.getDisplayName(), item.getMsisdn());
            });
        }
    }
}
