/*
 * Shows the members of a family group and opens a member's details on tap. It plugs into the
 * shared group list screen: the loaded group's members become rows, each drawn with a right-arrow
 * icon. A click records a tracker event and asks the navigation to show that member together with
 * the current group id. Data is loaded again each time the screen is shown, and
 * showEmptyPlaceholder returns true for this screen.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.view.View;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;

public class ScreenFamilyGroupListMembers<T extends ScreenFamilyGroupListMembers.Navigation> extends ScreenFamilyGroupList<T> {

    @Override
    protected void init() {
        super.init();

        initNavBar(R.string.screen_title_family_group_member_edit);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // loadData runs on every show, after the parent's own show handling, rather than once at
        // init.
        loadData();
    }

    @Override
    protected boolean showEmptyPlaceholder() {
        return true;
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
        return R.id.locator_family_screen_membersmanagment_list_members;
    }

    @Override
    public int getNoticeIcon() {
        return R.drawable.ic_family_members_notice_icon;
    }

    @Override
    public String getNoticeTitle() { return getString(R.string.family_group_members_notice_title); }

    private class MemberHolder extends MemberBaseHolder {

        public MemberHolder(View view) {
            super(view);
        }

        @Override
        public void init(EntityFamilyGroupMember item) {
            super.init(item);

            setIcon(R.drawable.uikit_old_ic_arrow_right);

            // The whole row is clickable, not only the icon. The listener is reset on each bind,
            // so it always uses the row's current item.
            itemView.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_family_member);
                navigation.memberDetails(subscriptionGroupId, item);
            });
        }
    }

    /**
     * Implemented by the host. The group id travels with the member, matching the two setters the
     * edit screen exposes.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void memberDetails(String subscriptionGroupId, EntityFamilyGroupMember member);
    }
}
