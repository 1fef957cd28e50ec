/*
 * Navigation for the family group settings screen. The members, invitations, add-member and
 * member-removal actions each push a new screen built by Screens with the given subtitle or
 * no-data text. Going back to start works differently from the other family maps.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupSettings;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class MapFamilyGroupSettings extends Map implements ScreenFamilyGroupSettings.Navigation {

    public MapFamilyGroupSettings(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void members(String subTitle, String noDataMsg) {
        openScreen(Screens.familyGroupMembers(subTitle, noDataMsg));
    }

    @Override
    public void invitations(String subTitle) {
        openScreen(Screens.familyGroupInvitations(subTitle));
    }

    @Override
    public void addMember() {
        openScreen(Screens.familyGroupMemberCreate());
    }

    @Override
    public void membersRemove(String subTitle) {
        openScreen(Screens.familyGroupMembersDelete(subTitle));
    }

    @Override
    public void backToStart() {
        // Returns to a ScreenMainMobile in the stack rather than calling backToStartScreen. The
        // boolean result is ignored, so if the return fails there is no fallback, unlike
        // MapFamilyDetails.benefits.
        backToScreen(ScreenMainMobile.class);
    }
}
